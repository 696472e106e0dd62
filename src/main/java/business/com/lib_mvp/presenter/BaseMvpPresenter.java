package business.com.lib_mvp.presenter;

import business.com.lib_mvp.view.IBaseMvpView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the requests started for it. Each request runs off the main thread
 * and delivers on it; detaching the view unsubscribes every request still running.
 */
public abstract class BaseMvpPresenter<V extends IBaseMvpView> {
    private V mvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachMvpView(V view) {
        mvpView = view;
    }

    public void detachMvpView() {
        mvpView = null;
        subscriptions.clear();
    }

    public V getMvpView() {
        return mvpView;
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<? super T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public abstract void subscribe();
}
