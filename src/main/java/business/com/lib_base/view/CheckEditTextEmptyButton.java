/*
 * setEditText ties the button to one EditText. It sets the enabled state from the current text,
 * then a watcher updates it after every edit. The setEnabled override fades the button to 40%
 * opacity whenever it is disabled and restores full opacity when it is enabled.
 */
package business.com.lib_base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A button that is enabled only while its EditText holds text, and looks faded while disabled.
 */
public class CheckEditTextEmptyButton extends TextView {

    public CheckEditTextEmptyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditText(EditText editText) {
        // Set now, because the watcher only reacts to later edits.
        setEnabled(editText.length() > 0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setEnabled(s.length() > 0);
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
