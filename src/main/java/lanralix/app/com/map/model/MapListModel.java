/*
 * Fulfils the map model contract by forwarding each request's path and parameters, unchanged, to
 * an IMapService instance.
 */
package lanralix.app.com.map.model;

import business.com.lib_base.base.Feed;

import java.util.Map;

import rx.Observable;

import lanralix.app.com.interfaces.IMapService;
import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;

public class MapListModel extends MapListAbstractModel {
    private IMapService service;

    /**
     * The service is built once per model through the base class's createService and is reused by
     * all three calls.
     */
    public MapListModel() {
        service = createService(IMapService.class);
    }

    @Override
    public Observable<MapFeed> getList(String url, Map<String, String> params) {
        return service.getList(url, params);
    }

    @Override
    public Observable<Feed<SiteInfoBean>> getSiteInfo(String url, Map<String, String> params) {
        return service.getSiteInfo(url, params);
    }
    @Override
    public Observable<StationFeed> getStationList(String url, Map<String, String> params) {
        return service.getStationList(url, params);
    }
}
