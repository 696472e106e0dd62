/*
 * Declares the three map requests a model must supply, each taking an endpoint path and a
 * parameter map and returning an rx Observable of the parsed response.
 */
package lanralix.app.com.map.model;

import business.com.lib_base.base.Feed;
import business.com.lib_mvp.model.BaseMvpModel;

import java.util.Map;

import rx.Observable;

import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;

public abstract class MapListAbstractModel extends BaseMvpModel {
    public abstract Observable<MapFeed> getList(String url, Map<String, String> params);
    public abstract Observable<Feed<SiteInfoBean>> getSiteInfo(String url, Map<String, String> params);
    public abstract Observable<StationFeed> getStationList(String url, Map<String, String> params);

}
