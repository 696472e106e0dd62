/*
 * Declares the three map requests a presenter exposes to an IMapListMvpView screen, whose
 * callbacks receive the results.
 */
package lanralix.app.com.map.presenter;

import business.com.lib_mvp.presenter.BaseMvpPresenter;

import java.util.Map;

import lanralix.app.com.map.view.IMapListMvpView;

public abstract class MapListAbstractPresenter extends BaseMvpPresenter<IMapListMvpView> {
    public abstract void getList(String url, Map<String, String> params);
    public abstract void getSiteInfo(String url, Map<String, String> params);
    public abstract void getStationList(String url, Map<String, String> params);
}
