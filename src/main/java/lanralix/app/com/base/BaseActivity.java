package lanralix.app.com.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import business.com.lib_base.view.TitleView;
import business.com.lib_base.view.swipetoloadlayout.base.SwipeToLoadLayout;
import business.com.lib_mvp.factory.CreatePresenter;
import business.com.lib_mvp.presenter.BaseMvpPresenter;
import business.com.lib_mvp.view.IBaseMvpView;

import lanralix.app.com.R;

/**
 * Base of the app's screens. A screen sets its layout and binds its views, then calls
 * super.onCreate: the presenter named by @CreatePresenter is created and attached (none without
 * the annotation), then initImmersionBar, initTitle, initView, initData and setData run in turn.
 */
public abstract class BaseActivity<V extends IBaseMvpView, P extends BaseMvpPresenter<V>> extends AppCompatActivity {
    protected Activity activity;
    private P mvpPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        CreatePresenter createPresenter = getClass().getAnnotation(CreatePresenter.class);
        if (createPresenter != null) {
            try {
                mvpPresenter = (P) createPresenter.value().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            mvpPresenter.attachMvpView((V) this);
        }
        initImmersionBar();
        initTitle();
        initView();
        initData();
        setData();
    }

    @Override
    protected void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachMvpView();
        }
        super.onDestroy();
    }

    protected void initImmersionBar() {
    }

    protected abstract void initTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setData();

    public P getMvpPresenter() {
        return mvpPresenter;
    }

    /** Shows the title in the screen's TitleView, R.id.title. */
    public void setTitle(String title) {
        ((TitleView) findViewById(R.id.title)).setTitle(title);
    }

    /** Ends a refresh or a load-more of the layout. */
    public void onComplete(SwipeToLoadLayout layout) {
        layout.setRefreshing(false);
        layout.setLoadingMore(false);
    }
}
