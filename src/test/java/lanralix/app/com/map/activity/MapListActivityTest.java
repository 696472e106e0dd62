/*
 * Drives MapListActivity against a BackendServer signed in as one session. It waits for the first
 * three stations, then runs searches that answer with zero and with two rows. It taps rows to
 * reload the list and open a station's info, and checks the toast shown once the tapped station
 * has been removed on the server.
 */
package lanralix.app.com.map.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import java.util.concurrent.TimeUnit;

import lanralix.app.com.Backend;
import lanralix.app.com.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapListActivityTest {
    private BackendServer server;

    @After
    public void stopBackend() {
        // Each test starts its own server on the port taken from base_url, so it is stopped after
        // each test to free that port.
        server.stop();
    }

    private static View row(MapListActivity activity, int position) {
        // Idling the main looper for 100 ms lets pending layout run; without it the view holder
        // can be missing and the lookup returns null.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return activity.rv_site.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(MapListActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.tv_stationName)).getText().toString();
    }

    private static void search(MapListActivity activity, String keyword, int results) throws Exception {
        activity.edt_search.setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        // The wait ends on the item count alone, so a search whose result count equals the current
        // count passes before its answer arrives.
        Backend.await(() -> activity.rv_site.getAdapter().getItemCount() == results);
    }

    @Test
    public void stationsAreListedSearchedAndShown() throws Exception {
        // The session is stored before the activity starts, so its first request is already signed
        // with it.
        server = Backend.start("session-a");
        MapListActivity activity = Robolectric.buildActivity(MapListActivity.class).setup().get();
        Backend.await(() -> activity.rv_site.getAdapter().getItemCount() == 3);
        assertEquals("人民广场充电站", name(activity, 0));
        assertEquals("黄浦区人民大道120号", ((TextView) row(activity, 0).findViewById(R.id.tv_address)).getText().toString());

        search(activity, "不存在", 0);
        search(activity, "虹桥", 2);
        assertEquals("虹桥枢纽充电站", name(activity, 0));
        assertEquals("虹桥火车站附近的充电站", name(activity, 1));

        // Tapping the second search result replaces the results with a three-row list whose order
        // differs from the first load.
        row(activity, 1).performClick();
        Backend.await(() -> activity.rv_site.getAdapter().getItemCount() == 3);
        assertEquals("虹桥枢纽充电站", name(activity, 0));
        assertEquals("人民广场充电站", name(activity, 1));

        row(activity, 0).performClick();
        Backend.await(() -> activity.tv_site_info.getVisibility() == View.VISIBLE);
        // The info text has three lines: name, address, then price, distance and rating.
        assertEquals("虹桥枢纽充电站\n闵行区申虹路9号\n总价：1.10元  距离：0.11km  评分：4.5", activity.tv_site_info.getText().toString());

        // Once the first server station is removed, tapping row 1 must end in the 站点不存在 toast
        // instead of the info text.
        server.data.stations.remove(0);
        row(activity, 1).performClick();
        Backend.await(() -> "站点不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
