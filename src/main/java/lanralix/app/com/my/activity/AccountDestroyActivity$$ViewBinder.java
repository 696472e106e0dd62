/*
 * Wires AccountDestroyActivity's view fields and click handlers from a layout. bind looks up each
 * view by id in source, casts it to the field's type and assigns it. For the code button and the
 * confirm button it also installs a listener that forwards clicks to target.onClick, and unbind
 * clears the fields.
 */
package lanralix.app.com.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import business.com.lib_base.view.CheckEditTextEmptyButton;
import business.com.lib_base.view.TitleView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lanralix.app.com.R;

public class AccountDestroyActivity$$ViewBinder<T extends AccountDestroyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so each of
    // these ids must exist in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_titile_vive, "field 'll_titile_vive'");
    target.ll_titile_vive = finder.castView(view, R.id.ll_titile_vive, "field 'll_titile_vive'");
    view = finder.findRequiredView(source, R.id.tv_phone_text, "field 'tv_phone_text'");
    target.tv_phone_text = finder.castView(view, R.id.tv_phone_text, "field 'tv_phone_text'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edt_code'");
    target.edt_code = finder.castView(view, R.id.edt_code, "field 'edt_code'");
    view = finder.findRequiredView(source, R.id.tv_code_btn, "field 'tv_code_btn' and method 'onClick'");
    target.tv_code_btn = finder.castView(view, R.id.tv_code_btn, "field 'tv_code_btn'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been
    // processed, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_confrim, "field 'cb_confrim' and method 'onClick'");
    target.cb_confrim = finder.castView(view, R.id.cb_confrim, "field 'cb_confrim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the click listeners stay on the views.
    target.title = null;
    target.ll_titile_vive = null;
    target.tv_phone_text = null;
    target.edt_code = null;
    target.tv_code_btn = null;
    target.cb_confrim = null;
  }
}
