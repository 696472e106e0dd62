/*
 * Tests the balance screen against the local backend for account session-a and then session-b. It
 * checks the balance split into whole and fractional parts and the paged record list. A pull-up at
 * the list end adds the next page (ten rows then twelve), and a pull-down at the top or a pause
 * and resume reloads the first ten. It also checks row taps, the title and pay buttons, the empty
 * view, and a backend answer that arrives after the screen is destroyed. Rows are read through
 * row, which scrolls first so the RecyclerView has bound the holder.
 */
package lanralix.app.com.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import business.com.datarepository.sphelper.SharedPreferencesHelper;
import business.com.lib_base.view.swipetoloadlayout.base.SwipeToLoadLayoutTest;

import java.util.concurrent.TimeUnit;

import lanralix.app.com.Backend;
import lanralix.app.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    /**
     * Assigned in each test, because stopBackend calls stop on it unconditionally.
     */
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that has not been laid out, so
     * the list is scrolled and the looper idled before reading the holder.
     */
    private static View row(BalanceActivity activity, int position) {
        activity.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void balanceAndPagedRecordsOpenRefundAndPay() throws Exception {
        server = Backend.start("session-a");
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity activity = controller.get();
        Backend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 10);
        assertEquals("25", activity.tv_balance.getText().toString());
        // A balance of 25.50 is shown as "25" with ".50" in a separate view.
        assertEquals(".50", activity.tv_balance_float.getText().toString());
        assertEquals("2026-07-12 10:00:00", ((TextView) row(activity, 0).findViewById(R.id.tv_time)).getText().toString());

        // The drag only loads more when the list sits at its last row, so row 9 is brought into
        // view first.
        row(activity, 9);
        SwipeToLoadLayoutTest.drag(activity.mLoadLayout, 300, 100);
        Backend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 12);
        controller.pause().resume();  // a return to the screen reloads the first page
        Backend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 10);
        row(activity, 9);
        SwipeToLoadLayoutTest.drag(activity.mLoadLayout, 300, 100);
        Backend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 12);
        row(activity, 0);
        // The opposite drag with the list at its top reloads the first page, dropping the count
        // from twelve back to ten.
        SwipeToLoadLayoutTest.drag(activity.mLoadLayout, 100, 300);
        Backend.await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 10);

        ShadowActivity shadow = shadowOf(activity);
        row(activity, 0).performClick();
        // The first row is not a refund record, so tapping it starts nothing. The tenth row
        // carries refundNo R1001 and opens RefundActivity with it.
        assertNull(shadow.getNextStartedActivity());
        row(activity, 9).performClick();
        Intent refund = shadow.getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("R1001", refund.getStringExtra("refundNo"));

        activity.title.getRightTitleView().performClick();
        // The title's right button reassembles the two balance parts as "25.50" for the next
        // screen.
        assertEquals("25.50", shadow.getNextStartedActivity().getStringExtra("balance"));
        activity.findViewById(R.id.tv_pay).performClick();
        assertEquals(BalancePayActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The backend picks the account by sessionId, so the next screen asks as session-b. That
        // account has balance 30 and no records, so the list stays empty and ll_empty shows.
        SharedPreferencesHelper.put("sessionId", "session-b");
        BalanceActivity empty = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        Backend.await(() -> empty.ll_empty.getVisibility() == View.VISIBLE);
        assertEquals("30", empty.tv_balance.getText().toString());
        assertEquals(0, empty.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void answerArrivingAfterTheScreenIsGoneReachesNoView() throws Exception {
        server = Backend.start("session-a");
        // A one-element array lets the handler lambda hand the throwable out, since it cannot
        // assign a local.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // handle is synchronized on the server, so holding its monitor keeps every answer waiting
        // until destroy has run.
        synchronized (server) {  // the backend answers once the screen is gone
            Robolectric.buildActivity(BalanceActivity.class).setup().pause().stop().destroy();
        }
        // After the monitor is released, the sleep lets the waiting request be answered. The idle
        // then runs whatever callback it posted, with the original handler restored before the
        // assert.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertNull(crash[0]);
    }
}
