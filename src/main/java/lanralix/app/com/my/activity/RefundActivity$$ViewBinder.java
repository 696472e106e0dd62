/*
 * Connects RefundActivity's layout to its package-private view fields: bind finds each required
 * view by id, casts it and stores it on the target, and unbind clears them again. tv_submitapply
 * is both stored as a field and given a debouncing click listener that forwards to the activity's
 * onClick, which is how the submit action reaches the activity.
 */
package lanralix.app.com.my.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lanralix.app.com.R;

public class RefundActivity$$ViewBinder<T extends RefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.ll_titile_vive = finder.castView(finder.findRequiredView(source, R.id.ll_titile_vive, "field 'll_titile_vive'"), R.id.ll_titile_vive, "field 'll_titile_vive'");
    target.ll_top_content = finder.castView(finder.findRequiredView(source, R.id.ll_top_content, "field 'll_top_content'"), R.id.ll_top_content, "field 'll_top_content'");
    target.tv_refundmoney = finder.castView(finder.findRequiredView(source, R.id.tv_refundmoney, "field 'tv_refundmoney'"), R.id.tv_refundmoney, "field 'tv_refundmoney'");
    // One lookup serves both the field and the listener, so the same view instance gets the gray
    // background and receives the clicks.
    View view = finder.findRequiredView(source, R.id.tv_submitapply, "field 'tv_submitapply' and method 'onClick'");
    target.tv_submitapply = finder.castView(view, R.id.tv_submitapply, "field 'tv_submitapply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is found under swipe_target; unlike the balance screen, no swipe layout is bound
    // here.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'"), R.id.swipe_target, "field 'mRecyclerView'");
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.ll_titile_vive = null;
    target.ll_top_content = null;
    target.tv_refundmoney = null;
    target.tv_submitapply = null;
    target.mRecyclerView = null;
    target.view_line = null;
  }
}
