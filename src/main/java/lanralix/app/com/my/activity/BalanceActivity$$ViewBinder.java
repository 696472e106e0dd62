/*
 * Connects BalanceActivity's layout to its package-private view fields. bind looks up each
 * required view by id, casts it to the field's type and stores it on the target, then attaches
 * tv_pay's click to the activity's onClick through a debouncing listener. unbind clears the same
 * fields so the activity no longer holds its views.
 */
package lanralix.app.com.my.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lanralix.app.com.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.ll_titile_vive = finder.castView(finder.findRequiredView(source, R.id.ll_titile_vive, "field 'll_titile_vive'"), R.id.ll_titile_vive, "field 'll_titile_vive'");
    target.tv_balance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'"), R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance_float = finder.castView(finder.findRequiredView(source, R.id.tv_balance_float, "field 'tv_balance_float'"), R.id.tv_balance_float, "field 'tv_balance_float'");
    // The swipe layout and its list are found under the ids refresh and swipe_target, not under
    // ids matching the field names.
    target.mLoadLayout = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'mLoadLayout'"), R.id.refresh, "field 'mLoadLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.ll_empty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'"), R.id.ll_empty, "field 'll_empty'");
    // view_line is a plain View field, so it is stored without a cast.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // tv_pay has no field; it is looked up only to attach the click listener, and the debouncing
    // wrapper drops rapid repeat clicks.
    View view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.ll_titile_vive = null;
    target.tv_balance = null;
    target.tv_balance_float = null;
    target.mLoadLayout = null;
    target.mRecyclerView = null;
    target.ll_empty = null;
    target.view_line = null;
  }
}
