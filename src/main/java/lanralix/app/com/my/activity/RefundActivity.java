/*
 * Shows a refund screen that lists refund records and lets the user apply to refund the balance.
 * initView reads either a balance or a refund number from the launching intent, creates the
 * progress spinner and requests the refund list; succeed then fills the list and sets whether
 * submitting is allowed. Tapping submit asks for confirmation, after which judgeRefund shows the
 * same spinner and sends the application. responseSucceed acts on the returned code by closing,
 * routing to an unpaid order or showing the server's message.
 */
package lanralix.app.com.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import business.com.commonutils.ToastUtil;
import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;
import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_base.view.TitleView;
import business.com.lib_base.view.sweetalert.SweetAlertDialog;
import business.com.lib_base.view.swipetoloadlayout.base.OnLoadMoreListener;
import business.com.lib_base.view.swipetoloadlayout.base.OnRefreshListener;
import business.com.lib_mvp.factory.CreatePresenter;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lanralix.app.com.R;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.common.bean.CommonFeed;
import lanralix.app.com.my.adapter.RefundListAdapter;
import lanralix.app.com.my.bean.RefundBean;
import lanralix.app.com.my.bean.RefundFeed;
import lanralix.app.com.my.bean.RefundListBean;
import lanralix.app.com.my.bean.UserInfoBean;
import lanralix.app.com.my.presenter.UserPresenter;
import lanralix.app.com.my.view.IUserMvpView;
import lanralix.app.com.order.activity.OrderPayActivity;
import lanralix.app.com.util.SignUtils;

@CreatePresenter(UserPresenter.class)
public class RefundActivity extends BaseActivity<IUserMvpView, UserPresenter> implements IUserMvpView,
  OnRefreshListener, OnLoadMoreListener {

  TitleView title;//标题栏
  LinearLayout ll_titile_vive;
  /**
   * Top block that holds the refundable amount; it is visible only when the screen was opened with
   * a balance.
   */
  RelativeLayout ll_top_content;
  TextView tv_refundmoney;
  TextView tv_submitapply;
  RecyclerView mRecyclerView;
  View view_line;
  Intent intent;
  private RefundListAdapter mAdapter;
  private LinearLayoutManager mLayoutManager;
  private boolean isLoadMore = false;
  private boolean isPull = true;
  private int pageNo = 1;
  private int pageSize = 10;
  private int totalPage = 0;
  private List<RefundListBean> mData = new ArrayList<>();
  private String balanceMoney = "";
  /**
   * Optional refund number from the intent; when set, it is sent as refundNo with the list
   * request.
   */
  private String refundNo = "";
  /**
   * Order sequence from a code "2" response, carried to the payment screen.
   */
  private String chargeSeq = "";
  /**
   * Set from the list response code and cleared after a successful application. onClick checks
   * this flag; the view itself stays clickable, and only its background turns gray.
   */
  private boolean isClick = true;//提交按钮是否可点击

  /**
   * Single spinner created in getRefund and reused by judgeRefund; every response and error
   * callback dismisses it.
   */
  private KProgressHUD hud;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_refund);
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void initData() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showLoading(String message, int height) {

  }

  @Override
  public void showLoading(String message) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMsg(String errorMsg) {

  }

  @Override
  public void showErrorMsg(String msg, String content) {
    // The spinner is dismissed before the toast so a failed request does not leave it on screen.
    hud.dismiss();
    ToastUtil.showShort(this, msg);
  }

  @Override
  public void close() {

  }

  @Override
  public void responseSucceed(Feed msg) {
    hud.dismiss();
    // Code "1" means the application succeeded: submitting is disabled, a success toast is shown
    // and the screen closes.
    if (msg.getCode().equals("1")) {//申请退款成功
      isClick = false;
      tv_submitapply.setBackgroundResource(R.drawable.btn_gray_background);
      ToastUtil.showShort(RefundActivity.this, "申请退款成功");
      finish();
    }
    else if (msg.getCode().equals("2")) {
      // Code "2" means an unpaid order blocks the refund. Its chargeSeq is kept, the dialog's
      // confirm button opens the payment screen with it and closes this one, and cancel only
      // dismisses the dialog.
      chargeSeq = ((CommonFeed) msg.getData()).getChargeSeq();
      new SweetAlertDialog(RefundActivity.this).setTitleText(null).
        setContentText("您有一笔订单尚未支付\n请先完成支付").
        setSecondTitleText(null).setConfirmText("前往").
        setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
          @Override
          public void onClick(SweetAlertDialog sDialog) {
            sDialog.dismissWithAnimation();
            Intent intent = new Intent(RefundActivity.this, OrderPayActivity.class);
            intent.putExtra("chargeSeq",chargeSeq);
            startActivity(intent);
            finish();
          }
        }).
        setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
          @Override
          public void onClick(SweetAlertDialog sDialog) {
            sDialog.cancel();
          }
        }).
        setCancelText("取消").show();
    }
    else if (msg.getCode().equals("3")) {
      // Code "3" shows the message text from the response data in a one-button dialog; any other
      // code only dismisses the spinner.
      new SweetAlertDialog(RefundActivity.this)
        .setConfirmText("确定")
        .setContentText(((CommonFeed) msg.getData()).getMsg())
        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
          @Override
          public void onClick(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.cancel();
          }
        }).show();
    }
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

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  protected void initTitle() {
    setTitle("退款");
  }

  @Override
  protected void initView() {

    // Callers pass one of two extras: the balance screen's title button sends balance and its
    // record rows send refundNo, so the extra that was not sent reads as null.
    balanceMoney = getIntent().getStringExtra("balance");
    refundNo = getIntent().getStringExtra("refundNo");
    // Runs first in initView because it is what creates hud, which every later callback dismisses.
    getRefund();
    // A null balance, as when the screen is opened from a record row, hides the amount block; an
    // empty string still shows it.
    if (balanceMoney != null) {
      ll_top_content.setVisibility(View.VISIBLE);
      tv_refundmoney.setText(balanceMoney);
    } else {
      ll_top_content.setVisibility(View.GONE);
    }

    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mAdapter = new RefundListAdapter(this, mData);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new RefundListAdapter.onItemClickListener() {
      @Override
      public void onLeftItemClick(View view, int position) {}
      @Override
      public void onRightItemClick(View view, int position) {}
      @Override
      public void onItemClick(View view, int position) {}
      @Override
      public void onBtnClick(View view, int position) {}
      @Override
      public void onBtnCancelClick(View view, int position) {}
    });
  }

  @Override
  public void succeed(BaseFeed msg) {
    // List response: code "1" allows submitting, code "2" disables it and grays the button, and
    // any other code leaves isClick as it was.
    hud.dismiss();
    RefundFeed refundFeed = (RefundFeed) msg;
    RefundBean refundBean = refundFeed.getData();
    if (refundFeed.getCode().equals("1")) {
      isClick = true;
    }
    else if (refundFeed.getCode().equals("2")) {
      isClick=false;
      tv_submitapply.setBackgroundResource(R.drawable.btn_gray_background);
    }
    // Rows are only appended, never cleared, since getRefund runs once per launch; an empty or
    // missing list hides the divider.
    if (refundFeed.getData() != null) {
      if (refundBean.getListRefundListBean().size() > 0) {
        mAdapter.addAll(refundBean.getListRefundListBean());
      }
      else {
        view_line.setVisibility(View.GONE);
      }
    } else {//结果集为空
      view_line.setVisibility(View.GONE);
    }
  }


  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_submitapply://提交申请
        // A disabled submit does nothing. The zero check parses balanceMoney, so "0" and "0.00"
        // both compare equal to 0 and show the nothing-to-refund dialog instead of the
        // confirmation.
        if (isClick) {
          if (Double.parseDouble(balanceMoney) == 0) {//用户退款金额为0，可以不用退款
            new SweetAlertDialog(this)
              .setConfirmText("确定")
              .setContentText("您账户可退金额为0")
              .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                  sweetAlertDialog.cancel();
                }
              }).show();
          } else {
            new SweetAlertDialog(this).setTitleText(null).
              setContentText("退款之后将无法充电\n确认要退款吗?").
              setSecondTitleText(null).setConfirmText("确认").
              setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                  sDialog.dismissWithAnimation();
                  // The application is sent only after the user confirms the warning that charging
                  // will no longer be possible.
                  judgeRefund();
                }
              }).
              setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                  sDialog.cancel();
                }
              }).
              setCancelText("取消").show();
          }
        }

        break;
    }
  }

  //判断是否允许退款
  private void judgeRefund() {
    // Reuses the spinner created in getRefund; the session id is the only request input.
    hud.show();
    String sessionId = new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
    getMvpPresenter().judgeRefund("rest/app/v3/user/judgeRefund", SignUtils.getParams(null, sessionId));
  }

  private void getRefund() {
    // The user can cancel the spinner, and it is drawn with no background dimming.
    hud = KProgressHUD.create(this)
      .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
      .setCancellable(true)
      .setAnimationSpeed(1)
      .setDimAmount(0.0f)
      .show();

    String sessionId = new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
    HashMap<String, String> map = new HashMap<>();
    // refundNo is sent only when present, so a launch that carries a balance asks for the list
    // without it.
    if (!TextUtils.isEmpty(refundNo)) {
      map.put("refundNo", refundNo);
    }
    getMvpPresenter().getRefund("rest/app/v3/user/getRefund", SignUtils.getParams(map, sessionId));
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMore() {

  }

}
