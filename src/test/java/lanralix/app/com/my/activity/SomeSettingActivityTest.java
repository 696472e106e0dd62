/*
 * Checks the settings screen chosen by the "which" extra. For "individualization" and "notify" it
 * shows the matching title, starts checked, and a row tap flips the checkbox and stores the new
 * state in SPUtils under which plus "_status". A freshly opened screen reads that value back. No
 * backend is involved.
 */
package lanralix.app.com.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SomeSettingActivityTest {
    private static SomeSettingActivity open(String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SomeSettingActivity.class).putExtra("which", which);
        return Robolectric.buildActivity(SomeSettingActivity.class, intent).setup().get();
    }

    @Test
    public void rowTapFlipsAndStoresTheChosenSetting() {
        SomeSettingActivity activity = open("individualization");
        // The title's second child holds its text; the first child is the back button used at the
        // end.
        assertEquals("个性化选项", ((TextView) activity.title.getChildAt(1)).getText().toString());
        assertEquals("个性化推荐", activity.mtvValue.getText().toString());
        assertTrue(activity.mTvHint.getText().length() > 0);
        assertTrue(activity.mCheckbox.isChecked());
        activity.rl.performClick();
        assertFalse(activity.mCheckbox.isChecked());
        // The default of true means this reads false only if the tap actually wrote false.
        assertFalse(SPUtils.getInstance().getBoolean("individualization_status", true));
        assertFalse(open("individualization").mCheckbox.isChecked());

        activity = open("notify");
        assertEquals("通知推送设置", ((TextView) activity.title.getChildAt(1)).getText().toString());
        assertTrue(activity.mCheckbox.isChecked());
        activity.rl.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("notify_status", true));
        // A second tap flips the setting back to true, so a newly opened screen starts checked
        // again.
        activity.rl.performClick();
        assertTrue(open("notify").mCheckbox.isChecked());

        activity.title.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
