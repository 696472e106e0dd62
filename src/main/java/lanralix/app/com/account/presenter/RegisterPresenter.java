/*
 * Runs a register screen's account requests through RegisterModel. addSubscription delivers
 * results on the main thread and cancels them when the view detaches. Both requests pass failures
 * to showErrorMsg, with the message as both title and content, and hide the loading view once in
 * either outcome.
 */
package lanralix.app.com.account.presenter;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.network.ApiCallBack;
import business.com.lib_mvp.presenter.BaseMvpPresenter;

import java.util.Map;

import lanralix.app.com.account.model.RegisterModel;
import lanralix.app.com.account.view.IRegisterMvpView;

public class RegisterPresenter extends BaseMvpPresenter<IRegisterMvpView> {
    private RegisterModel mModel;

    public RegisterPresenter() {
        mModel = new RegisterModel();
    }

    /** Asks for a validation code; only a failure reaches the view. */
    public void verificationCode(String url, Map<String, String> params) {
        addSubscription(mModel.verificationCode(url, params), new ApiCallBack<BaseFeed>() {
            @Override
            public void onSuccess(BaseFeed feed) {
                // Code "0" is success and shows nothing. Any other code, null included, shows the
                // answer's message.
                if (!"0".equals(feed.getCode())) {
                    getMvpView().showErrorMsg(feed.getMsg(), feed.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // errorMsg is the throwable's message and can be null.
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                getMvpView().hideLoading();
            }
        });
    }

    /** Cancels the account; the view reads the answer's code. */
    public void accountDestroy(String url, Map<String, String> params) {
        addSubscription(mModel.accountDestroy(url, params), new ApiCallBack<BaseFeed>() {
            @Override
            public void onSuccess(BaseFeed feed) {
                getMvpView().accountDestroy(feed);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().showErrorMsg(errorMsg, errorMsg);
            }

            @Override
            public void onFinished() {
                getMvpView().hideLoading();
            }
        });
    }

    /**
     * Nothing starts here; each request starts when its own method is called.
     */
    @Override
    public void subscribe() {
    }
}
