/*
 * Checks SwipeToLoadLayout's pull gestures under Robolectric, using one child whose scrollability
 * the test toggles and counters bumped by the refresh and load listeners. The asserts fix that one
 * pull down fires one refresh and that repeated pulls add nothing while it refreshes. A push up
 * loads only after refreshing is cleared, a 2-pixel push does nothing, and nothing fires while the
 * child can still scroll.
 */
package business.com.lib_base.view.swipetoloadlayout.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeToLoadLayoutTest {
    private int refreshes;
    private int loads;
    private boolean scrollable;

    /** Drags a finger over the view from one height to another. */
    public static void drag(View view, float fromY, float toY) {
        // All three events share one timestamp and x 100; step[1] picks fromY for DOWN and toY for
        // MOVE and UP, so each drag is a single jump.
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(time, time, step[0], 100, step[1] == 0 ? fromY : toY, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void pullsRefreshOrLoadOnceAndOnlyAtTheChildsEdges() {
        Context context = RuntimeEnvironment.getApplication();
        SwipeToLoadLayout layout = new SwipeToLoadLayout(context, null);
        layout.addView(new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                // The same answer is given for both directions, so the child looks scrollable
                // either way or not at all.
                return scrollable;
            }
        });
        layout.setOnRefreshListener(() -> refreshes++);
        layout.setOnLoadMoreListener(() -> loads++);

        drag(layout, 100, 300);
        // A second pull while still refreshing must not raise refreshes to 2, and the push up
        // below must not load during the refresh.
        drag(layout, 100, 300);
        drag(layout, 300, 100);
        assertEquals(1, refreshes);
        assertEquals(0, loads);
        // Refreshing must be cleared before the push up can load.
        layout.setRefreshing(false);
        drag(layout, 300, 100);
        layout.setLoadingMore(false);
        // A 2-pixel push after loading ends must not start a second load.
        drag(layout, 300, 298);
        assertEquals(1, refreshes);
        assertEquals(1, loads);

        // With the child able to scroll, drags in both directions are left to it, so both counters
        // stay at 1.
        scrollable = true;
        drag(layout, 100, 300);
        drag(layout, 300, 100);
        assertEquals(1, refreshes);
        assertEquals(1, loads);
    }
}
