/*
 * Retrofit calls for the map screens. Each call posts form-encoded fields to a url given per call,
 * resolved against the base URL, and returns an Observable of the parsed answer.
 */
package lanralix.app.com.interfaces;

import business.com.lib_base.base.Feed;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

import lanralix.app.com.map.bean.MapFeed;
import lanralix.app.com.map.bean.SiteInfoBean;
import lanralix.app.com.map.bean.StationFeed;

public interface IMapService {
    @FormUrlEncoded
    @POST
    Observable<MapFeed> getList(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Site info comes wrapped in Feed, unlike the two list calls, which each have their own answer
     * type.
     */
    @FormUrlEncoded
    @POST
    Observable<Feed<SiteInfoBean>> getSiteInfo(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<StationFeed> getStationList(@Url String url, @FieldMap Map<String, String> params);
}
