/*
 * Retrofit calls for the user's balance, balance details, refunds and car type check. Each posts
 * form-encoded fields to a url given per call. It returns an Observable of the parsed answer: a
 * Feed of CommonFeed, a feed type of its own, or a plain BaseFeed.
 */
package lanralix.app.com.interfaces;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

import lanralix.app.com.common.bean.CommonFeed;
import lanralix.app.com.my.bean.BalanceDetailFeed;
import lanralix.app.com.my.bean.RefundFeed;

public interface IUserService {
    @FormUrlEncoded
    @POST
    Observable<Feed<CommonFeed>> getUserBalance(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BalanceDetailFeed> getBalanceDetailList(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<RefundFeed> getRefund(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<Feed<CommonFeed>> judgeRefund(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Only a code and a message come back, with no data.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseFeed> verifyCarType(@Url String url, @FieldMap Map<String, String> params);
}
