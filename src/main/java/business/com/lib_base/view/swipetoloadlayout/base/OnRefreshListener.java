/*
 * Called each time setRefreshing(true) runs, including after a pull down.
 */
package business.com.lib_base.view.swipetoloadlayout.base;

public interface OnRefreshListener {
    void onRefresh();
}
