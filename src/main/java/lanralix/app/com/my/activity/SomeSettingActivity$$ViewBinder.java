/*
 * Looks up six views in the source by resource id and stores each one in a package-visible field
 * of the activity, cast to that field's type. unbind clears the same six fields. Every lookup is
 * required, so if the layout lacks any of these ids, bind fails with an error that names the
 * field.
 */
package lanralix.app.com.my.activity;

import butterknife.ButterKnife;

import lanralix.app.com.R;

public class  SomeSettingActivity$$ViewBinder<T extends SomeSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description only appears in the error message when the id is missing or the
        // cast fails.
        target.ll_titile_vive = finder.castView(finder.findRequiredView(source, R.id.ll_titile_vive, "field 'll_titile_vive'"), R.id.ll_titile_vive, "field 'll_titile_vive'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
        target.mtvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'mtvValue'"), R.id.tv_value, "field 'mtvValue'");
        target.mCheckbox = finder.castView(finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'"), R.id.checkbox, "field 'mCheckbox'");
        target.mTvHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'"), R.id.tv_hint, "field 'mTvHint'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references means the activity no longer holds views after unbinding.
        target.ll_titile_vive = null;
        target.title = null;
        target.rl = null;
        target.mtvValue = null;
        target.mCheckbox = null;
        target.mTvHint = null;
    }
}
