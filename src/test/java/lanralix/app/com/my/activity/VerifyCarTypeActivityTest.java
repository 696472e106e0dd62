/*
 * Fills the car verification form and submits it to the local backend. The submit button enables
 * only while a car type is entered, and the date picker fills the purchase date. Photos arrive
 * through a GET_CONTENT image picker answered with temp files. A submit missing the second photo
 * is refused with the backend's message. A complete one is stored as the account's carType map,
 * with each photo sent as the Base64 of its file's bytes.
 */
package lanralix.app.com.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import backend.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import lanralix.app.com.Backend;
import lanralix.app.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyCarTypeActivityTest {
    /**
     * Assigned in the test, because stopBackend calls stop on it unconditionally.
     */
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Taps a photo target and picks a file holding the bytes; idling lets the next tap through. */
    private static void pickPhoto(VerifyCarTypeActivity activity, int target, byte[] bytes) throws Exception {
        activity.findViewById(target).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The tap must start an activity for result; otherwise this gives null and the next line
        // throws.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // The picked image is a temp file holding exactly the given bytes, so the stored form can
        // be compared with their Base64.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), bytes);
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling runs any work posted from the result, so the next tap sees the photo in place.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullFormReachesTheBackendAndAMissingPhotoIsRefused() throws Exception {
        server = Backend.start("session-a");
        VerifyCarTypeActivity activity = Robolectric.buildActivity(VerifyCarTypeActivity.class).setup().get();
        assertFalse(activity.cbLogin.isEnabled());
        activity.edt_cartype.setText("Model 3");
        assertTrue(activity.cbLogin.isEnabled());
        activity.edt_cartype.setText("");
        assertFalse(activity.cbLogin.isEnabled());
        activity.edt_cartype.setText("Model 3");
        activity.edt_card_no.setText("88001");
        activity.edt_chejiahao.setText("LRW3E7EA0MC000001");
        activity.findViewById(R.id.rl_buycar_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2024, 2, 5) is 5 March and shows as "2024-03-05".
        datePicker.updateDate(2024, 2, 5);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-03-05", activity.tv_buycar_date.getText().toString());
        pickPhoto(activity, R.id.im_idnumber_first, new byte[]{1, 2, 3});

        activity.cbLogin.performClick();
        // The backend checks its fields in order and names the first empty one. Only photo two is
        // missing, so the message asks for 照片二 and the screen stays open.
        Backend.await(() -> "请填写照片二".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        pickPhoto(activity, R.id.im_idnumber_second, new byte[]{4, 5});
        activity.cbLogin.performClick();
        Backend.await(activity::isFinishing);
        Map<String, String> form = server.data.accounts.get(0).carType;
        assertEquals("Model 3", form.get("carType"));
        assertEquals("88001", form.get("cardNo"));
        assertEquals("LRW3E7EA0MC000001", form.get("frameNo"));
        assertEquals("2024-03-05", form.get("buyDate"));
        // NO_WRAP means no line breaks, so the screen must send this exact single-line encoding of
        // the file's bytes.
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP), form.get("photo1"));
        assertEquals(Base64.encodeToString(new byte[]{4, 5}, Base64.NO_WRAP), form.get("photo2"));
    }
}
