/*
 * Retrofit calls for account requests. Each posts form fields to a url given per call and returns
 * an Observable of a BaseFeed carrying only a code and a message.
 */
package lanralix.app.com.interfaces;

import business.com.lib_base.base.BaseFeed;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface IRegisterService {
    @FormUrlEncoded
    @POST
    Observable<BaseFeed> verificationCode(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<BaseFeed> accountDestroy(@Url String url, @FieldMap Map<String, String> params);
}
