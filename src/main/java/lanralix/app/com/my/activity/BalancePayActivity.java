/*
 * Shows a screen that holds only a title view with the balance payment title; it sends no request
 * and reads nothing from its intent.
 */
package lanralix.app.com.my.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import business.com.lib_base.view.TitleView;

/**
 * The balance's payment screen, opened by 去缴费.
 */
public class BalancePayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleView title = new TitleView(this, null);
        title.setTitle("余额缴费");
        setContentView(title);
    }
}
