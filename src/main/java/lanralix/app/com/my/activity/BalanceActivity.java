/*
 * Shows the user's account balance above a paged list of balance records, and links out to the
 * refund and top-up screens. Every onResume requests the balance through the UserPresenter. When
 * responseSucceed receives it, the amount is split into integer and fraction views, and only then
 * is the first detail page requested, so the list load always follows a balance response. Detail
 * pages come back in succeed, where isPull decides between replacing and appending rows.
 * The balance response goes through onRefresh; pull-to-refresh and load-more set pageNo and isPull
 * before calling the same request method, and those two fields are the only paging state the
 * request and the response handler read.
 */
package lanralix.app.com.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import business.com.lib_base.view.swipetoloadlayout.base.OnLoadMoreListener;
import business.com.lib_base.view.swipetoloadlayout.base.OnRefreshListener;
import business.com.lib_base.view.swipetoloadlayout.base.SwipeToLoadLayout;
import business.com.lib_mvp.factory.CreatePresenter;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lanralix.app.com.R;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.common.bean.CommonFeed;
import lanralix.app.com.my.adapter.BalanceDetailAdapter;
import lanralix.app.com.my.bean.BalanceDetailBean;
import lanralix.app.com.my.bean.BalanceDetailFeed;
import lanralix.app.com.my.bean.UserInfoBean;
import lanralix.app.com.my.presenter.UserPresenter;
import lanralix.app.com.my.view.IUserMvpView;
import lanralix.app.com.util.SignUtils;

@CreatePresenter(UserPresenter.class)
public class BalanceActivity extends BaseActivity<IUserMvpView, UserPresenter> implements IUserMvpView,
  OnRefreshListener, OnLoadMoreListener {

  TitleView title;//标题栏
  LinearLayout ll_titile_vive;
  TextView tv_balance;
  TextView tv_balance_float;
  /**
   * Bound to R.id.refresh by the view binder; it drives onRefresh and onLoadMore once initView
   * registers this activity as both listeners.
   */
  SwipeToLoadLayout mLoadLayout;
  /**
   * Bound to R.id.swipe_target, the list inside the swipe layout.
   */
  RecyclerView mRecyclerView;
  /**
   * Made visible only when a first-page load comes back empty, and hidden again at the start of
   * every detail response.
   */
  LinearLayout ll_empty;
  View view_line;
  Intent intent;
  private BalanceDetailAdapter mAdapter;
  private LinearLayoutManager mLayoutManager;
  private boolean isLoadMore = false;
  /**
   * True for a first-page load (initial or pull-to-refresh) and false for load-more; succeed uses
   * it to choose between replacing and appending rows, and to decide whether an empty page shows
   * the empty view.
   */
  private boolean isPull = true;
  /**
   * 1-based page number sent as pageNum; onRefresh resets it to 1 and onLoadMore increments it.
   */
  private int pageNo = 1;
  private int pageSize = 10;
  private int totalPage = 0;
  /**
   * Handed to the adapter at construction; item clicks read rows from it by position.
   */
  private List<BalanceDetailBean> mData = new ArrayList<>();
  /**
   * Raw balance text from the last balance response that had one, passed to the refund screen; it
   * stays empty until such a response arrives.
   */
  private String balanceMoney = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Views are bound before super.onCreate so the bound fields are already set if the base class
    // uses them during creation.
    setContentView(R.layout.activity_balance);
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
    // Reapplies the immersion bar on each return to the screen and refreshes the balance, which in
    // turn reloads the detail list.
    ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    getBalance();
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
    ToastUtil.showShort(this,msg);
  }

  @Override
  public void close() {

  }

  @Override
  public void responseSucceed(Feed msg) {
    // A response with no data or an empty balance leaves the views untouched, but the first detail
    // page is still reloaded below, as a pull-to-refresh does.
    if (msg.getData()!=null&&!TextUtils.isEmpty(((CommonFeed) msg.getData()).getBalance())){
      balanceMoney=((CommonFeed) msg.getData()).getBalance();
      // Splits at the decimal point: "12.50" puts "12" in tv_balance and ".50" in
      // tv_balance_float. A value without a point goes whole into tv_balance and empties the
      // fraction view.
      if (((CommonFeed) msg.getData()).getBalance().indexOf('.')!=-1){
        String[] data = ((CommonFeed) msg.getData()).getBalance().split("\\.");
        tv_balance.setText(data[0]);
        tv_balance_float.setText("."+data[1]);
      }else {
        tv_balance.setText(((CommonFeed) msg.getData()).getBalance());
        tv_balance_float.setText("");
      }
    }
    onRefresh();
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
    setTitle("余额");
    // The right-hand title button opens the refund screen with the current balance text, which is
    // the empty string if no balance has loaded yet.
    title.setRightTextButton("退款");
    title.setRightTextColor(0xFF2D6CF7);
    title.getRightTitleView().setVisibility(View.VISIBLE);
    title.getRightTitleView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(BalanceActivity.this, RefundActivity.class);
        intent.putExtra("balance",balanceMoney);
        startActivity(intent);
      }
    });
  }

  @Override
  protected void initView() {
    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mAdapter = new BalanceDetailAdapter(this, mData);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BalanceDetailAdapter.onItemClickListener() {
      @Override
      public void onLeftItemClick(View view, int position) {}
      @Override
      public void onRightItemClick(View view, int position) {}

      @Override
      public void onItemClick(View view, int position) {
      // Only rows with order type "1" open the refund screen, passing that row's refund number
      // instead of a balance; clicks on other rows do nothing.
      BalanceDetailBean bean = mData.get(position);
        if ( bean.getOrderType().equals("1")){
          Intent intent = new Intent(BalanceActivity.this, RefundActivity.class);
          intent.putExtra("refundNo",bean.getRefundNo());
          startActivity(intent);
        }
      }
      @Override
      public void onBtnClick(View view, int position) {}
      @Override
      public void onBtnCancelClick(View view, int position) {}
    });

    mLoadLayout.setOnRefreshListener(this);
    mLoadLayout.setOnLoadMoreListener(this);

  }

  @Override
  public void succeed(BaseFeed msg) {
    // Detail-list response. onComplete runs for every response before any branching, and the empty
    // view is hidden and the line shown first so each branch starts from the list state.
    BalanceDetailFeed balanceDetailFeed = (BalanceDetailFeed) msg;
    onComplete(mLoadLayout);
    ll_empty.setVisibility(View.GONE);
    view_line.setVisibility(View.VISIBLE);
    if (balanceDetailFeed.getData() != null) {
      // A non-empty page replaces the rows on a pull and is appended on load-more; for example,
      // page 2 with 10 rows grows the list from 10 to 20.
      if (balanceDetailFeed.getData().size() > 0) {
        if (isPull) {
          mAdapter.clear();
          mAdapter.addAll(balanceDetailFeed.getData());
        } else {
          mAdapter.addAll(balanceDetailFeed.getData());
        }
      } else {
        // An empty page only changes the screen on a pull; an empty load-more page leaves the
        // existing rows in place.
        if (isPull) {
          ll_empty.setVisibility(View.VISIBLE);
          view_line.setVisibility(View.GONE);
          mAdapter.clear();
          mAdapter.notifyDataSetChanged();
        }
      }
    } else {//结果集为空
      if (isPull) {
        ll_empty.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.GONE);
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Click handler for tv_pay, wired by the view binder; it opens the top-up screen.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_pay://去缴费
        intent = new Intent(this, BalancePayActivity.class);
        startActivity(intent);
        break;
    }
  }

  //获取余额
  private void getBalance() {
    // The session id stored in shared preferences is the only input; no paging parameters are sent
    // for the balance.
    String sessionId = new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
    getMvpPresenter().getUserBalance("rest/app/v3/user/getBalance", SignUtils.getParams(null, sessionId));
  }

  private void getBalanceDetailData() {
    String sessionId = new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
    // pageNum and pageSize are sent as strings; with the defaults, the first call asks for page 1
    // with 10 rows.
    HashMap<String, String> map = new HashMap<>();
    map.put("pageNum", String.valueOf(pageNo));
    map.put("pageSize", String.valueOf(pageSize));
    getMvpPresenter().getBalanceDetailList("rest/app/v3/user/getBalanceList", SignUtils.getParams(map, sessionId));
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh starts over at page 1 and marks the result as a replacement.
    pageNo = 1;
    isPull = true;
    getBalanceDetailData();
  }

  @Override
  public void onLoadMore() {
    // Load-more asks for the next page and marks the result to be appended.
    isPull = false;
    pageNo += 1;
    getBalanceDetailData();
  }

}
