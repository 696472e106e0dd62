/*
 * Drives the station list and search screen through MapListPresenter, which the @CreatePresenter
 * annotation makes available through getMvpPresenter. The list loads on opening, the search button
 * posts a keyword, and each list callback replaces the adapter's rows. Every request goes through
 * SignUtils.getParams with the stored sessionId. location holds the last tapped place's lat and
 * lng and is sent with getList and getSiteInfo, but not with searches.
 */
package lanralix.app.com.map.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import business.com.commonutils.ToastUtil;
import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;
import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_base.view.TitleView;
import business.com.lib_mvp.factory.CreatePresenter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanralix.app.com.R;
import lanralix.app.com.base.BaseActivity;
import lanralix.app.com.map.adapter.MapSiteAdapter;
import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;
import lanralix.app.com.map.bean.StationInfoBean;
import lanralix.app.com.map.presenter.MapListPresenter;
import lanralix.app.com.map.view.IMapListMvpView;
import lanralix.app.com.util.SignUtils;

/**
 * Stations on the map and their search. Opening lists the map's stations; a search lists the
 * matching stations and places. Tapping a station shows its site info, tapping a place lists the
 * stations nearest to it, and that place's position goes with the later requests.
 */
@CreatePresenter(MapListPresenter.class)
public class MapListActivity extends BaseActivity<IMapListMvpView, MapListPresenter> implements IMapListMvpView {
    TitleView title;
    LinearLayout ll_titile_vive;
    EditText edt_search;
    TextView tv_site_info;
    RecyclerView rv_site;
    private MapSiteAdapter mAdapter;
    /**
     * Passed to MapSiteAdapter at creation; the click handler reads the tapped row from this list
     * by position.
     */
    private List<StationInfoBean> mData = new ArrayList<>();
    //选中地点的经纬度
    private Map<String, String> location = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and fields must be set before super.onCreate, because BaseActivity runs
        // initImmersionBar, initView and initData from there, and they use these views.
        setContentView(R.layout.activity_map_list);
        title = findViewById(R.id.title);
        ll_titile_vive = findViewById(R.id.ll_titile_vive);
        edt_search = findViewById(R.id.edt_search);
        tv_site_info = findViewById(R.id.tv_site_info);
        rv_site = findViewById(R.id.rv_site);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // reset drops earlier bar settings; titleBar keeps ll_titile_vive clear of the status bar.
        ImmersionBar.with(this).reset().titleBar(ll_titile_vive).init();
    }

    @Override
    protected void initTitle() {
        // Calls BaseActivity's String overload, which writes into the TitleView R.id.title rather
        // than the window title.
        setTitle("充电站");
    }

    @Override
    protected void initView() {
        rv_site.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MapSiteAdapter(this, mData);
        rv_site.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            StationInfoBean bean = mData.get(position);
            // Type 0 rows are treated as stations and fetch their site info. Any other type is
            // treated as a place: its coordinates become the location and the list reloads around
            // it.
            if (bean.getType() == 0) {
                // A copy, so stationId never enters location or later list requests.
                Map<String, String> params = new HashMap<>(location);
                params.put("stationId", bean.getStationId());
                getMvpPresenter().getSiteInfo("rest/app/v3/station/getSiteInfo", SignUtils.getParams(params, sessionId()));
            } else {
                // Only lat and lng are replaced, and they stay for all later getList and
                // getSiteInfo calls.
                location.put("lat", bean.getStationLat());
                location.put("lng", bean.getStationLng());
                getList();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void setData() {

    }

    private String sessionId() {
        // Read again for each request, so a changed sessionId applies to the next call.
        return new DataManagementCenter(this).getDataString(DataType.sp, "sessionId");
    }

    private void getList() {
        // Until a place is tapped, location holds no lat or lng.
        getMvpPresenter().getList("rest/app/v3/station/getMapList", SignUtils.getParams(location, sessionId()));
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        // The keyword is trimmed, and an empty keyword is still sent.
        params.put("keyword", edt_search.getText().toString().trim());
        getMvpPresenter().getStationList("rest/app/v3/station/searchStation", SignUtils.getParams(params, sessionId()));
    }

    @Override
    public void addData(MapFeed mapFeed) {
        // Clearing first makes each answer replace the shown rows instead of appending to them.
        mAdapter.clear();
        mAdapter.addAll(new ArrayList<StationInfoBean>(mapFeed.getData()));
    }

    @Override
    public void addSiteInfoData(Feed<SiteInfoBean> mapFeed) {
        SiteInfoBean info = mapFeed.getData();
        // Three lines: the station name, its position, then total price, distance and score.
        tv_site_info.setText(info.getStationName() + "\n" + info.getPosition() + "\n总价：" + info.getTotalPrice()
                + "元  距离：" + info.getDistance() + "  评分：" + info.getCommentScore());
        tv_site_info.setVisibility(View.VISIBLE);
    }

    @Override
    public void addStationData(StationFeed mapFeed) {
        mAdapter.clear();
        mAdapter.addAll(mapFeed.getData());
    }

    @Override
    public void showErrorMsg(String msg, String content) {
        // Only the first text is shown; content is ignored.
        ToastUtil.showShort(this, msg);
    }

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
     * Empty, so the presenter's onFinished calls change nothing on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void responseSucceed(Feed feed) {

    }

    @Override
    public void succeed(BaseFeed feed) {

    }
}
