package business.com.lib_mvp.model;

import com.blankj.utilcode.util.Utils;

import lanralix.app.com.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Models reach the backend through Retrofit services made here, on the base URL setting
 * (R.string.base_url), with Gson answers and RxJava calls.
 */
public class BaseMvpModel {
    public <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
