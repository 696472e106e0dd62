/*
 * Runs App.onCreate twice on the Robolectric application to check first-launch and later-launch
 * setup: the static app and api fields, stored flags, screen metrics in DisplayUtil and the Umeng
 * state.
 */
package lanralix.app.com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;
import business.com.datarepository.sphelper.SharedPreferencesHelper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import lanralix.app.com.adlibrary.utils.DisplayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void firstLaunchOnlyPreInitialisesUmengAndLaterLaunchesSetThePlatformKeys() {
        App app = (App) RuntimeEnvironment.getApplication();
        // PlatformConfig.configs is reached through the class, so it is cleared first to keep keys
        // set elsewhere out of the isEmpty check.
        PlatformConfig.configs.clear();
        app.onCreate();
        DataManagementCenter data = new DataManagementCenter(app);
        assertSame(app, App.app);
        assertEquals("1", data.getDataString(DataType.sp, "update_dialog"));
        // firstIn is still empty after the first launch, and with it Umeng must stay uninitialised
        // and no platform keys may be set.
        assertEquals("", data.getDataString(DataType.sp, "firstIn"));
        assertNotNull(App.api);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, DisplayUtil.screenWidthPx);
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, DisplayUtil.densityDPI);
        assertTrue(DisplayUtil.screenHightDip > 0);
        assertFalse(UMConfigure.getInitStatus());
        assertTrue(PlatformConfig.configs.isEmpty());

        // Storing firstIn as "1" makes the second onCreate take the later-launch path, which must
        // initialise Umeng and set the keys.
        SharedPreferencesHelper.put("firstIn", "1");
        app.onCreate();
        assertTrue(UMConfigure.getInitStatus());
        // Each platform's keys are checked as an exact pair: app id then secret for WEIXIN, app id
        // then key for QQ.
        assertArrayEquals(new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"}, PlatformConfig.configs.get("WEIXIN"));
        assertArrayEquals(new String[]{"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"}, PlatformConfig.configs.get("QQ"));
    }
}
