/*
 * Exercises the refund screen against the local backend, choosing an account through the stored
 * sessionId. It covers applying with cancel and confirm, a read-only record opened by refundNo, a
 * zero balance, a refund already pending, an unpaid order that leads to payment, and a stopped
 * backend. The helpers tell dialogs apart by type. Any showing dialog that is not a
 * SweetAlertDialog counts as the loading spinner, and the most recently shown SweetAlertDialog is
 * the alert whose message and buttons are read or clicked. open returns only once no spinner
 * shows, so checks run after the refund list has been answered.
 */
package lanralix.app.com.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import business.com.datarepository.sphelper.SharedPreferencesHelper;
import business.com.lib_base.view.sweetalert.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanralix.app.com.Backend;
import lanralix.app.com.R;
import lanralix.app.com.order.activity.OrderPayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Opens the screen as the given account, and waits until its refund list has answered. */
    private static RefundActivity open(String sessionId, String extra, String value) throws Exception {
        // The sessionId must be stored before the activity is built, because its requests carry it
        // and the backend looks the account up by it.
        SharedPreferencesHelper.put("sessionId", sessionId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra(extra, value);
        RefundActivity activity = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        Backend.await(() -> !spinnerShown());
        return activity;
    }

    private static boolean spinnerShown() {
        // The shown-dialogs list keeps dialogs shown earlier, so isShowing decides which ones
        // still count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof SweetAlertDialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static Dialog alert() {
        Dialog alert = null;
        // The loop walks the whole list and keeps the last SweetAlertDialog, giving the newest
        // alert. With none shown it gives null, and alertText and confirm then throw
        // NullPointerException.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            alert = dialog instanceof SweetAlertDialog ? dialog : alert;
        }
        return alert;
    }

    private static String alertText() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm() {
        // button1 is the alert's confirm button; button2, used once in the test, is cancel.
        alert().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void refundIsAppliedForOrRefusedByTheBackendsCode() throws Exception {
        server = Backend.start("session-a");
        RefundActivity activity = open("session-a", "balance", "25.50");
        assertEquals(View.VISIBLE, activity.ll_top_content.getVisibility());
        assertEquals("25.50", activity.tv_refundmoney.getText().toString());
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());
        activity.tv_submitapply.performClick();
        assertEquals("退款之后将无法充电\n确认要退款吗?", alertText());
        // Cancelling must send nothing: after idling, the server balance is still 25.50.
        alert().findViewById(android.R.id.button2).performClick();
        assertFalse(alert().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25.50", server.data.accounts.get(0).balance);
        activity.tv_submitapply.performClick();
        confirm();
        // Confirming calls judgeRefund. session-a has no chargeSeq and no refund in progress, so
        // the backend moves the whole balance into a new refund and a negative record sharing its
        // refundNo, and sets the balance to "0.00".
        Backend.await(activity::isFinishing);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Account account = server.data.accounts.get(0);
        assertEquals("0.00", account.balance);
        // The list showed one refund before, so the new one sits at index 1.
        assertEquals("退款中", account.refunds.get(1).get("status"));
        List<Map<String, String>> records = account.records;
        assertEquals(account.refunds.get(1).get("refundNo"), records.get(records.size() - 1).get("refundNo"));

        RefundActivity record = open("session-a", "refundNo", "R1001");
        // Opened by refundNo, the screen hides the balance area and grays the submit button, and a
        // tap on it shows no new dialog.
        assertEquals(View.GONE, record.ll_top_content.getVisibility());
        assertEquals(1, record.mRecyclerView.getAdapter().getItemCount());
        assertEquals(R.drawable.btn_gray_background, shadowOf(record.tv_submitapply.getBackground()).getCreatedFromResId());
        int dialogs = ShadowDialog.getShownDialogs().size();
        record.tv_submitapply.performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        open("session-b", "balance", "0").tv_submitapply.performClick();
        // With balance 0, the alert has only a confirm button.
        assertEquals("您账户可退金额为0", alertText());
        assertEquals(View.GONE, alert().findViewById(android.R.id.button2).getVisibility());

        RefundActivity pending = open("session-b", "balance", "30");
        Map<String, String> refund = new HashMap<>();
        refund.put("status", "退款中");
        // Any refund whose status is 退款中 makes the backend answer judgeRefund with code 3 and its
        // waiting message.
        server.data.accounts.get(1).refunds.add(refund);
        pending.tv_submitapply.performClick();
        confirm();
        Backend.await(() -> alertText().startsWith("您有一笔退款正在处理中"));
        assertFalse(spinnerShown());

        // session-c's account has an unpaid chargeSeq, so judgeRefund answers code 2. Confirming
        // that alert opens OrderPayActivity with the chargeSeq.
        RefundActivity unpaid = open("session-c", "balance", "12.00");
        unpaid.tv_submitapply.performClick();
        confirm();
        Backend.await(() -> alertText().equals("您有一笔订单尚未支付\n请先完成支付"));
        confirm();
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("C202607150001", pay.getStringExtra("chargeSeq"));

        // With the server stopped, the list request fails. The toast is reset first, so any text
        // afterwards comes from that failure, whatever its wording.
        server.stop();
        ShadowToast.reset();
        open("session-a", "balance", "0.00");
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
