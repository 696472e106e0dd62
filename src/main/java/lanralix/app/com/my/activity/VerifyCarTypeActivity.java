/*
 * Collects a car type verification form and posts it through UserPresenter. Photo picks go through
 * startActivityForResult with request code 0 or 1, and onActivityResult stores each photo's Base64
 * in photos at that index and shows a preview. submit then signs every text field and both photos
 * with the stored sessionId. The answer reaches succeed, or showErrorMsg on failure, and only code
 * "0" closes the screen.
 */
package lanralix.app.com.my.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lanralix.app.com.R;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.my.bean.UserInfoBean;
import lanralix.app.com.my.presenter.UserPresenter;
import lanralix.app.com.my.view.IUserMvpView;
import lanralix.app.com.util.SignUtils;

/**
 * Car type verification: the car type, card number, frame number, purchase date and two photos,
 * sent with the photos' bytes in Base64. The submit is enabled only while the car type is filled.
 */
@CreatePresenter(UserPresenter.class)
public class VerifyCarTypeActivity extends BaseActivity<IUserMvpView, UserPresenter> implements IUserMvpView {
    TitleView title;
    LinearLayout ll_titile_vive;
    LinearLayout ll_remark;
    TextView tv_remark;
    EditText edt_cartype;
    EditText edt_card_no;
    EditText edt_chejiahao;
    RelativeLayout rl_idcard01;
    ImageView im_idcard01_bg;
    RelativeLayout rl_idcard02;
    ImageView im_idcard02_bg;
    TextView tv_buycar_date;
    CheckEditTextEmptyButton cbLogin;
    //两张照片的Base64, 下标即选图的requestCode
    private String[] photos = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind run before super.onCreate, so the view hierarchy
        // already exists when the base class's onCreate runs.
        setContentView(R.layout.activity_verify_car_type);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // reset drops earlier ImmersionBar settings for this activity, and titleBar pads
        // ll_titile_vive by the status bar height so the title sits below it.
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void initTitle() {
        setTitle("车型认证");
    }

    @Override
    protected void initView() {
        tv_remark.setText("请填写车型、卡号、车架号和购车日期，并上传两张车辆照片，审核通过后按认证车型计费。");
        // Only edt_cartype is tied to the button; card number, frame number, date and photos can
        // all still be empty when submit runs.
        cbLogin.setEditText(edt_cartype);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The index given to pickPhoto comes back as requestCode and is used directly as the
            // index into photos, so only 0 and 1 may be used as request codes.
            case R.id.im_idnumber_first:
                pickPhoto(0);
                break;
            case R.id.im_idnumber_second:
                pickPhoto(1);
                break;
            case R.id.rl_buycar_date:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date. Its month is zero-based, so month + 1 is
                // written, and %02d pads, e.g. month 2 and day 7 give "-03-07".
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tv_buycar_date.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.cb_login:
                submit();
                break;
            default:
                break;
        }
    }

    private void pickPhoto(int index) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves the earlier photo and its preview as
        // they were.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream, and the whole file is copied into memory in
        // 4096-byte chunks before encoding.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            byte[] photo = out.toByteArray();
            // NO_WRAP keeps the Base64 on one line, so it goes out as one form value; every 3
            // bytes become 4 characters, so a 300 KB photo sends about 400 KB.
            photos[requestCode] = Base64.encodeToString(photo, Base64.NO_WRAP);
            (requestCode == 0 ? im_idcard01_bg : im_idcard02_bg).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
        } catch (IOException e) {
            // On a read failure the slot in photos keeps its earlier value, so a previously picked
            // photo is still sent.
            ToastUtil.showShort(this, "照片读取失败");
        }
    }

    /**
     * An unpicked photo leaves its slot null, and SignUtils.getParams drops null values, so that
     * field is left out of the request rather than sent empty.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("carType", edt_cartype.getText().toString().trim());
        params.put("cardNo", edt_card_no.getText().toString().trim());
        params.put("frameNo", edt_chejiahao.getText().toString().trim());
        // buyDate is the text view's current text, whatever it shows when no date has been picked.
        params.put("buyDate", tv_buycar_date.getText().toString());
        params.put("photo1", photos[0]);
        params.put("photo2", photos[1]);
        // The sessionId read from shared preferences goes into the signature; getParams adds it
        // and the timestamp before signing.
        String sessionId = new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
        getMvpPresenter().verifyCarType("rest/app/v3/user/verifyCarType", SignUtils.getParams(params, sessionId));
    }

    /**
     * The car type answer is a plain BaseFeed, so UserPresenter routes it here. Code "0" confirms
     * and closes the screen; any other code shows the server's msg and keeps the form filled for a
     * retry.
     */
    @Override
    public void succeed(BaseFeed feed) {
        if ("0".equals(feed.getCode())) {
            ToastUtil.showShort(this, "提交成功，请等待审核");
            finish();
        } else {
            ToastUtil.showShort(this, feed.getMsg());
        }
    }

    @Override
    public void showErrorMsg(String msg, String content) {
        ToastUtil.showShort(this, msg);
    }

    /**
     * responseSucceed only receives Feed answers (balance and refund check), which this screen
     * never requests, so it does nothing.
     */
    @Override
    public void responseSucceed(Feed feed) {

    }

    @Override
    public void logout(BaseFeed data) {

    }

    @Override
    public void getUser(Feed<UserInfoBean> data) {

    }

    @Override
    public void getFilepath(String path) {

    }

    @Override
    public void getCancelAccountCheck(BaseFeed data) {

    }

    /**
     * Returns false whatever the screen's state.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void close() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading(String msg, int progress) {

    }

    /**
     * UserPresenter calls hideLoading when each request finishes; since showLoading is also empty
     * here, no progress is ever shown.
     */
    @Override
    public void hideLoading() {

    }
}
