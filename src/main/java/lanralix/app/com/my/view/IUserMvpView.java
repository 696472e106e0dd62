/*
 * Adds four user callbacks to the base MVP view. UserPresenter calls none of them, so implementers
 * here can leave them empty.
 */
package lanralix.app.com.my.view;

import business.com.lib_base.base.BaseFeed;
import business.com.lib_base.base.Feed;
import business.com.lib_mvp.view.IBaseMvpView;

import lanralix.app.com.my.bean.UserInfoBean;

public interface IUserMvpView extends IBaseMvpView {
    void logout(BaseFeed data);

    void getUser(Feed<UserInfoBean> data);

    void getFilepath(String path);

    void getCancelAccountCheck(BaseFeed data);
}
