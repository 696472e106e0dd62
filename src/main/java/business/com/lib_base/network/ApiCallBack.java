package business.com.lib_base.network;

import rx.Subscriber;

/**
 * Receives one request: onSuccess with the answer, or onFailure with the error's message, then
 * onFinished either way.
 */
public abstract class ApiCallBack<M> extends Subscriber<M> {
    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinished();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        onFinished();
    }

    @Override
    public void onCompleted() {
        onFinished();
    }
}
