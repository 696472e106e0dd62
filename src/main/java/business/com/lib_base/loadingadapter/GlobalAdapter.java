/*
 * Gloading calls getView whenever a holder's status changes. The method reuses the convertView
 * when it is a TextView, otherwise it builds a new one, and sets a centred text for loading,
 * failure or empty data.
 */
package business.com.lib_base.loadingadapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.billy.android.loading.Gloading;

/**
 * The app's status view for Gloading: a centred text saying that data is loading, failed or empty.
 */
public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(holder.getContext());
        view.setGravity(Gravity.CENTER);
        if (status == Gloading.STATUS_LOADING) {
            view.setText("加载中...");
        } else if (status == Gloading.STATUS_LOAD_FAILED) {
            view.setText("加载失败");
        } else if (status == Gloading.STATUS_EMPTY_DATA) {
            view.setText("暂无数据");
        } else {
            // Any other status gets an empty text, so the view shows nothing.
            view.setText("");
        }
        return view;
    }
}
