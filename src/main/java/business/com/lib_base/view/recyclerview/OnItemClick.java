/*
 * Callback for a tapped list row, given the row's view and adapter position.
 */
package business.com.lib_base.view.recyclerview;

import android.view.View;

public interface OnItemClick {
    void onItemClick(View view, int position);
}
