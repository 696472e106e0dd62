/*
 * Binds the three row views of a MapSiteAdapter holder by their ids, and sets them back to null on
 * unbind.
 */
package lanralix.app.com.map.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import lanralix.app.com.R;

public class MapSiteAdapter$ViewHolder$$ViewBinder<T extends MapSiteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the named field when the id is missing from the row, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_stationName, "field 'tv_stationName'");
    target.tv_stationName = finder.castView(view, R.id.tv_stationName, "field 'tv_stationName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = finder.castView(view, R.id.rl_item, "field 'rl_item'");
  }

  @Override
  public void unbind(T target) {
    target.tv_stationName = null;
    target.tv_address = null;
    target.rl_item = null;
  }
}
