/*
 * Screen for deleting the signed-in account. It shows the masked phone number from the launching
 * intent, lets the user request a verification code behind a 60-second resend lock, and submits
 * the code with a cancellation reason. Both requests go through RegisterPresenter, and of the view
 * callbacks only showErrorMsg and accountDestroy(BaseFeed) act. On success it clears stored data
 * and opens DestroySuccessActivity in a fresh task. The click handler, the countdown and onDestroy
 * share countdownUtil and timeFlag.
 */
package lanralix.app.com.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import business.com.commonutils.ToastUtil;
import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;
import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_base.view.CheckEditTextEmptyButton;
import business.com.lib_base.view.TitleView;
import business.com.lib_mvp.factory.CreatePresenter;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import lanralix.app.com.R;
import lanralix.app.com.account.bean.LoginFeed;
import lanralix.app.com.account.presenter.RegisterPresenter;
import lanralix.app.com.account.view.IRegisterMvpView;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.common.bean.CommonFeed;
import lanralix.app.com.util.SignUtils;

@CreatePresenter(RegisterPresenter.class)
public class AccountDestroyActivity extends BaseActivity<IRegisterMvpView, RegisterPresenter> implements IRegisterMvpView {
    TitleView title;
    LinearLayout ll_titile_vive;
    TextView tv_phone_text;
    EditText edt_code;
    TextView tv_code_btn;
    CheckEditTextEmptyButton cb_confrim;
    /**
     * Replaced on each accepted code-button click and null until the first one, which is why
     * onDestroy checks it.
     */
    private CountdownUtil countdownUtil;
    /**
     * True when a new code may be requested. It is set false as the countdown starts and true
     * again in onFinish, so taps during the 60 seconds do nothing.
     */
    private boolean timeFlag=true;
    private String markParam;
    private String pNum;
    private int checkMobileType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_destroy);
        ButterKnife.bind(this);
        // Layout and field binding happen before super.onCreate, so the fields are already set
        // while the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        markParam = getIntent().getStringExtra("markParam");
        pNum = getIntent().getStringExtra("pNum");
        if (pNum!=null){
            // Keeps the first three characters and everything from the eighth on, e.g. 12345678901
            // becomes 123****8901. The number must be at least seven characters long or substring
            // throws.
            String PhoneNum=pNum.substring(0,3)+"****"+pNum.substring(7);
            tv_phone_text.setText("验证码发送至手机"+PhoneNum);
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reset() drops earlier ImmersionBar settings, and titleBar re-applies the status-bar
        // offset to the title container each time the screen returns.
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void onDestroy() {
        // A countdown still running would keep writing this screen's views after it is gone.
        if (countdownUtil != null) countdownUtil.stopThread();
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg, String content) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initTitle() {
        setTitle("账号注销");
    }

    @Override
    protected void initView() {
        cb_confrim.setEditText(edt_code);
    }

    @Override
    protected void setData() {

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.cb_confrim:
                accountDestroy();
                break;
            case R.id.tv_code_btn:
                // The 60000 ms countdown, ticking every second, starts before the request is sent,
                // so the lock holds even if the request fails.
                if (timeFlag){
                    countdownUtil = new CountdownUtil(1000*60);
                    countdownUtil.countdown();
                    timeFlag=false;
                    getCode();
                }
                break;
                default:break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", pNum);
        params.put("validateCodeType", "7");
        // Signed without the stored session id, unlike accountDestroy().
        getMvpPresenter().verificationCode("rest/app/v3/common/getValidateCode", SignUtils.getParams(params, ""));
    }

    private void accountDestroy(){
        // The session id is read from the DataType.sp store and signed together with the
        // parameters.
        DataManagementCenter dataManagementCenter = new DataManagementCenter(this);
        String sessionId = dataManagementCenter.getDataString(DataType.sp, "sessionId");
        Map<String, String> params = new HashMap<>();
        params.put("cancelReason", markParam);
        params.put("validateCode", edt_code.getText().toString());
        getMvpPresenter().accountDestroy("rest/app/v3/user/cancelAccount", SignUtils.getParams(params, sessionId));
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void login(Feed<LoginFeed> feed) {

    }

    @Override
    public void Register(BaseFeed baseFeed) {

    }

    @Override
    public void checkMobile(Feed<CommonFeed> feed) {

    }

    @Override
    public void accountDestroy(BaseFeed baseFeed) {
        // Code "0" means the account is gone. The DataType.sp data is cleared, and CLEAR_TASK with
        // NEW_TASK finishes every activity in the task, so Back cannot return to a signed-in
        // screen. Any other code shows msg as a toast.
        if ("0".equals(baseFeed.getCode())){
            DataManagementCenter dataManagementCenter = new DataManagementCenter(getApplicationContext());
            dataManagementCenter.clearData(DataType.sp);
            Intent intent=new Intent(AccountDestroyActivity.this, DestroySuccessActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showShort(activity,baseFeed.getMsg());
        }

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showLoading(String msg, int progress) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void responseSucceed(Feed feed) {

    }

    @Override
    public void succeed(BaseFeed feed) {

    }

    @Override
    public void close() {

    }

    @Override
    public void getAgreement(Feed<CommonFeed> feed) {

    }


    /**
     * Runs the countdown for the resend label; as an inner class, its timer can write tv_code_btn
     * and reset timeFlag on the enclosing activity.
     */
    public class CountdownUtil {
        TextView countdownView;
        private long time = 0;
        SimpleDateFormat formatter;
        String hms;
        CountdownThread thread;

        public CountdownUtil(long time) {
            this.time = time;
        }
        public void countdown() {

            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT +8:00"));
            thread = new CountdownThread(time, 1000);
            thread.start();
        }

        /**
         * Cancels the timer; countdown() must have run first, because thread is set only there.
         */
        public void stopThread() {
            thread.cancel();
        }

        class CountdownThread extends CountDownTimer {

            public CountdownThread(long millisInFuture,
                                   long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // 转化为时分秒
                int secondsLeft = Integer.parseInt(millisUntilFinished / 1000 + "");
                // Splits the whole seconds left into parts, and the label shows second, the
                // seconds within the current minute. E.g. 45300 ms gives 45 seconds left and shows
                // 45s.
                int day = secondsLeft / 86400;
                int hour = secondsLeft % 86400 / 3600;
                int minute = secondsLeft % 3600 / 60;
                long second = secondsLeft % 60;

                tv_code_btn.setText(second + "s后重新获取验证码");
            }

            @Override
            public void onFinish() {
                // Re-enables the code button's request path and shows the retry text.
                timeFlag=true;
                tv_code_btn.setText("重新获取");
            }
        }
    }

}
