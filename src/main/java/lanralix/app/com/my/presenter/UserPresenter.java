/*
 * Every public method takes its Observable from UserModel and hands it to request, so all five
 * requests share one callback. Answers go to the attached view by runtime type, failures to
 * showErrorMsg, and hideLoading is called when the request finishes.
 */
package lanralix.app.com.my.presenter;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_base.network.ApiCallBack;
import business.com.lib_mvp.presenter.BaseMvpPresenter;

import java.util.Map;

import rx.Observable;

import lanralix.app.com.my.model.UserModel;
import lanralix.app.com.my.view.IUserMvpView;

/**
 * Every answer reaches the view, whatever its code: through responseSucceed for the balance and
 * the refund application, through succeed for the others.
 */
public class UserPresenter extends BaseMvpPresenter<IUserMvpView> {
    private UserModel mModel;

    public UserPresenter() {
        mModel = new UserModel();
    }

    public void getUserBalance(String url, Map<String, String> params) {
        request(mModel.getUserBalance(url, params));
    }

    public void getBalanceDetailList(String url, Map<String, String> params) {
        request(mModel.getBalanceDetailList(url, params));
    }

    public void getRefund(String url, Map<String, String> params) {
        request(mModel.getRefund(url, params));
    }

    public void judgeRefund(String url, Map<String, String> params) {
        request(mModel.judgeRefund(url, params));
    }

    public void verifyCarType(String url, Map<String, String> params) {
        request(mModel.verifyCarType(url, params));
    }

    private void request(Observable<? extends BaseFeed> observable) {
        addSubscription(observable, new ApiCallBack<BaseFeed>() {
            @Override
            public void onSuccess(BaseFeed feed) {
                // The check is on the answer's runtime class. Feed answers go to responseSucceed
                // through a raw cast that drops their type argument; BalanceDetailFeed, RefundFeed
                // and plain BaseFeed go to succeed.
                if (feed instanceof Feed) {
                    getMvpView().responseSucceed((Feed) feed);
                } else {
                    // No code check happens here; the view must read getCode itself, as
                    // VerifyCarTypeActivity does with "0".
                    getMvpView().succeed(feed);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The one error text is passed as both msg and content.
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                // Called from onFinished, so views with an empty hideLoading, such as
                // VerifyCarTypeActivity, see no effect.
                getMvpView().hideLoading();
            }
        });
    }

    /**
     * Nothing is started on subscribe; requests begin only through the public methods.
     */
    @Override
    public void subscribe() {
    }
}
