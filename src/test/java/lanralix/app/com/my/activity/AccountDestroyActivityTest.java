/*
 * Drives the account-cancellation screen against the local BackendServer: the masked phone prompt,
 * the validation-code button and its 60-second countdown, then a wrong code followed by the right
 * one. The test reads the code the server stored for the mobile, so the screen's request must
 * reach the server before the codes map is read. Success is proved three ways: the server's
 * cancelled map, the cleared stored session id and the next started activity.
 */
package lanralix.app.com.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;

import java.util.concurrent.TimeUnit;

import lanralix.app.com.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountDestroyActivityTest {
    /**
     * Each test must assign this, because stopBackend calls stop on it unconditionally.
     */
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void rightCodeCancelsTheAccountAndWrongCodeStays() throws Exception {
        server = Backend.start("session-a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDestroyActivity.class)
                .putExtra("pNum", "13812348000").putExtra("markParam", "不再使用");
        AccountDestroyActivity activity = Robolectric.buildActivity(AccountDestroyActivity.class, intent).setup().get();
        // The pNum extra "13812348000" keeps its first three and last four digits, with the middle
        // four masked.
        assertEquals("验证码发送至手机138****8000", activity.tv_phone_text.getText().toString());
        // Confirm stays disabled until code text is entered; it is enabled once edt_code has text.
        assertFalse(activity.cb_confrim.isEnabled());

        activity.tv_code_btn.performClick();
        Backend.await(() -> server.codes.containsKey("13812348000"));
        // Removing the code lets the later isEmpty check prove that a tap during the countdown
        // sends no request. The code is put back before the cancel attempts, since cancelAccount
        // compares against this map.
        String code = server.codes.remove("13812348000");
        // One simulated second into the countdown, the button reads 59s.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("59s后重新获取验证码", activity.tv_code_btn.getText().toString());
        activity.tv_code_btn.performClick();
        // The real sleep gives any request from the second tap time to reach the server thread
        // before the map is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.codes.isEmpty());
        // Sixty more simulated seconds end the countdown, and the button offers a new code.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("重新获取", activity.tv_code_btn.getText().toString());
        server.codes.put("13812348000", code);

        // The backend compares the whole string, so the prefixed "9" makes the code wrong.
        activity.edt_code.setText("9" + code);
        assertTrue(activity.cb_confrim.isEnabled());
        activity.cb_confrim.performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.edt_code.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        activity.cb_confrim.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("不再使用", server.cancelled.get("13812348000"));
        // An empty sessionId shows that the screen cleared the stored session after cancelling.
        assertEquals("", new DataManagementCenter(activity).getDataString(DataType.sp, "sessionId"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DestroySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The flags must match exactly: the success screen starts a fresh task with the old one
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void codeRequestRefusedByTheBackendShowsItsMessage() throws Exception {
        server = Backend.start("session-a");
        // Without the pNum extra, the request carries no mobile, so the backend answers code 1
        // with this message, which the screen shows as a toast, and stores no code.
        AccountDestroyActivity activity = Robolectric.buildActivity(AccountDestroyActivity.class).setup().get();
        activity.tv_code_btn.performClick();
        Backend.await(() -> "请输入手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.codes.isEmpty());
    }
}
