/*
 * Callbacks a map screen implements to receive each request's full response object; error display
 * and hideLoading come from IBaseMvpView.
 */
package lanralix.app.com.map.view;

import business.com.lib_base.base.Feed;
import business.com.lib_mvp.view.IBaseMvpView;

import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;

public interface IMapListMvpView extends IBaseMvpView {
    void addData(MapFeed mapFeed);
    void addSiteInfoData(Feed<SiteInfoBean> mapFeed);
    void addStationData(StationFeed mapFeed);
 }
