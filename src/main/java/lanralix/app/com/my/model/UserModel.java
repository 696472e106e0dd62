/*
 * Wraps one IUserService client, made by createService when the model is built. Each method passes
 * the relative url and the signed form fields through unchanged and returns the service's
 * Observable for the presenter to subscribe to.
 */
package lanralix.app.com.my.model;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_mvp.model.BaseMvpModel;

import java.util.Map;

import rx.Observable;

import lanralix.app.com.common.bean.CommonFeed;
import lanralix.app.com.interfaces.IUserService;
import lanralix.app.com.my.bean.BalanceDetailFeed;
import lanralix.app.com.my.bean.RefundFeed;

public class UserModel extends BaseMvpModel {
    private IUserService service;

    public UserModel() {
        service = createService(IUserService.class);
    }

    /**
     * getUserBalance and judgeRefund answer with a Feed, which UserPresenter routes to
     * responseSucceed; the other three answer with BaseFeed subclasses and reach succeed.
     */
    public Observable<Feed<CommonFeed>> getUserBalance(String url, Map<String, String> params) {
        return service.getUserBalance(url, params);
    }

    public Observable<BalanceDetailFeed> getBalanceDetailList(String url, Map<String, String> params) {
        return service.getBalanceDetailList(url, params);
    }

    public Observable<RefundFeed> getRefund(String url, Map<String, String> params) {
        return service.getRefund(url, params);
    }

    public Observable<Feed<CommonFeed>> judgeRefund(String url, Map<String, String> params) {
        return service.judgeRefund(url, params);
    }

    public Observable<BaseFeed> verifyCarType(String url, Map<String, String> params) {
        return service.verifyCarType(url, params);
    }
}
