package business.com.lib_mvp.view;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;

/**
 * What every MVP view answers to; presenters report each request's results through it.
 */
public interface IBaseMvpView {
    boolean isActive();

    void close();

    void showMsg(String msg);

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, int progress);

    void hideLoading();

    void showErrorMsg(String msg, String content);

    void responseSucceed(Feed feed);

    void succeed(BaseFeed feed);
}
