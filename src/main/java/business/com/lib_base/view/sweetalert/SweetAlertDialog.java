/*
 * Builds a plain vertical layout in code: three text rows, then a row holding the cancel and
 * confirm buttons. setText ties visibility to the text, so the titles, content and cancel start
 * hidden, and confirm starts visible with its default label. Each builder setter returns the
 * dialog for chaining. A click listener, once set, replaces the default dismiss, so the listener
 * must dismiss the dialog itself.
 */
package business.com.lib_base.view.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert with a title, a second title, a content text and confirm and cancel buttons. A part whose
 * text is null is hidden; the cancel button shows once it has a text. A button without a listener
 * dismisses the dialog.
 */
public class SweetAlertDialog extends Dialog {
    private final TextView titleText;
    private final TextView secondTitleText;
    private final TextView contentText;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context) {
        super(context);
        // Must run before setContentView, which the constructor calls last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleText = addText(layout, null);
        secondTitleText = addText(layout, null);
        contentText = addText(layout, null);
        LinearLayout buttons = new LinearLayout(context);
        layout.addView(buttons);
        cancelButton = addText(buttons, null);
        confirmButton = addText(buttons, "确定");
        // The standard dialog ids let other code find the content text, the confirm button
        // (button1) and the cancel button (button2).
        contentText.setId(android.R.id.message);
        cancelButton.setId(android.R.id.button2);
        confirmButton.setId(android.R.id.button1);
        // The listener field is read at click time, so a listener set after construction still
        // takes effect.
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        setContentView(layout);
    }

    private static TextView addText(LinearLayout parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(40, 30, 40, 30);
        parent.addView(view);
        setText(view, text);
        return view;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // An empty string still shows the view; only null hides it.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        setText(titleText, text);
        return this;
    }

    public SweetAlertDialog setSecondTitleText(String text) {
        setText(secondTitleText, text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setText(contentText, text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        setText(confirmButton, text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        setText(cancelButton, text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * No animation runs here; the dialog is dismissed at once.
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    /**
     * Receives the dialog so the handler can dismiss it or change its texts.
     */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
