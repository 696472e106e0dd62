/*
 * Runs the three map requests and routes each outcome to the attached IMapListMvpView. Every
 * method registers the model's Observable with addSubscription together with an ApiCallBack. A
 * non-null response whose code is "0" goes to the matching add method, and any other code shows
 * the response's msg. A transport failure shows its error text, and onFinished hides loading.
 */
package lanralix.app.com.map.presenter;

import business.com.lib_base.base.Feed;
import business.com.lib_base.network.ApiCallBack;

import java.util.Map;

import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;
import lanralix.app.com.map.model.MapListAbstractModel;
import lanralix.app.com.map.model.MapListModel;
import lanralix.app.com.map.view.IMapListMvpView;

public class MapListPresenter extends MapListAbstractPresenter {
    private MapListAbstractModel mModel;

    /**
     * The model is fixed to MapListModel at construction; using another data source means changing
     * this constructor.
     */
    public MapListPresenter() {
        mModel = new MapListModel();
    }

    @Override
    public void getList(String url, Map<String, String> params) {
        addSubscription(mModel.getList(url, params), new ApiCallBack<MapFeed>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(MapFeed feed) {
                // The else binds to the inner if, so a null feed produces neither data nor an
                // error message; only a non-null feed is checked for code "0".
                if (feed != null)
                    if (feed.getCode().equals("0"))
                        getMvpView().addData(feed);
                    else
                        getMvpView().showErrorMsg(feed.getMsg(), feed.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                // errorMsg fills both the msg and the content arguments of showErrorMsg.
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                getMvpView().hideLoading();
            }
        });

    }

    @Override
    public void getSiteInfo(String url, Map<String, String> params) {
        addSubscription(mModel.getSiteInfo(url, params), new ApiCallBack<Feed<SiteInfoBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Feed<SiteInfoBean> feed) {
                // Same shape as getList: a null feed is ignored, and code "0" passes the whole
                // Feed wrapper to addSiteInfoData instead of the SiteInfoBean inside it.
                if (feed != null)
                if (feed.getCode().equals("0"))
                    getMvpView().addSiteInfoData(feed);
                else
                    getMvpView().showErrorMsg(feed.getMsg(), feed.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                getMvpView().hideLoading();
            }
        });

    }

    @Override
    public void getStationList(String url, Map<String, String> params) {
        addSubscription(mModel.getStationList(url, params), new ApiCallBack<StationFeed>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StationFeed info) {
                if (info != null)
                    if (info.getCode().equals("0"))
                    getMvpView().addStationData(info);
                    else
                    getMvpView().showErrorMsg(info.getMsg(), info.getMsg());
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                getMvpView().hideLoading();
            }
        });

    }

    /**
     * subscribe has no work here; requests start only when one of the three methods is called.
     */
    @Override
    public void subscribe() {

    }
}
