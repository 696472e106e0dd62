/*
 * Settings screen that shows one on/off switch backed by a boolean in SPUtils' default store. The
 * "which" intent extra picks the switch: "individualization" selects the
 * personalized-recommendation flag, and any other value selects the notification flag. initTitle
 * reads the extra and setData branches on it, so initTitle has to run before setData. Tapping the
 * row flips the checkbox and saves the new value.
 */
package lanralix.app.com.my.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_base.view.TitleView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import lanralix.app.com.R;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.my.bean.UserInfoBean;
import lanralix.app.com.my.presenter.UserPresenter;
import lanralix.app.com.my.view.IUserMvpView;

public class SomeSettingActivity extends BaseActivity<IUserMvpView, UserPresenter> implements IUserMvpView {


    // Views are bound by SomeSettingActivity$$ViewBinder
    LinearLayout ll_titile_vive;
    TitleView title;
    RelativeLayout rl;
    TextView mtvValue;
    AppCompatCheckBox mCheckbox;
    TextView mTvHint;
    /**
     * Set only in initTitle from the intent extra, and both initTitle and setData call equals on
     * it, so it must be non-null.
     */
    private String which;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set first, because ButterKnife.bind looks the views up in it
        // and the required lookups would fail on an empty window.
        setContentView(R.layout.activity_some_setting);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the status-bar layout with ll_titile_vive as the title bar, starting from a
        // reset configuration.
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same bar setup is applied again on every resume, not only at creation.
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {

        which = getIntent().getStringExtra("which");
        // For example, "individualization" gives the title 个性化选项 (personalization options), and
        // any other value gives 通知推送设置 (notification push settings).
        if (which.equals("individualization")) {

            setTitle("个性化选项");
        } else {
            setTitle("通知推送设置");
        }
    }

    @Override
    protected void setData() {
        if (which.equals("individualization")) {
            // The stored flag defaults to true, so a key that was never written shows the switch
            // as on.
            if (SPUtils.getInstance().getBoolean("individualization_status",true)) {
                mCheckbox.setChecked(true);
            }else {
                mCheckbox.setChecked(false);
            }
            mtvValue.setText("个性化推荐");
            mTvHint.setText("关闭后,将不会使用你的偏好特征进行站点推荐,你可能找不到想去的站点。");
            // The new value comes from the checkbox's current state, not from a fresh read of the
            // stored value: if checked is true, the box becomes false and false is saved under the
            // same key.
            rl.setOnClickListener(v -> {
                boolean checked = mCheckbox.isChecked();
                mCheckbox.setChecked(!checked);
                SPUtils.getInstance().put("individualization_status",!checked);
            });
        } else {
            // Same pattern as the individualization branch, using the "notify_status" key, which
            // also defaults to true.
            if (SPUtils.getInstance().getBoolean("notify_status",true)) {
                mCheckbox.setChecked(true);
            }else {
                mCheckbox.setChecked(false);
            }
            mtvValue.setText("通知消息提醒");
            mTvHint.setText("关闭后,将失去充电成功与失败的提醒消息,您可能会未充上电或者出现充电异常不知道的情况。");
            rl.setOnClickListener(v -> {
                boolean checked = mCheckbox.isChecked();
                mCheckbox.setChecked(!checked);
                SPUtils.getInstance().put("notify_status",!checked);
            });
        }
    }

    @Override
    public void responseSucceed(Feed data) {

    }

    @Override
    public void getUser(Feed<UserInfoBean> data) {

    }

    @Override
    public void getFilepath(String path) {

    }

    @Override
    public void logout(BaseFeed result) {

    }

    @Override
    public void getCancelAccountCheck(BaseFeed result) {

    }

    @Override
    public void succeed(BaseFeed result) {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void close() {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String loadingMsg, int layoutId) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMsg(String code, String message) {

    }
}
