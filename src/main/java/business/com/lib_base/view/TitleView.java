/*
 * Builds three TextViews in code inside a RelativeLayout: back pinned left, title centred, right
 * button pinned right. Tapping back finishes the hosting Activity. Screens fill the title and the
 * right button through the setters. The right view starts GONE, and a caller shows it through
 * getRightTitleView.
 */
package business.com.lib_base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back button that closes the screen, the title, and a right text button that stays
 * hidden until a screen shows it.
 */
public class TitleView extends RelativeLayout {
    private final TextView titleView;
    private final TextView rightView;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView backView = addText("返回", ALIGN_PARENT_LEFT);
        // The cast throws ClassCastException when the view's context is not an Activity.
        backView.setOnClickListener(v -> ((Activity) getContext()).finish());
        titleView = addText("", CENTER_IN_PARENT);
        rightView = addText("", ALIGN_PARENT_RIGHT);
        rightView.setVisibility(GONE);
    }

    private TextView addText(String text, int rule) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // These values are raw pixels, so the spacing varies with screen density.
        view.setPadding(32, 32, 32, 32);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightTextButton(String text) {
        rightView.setText(text);
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    public TextView getRightTitleView() {
        return rightView;
    }
}
