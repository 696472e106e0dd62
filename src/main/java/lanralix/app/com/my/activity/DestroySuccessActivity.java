/*
 * Shows one centred text view as the whole screen, announcing the cancelled account; it has no
 * title bar, sends no request and reads no intent extra.
 */
package lanralix.app.com.my.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once the account is cancelled.
 */
public class DestroySuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("账号已注销");
        setContentView(textView);
    }
}
