/*
 * Binds an activity's layout views to its fields and routes clicks from four views to the
 * activity's single onClick handler. bind looks up each view by resource id, casts it to the
 * field's declared type and assigns it on the target; then it attaches debounced click listeners
 * that each forward the clicked view. unbind clears the fields that bind assigned, so it should
 * run after bind.
 */
package lanralix.app.com.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import business.com.lib_base.view.CheckEditTextEmptyButton;
import business.com.lib_base.view.TitleView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lanralix.app.com.R;

/**
 * The type parameter lets the same binder serve the activity and any subclass, because every
 * assignment writes to fields that the target type declares.
 */
public class VerifyCarTypeActivity$$ViewBinder<T extends VerifyCarTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView fails when the found view does not match the field's type, so a layout change that
    // drops or retypes a view breaks binding here.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.ll_titile_vive = finder.castView(finder.findRequiredView(source, R.id.ll_titile_vive, "field 'll_titile_vive'"), R.id.ll_titile_vive, "field 'll_titile_vive'");
    target.ll_remark = finder.castView(finder.findRequiredView(source, R.id.ll_remark, "field 'll_remark'"), R.id.ll_remark, "field 'll_remark'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
    target.edt_cartype = finder.castView(finder.findRequiredView(source, R.id.edt_cartype, "field 'edt_cartype'"), R.id.edt_cartype, "field 'edt_cartype'");
    target.edt_card_no = finder.castView(finder.findRequiredView(source, R.id.edt_card_no, "field 'edt_card_no'"), R.id.edt_card_no, "field 'edt_card_no'");
    target.edt_chejiahao = finder.castView(finder.findRequiredView(source, R.id.edt_chejiahao, "field 'edt_chejiahao'"), R.id.edt_chejiahao, "field 'edt_chejiahao'");
    target.rl_idcard01 = finder.castView(finder.findRequiredView(source, R.id.rl_idcard01, "field 'rl_idcard01'"), R.id.rl_idcard01, "field 'rl_idcard01'");
    target.im_idcard01_bg = finder.castView(finder.findRequiredView(source, R.id.im_idcard01_bg, "field 'im_idcard01_bg'"), R.id.im_idcard01_bg, "field 'im_idcard01_bg'");
    target.rl_idcard02 = finder.castView(finder.findRequiredView(source, R.id.rl_idcard02, "field 'rl_idcard02'"), R.id.rl_idcard02, "field 'rl_idcard02'");
    target.im_idcard02_bg = finder.castView(finder.findRequiredView(source, R.id.im_idcard02_bg, "field 'im_idcard02_bg'"), R.id.im_idcard02_bg, "field 'im_idcard02_bg'");
    target.tv_buycar_date = finder.castView(finder.findRequiredView(source, R.id.tv_buycar_date, "field 'tv_buycar_date'"), R.id.tv_buycar_date, "field 'tv_buycar_date'");
    View view;
    // The cb_login view is both a field and a click source, so it is fetched once and reused for
    // the cast and the listener.
    view = finder.findRequiredView(source, R.id.cb_login, "field 'cbLogin' and method 'onClick'");
    target.cbLogin = finder.castView(view, R.id.cb_login, "field 'cbLogin'");
    // The debouncing listener drops repeat clicks that arrive before the pending click has been
    // handled, so onClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This and the later listeners bind views that get no field, so onClick must tell them apart
    // through the passed view, most likely by its id.
    view = finder.findRequiredView(source, R.id.im_idnumber_first, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_idnumber_second, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buycar_date, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the thirteen fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.ll_titile_vive = null;
    target.ll_remark = null;
    target.tv_remark = null;
    target.edt_cartype = null;
    target.edt_card_no = null;
    target.edt_chejiahao = null;
    target.rl_idcard01 = null;
    target.im_idcard01_bg = null;
    target.rl_idcard02 = null;
    target.im_idcard02_bg = null;
    target.tv_buycar_date = null;
    target.cbLogin = null;
  }
}
