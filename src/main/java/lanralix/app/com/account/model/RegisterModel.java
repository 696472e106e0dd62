/*
 * Wraps IRegisterService. Each method passes the url and form fields through unchanged and returns
 * the service's Observable, which sends nothing until it is subscribed.
 */
package lanralix.app.com.account.model;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_mvp.model.BaseMvpModel;

import java.util.Map;

import rx.Observable;

import lanralix.app.com.interfaces.IRegisterService;

public class RegisterModel extends BaseMvpModel {
    private IRegisterService service;

    public RegisterModel() {
        // Each model instance builds its own Retrofit service on the base URL.
        service = createService(IRegisterService.class);
    }

    public Observable<BaseFeed> verificationCode(String url, Map<String, String> params) {
        return service.verificationCode(url, params);
    }

    public Observable<BaseFeed> accountDestroy(String url, Map<String, String> params) {
        return service.accountDestroy(url, params);
    }
}
