/*
 * Callbacks through which a register presenter hands each account request's answer back to its
 * screen, on top of the base loading and error calls.
 */
package lanralix.app.com.account.view;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_mvp.view.IBaseMvpView;

import lanralix.app.com.account.bean.LoginFeed;
import lanralix.app.com.common.bean.CommonFeed;

public interface IRegisterMvpView extends IBaseMvpView {
    void login(Feed<LoginFeed> feed);

    void Register(BaseFeed baseFeed);

    void checkMobile(Feed<CommonFeed> feed);

    void accountDestroy(BaseFeed baseFeed);

    void getAgreement(Feed<CommonFeed> feed);
}
