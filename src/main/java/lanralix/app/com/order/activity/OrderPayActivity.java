/*
 * Builds its screen in code: a vertical layout with a title view above one text line naming the
 * order from the intent's chargeSeq extra. It sends no request.
 */
package lanralix.app.com.order.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import business.com.lib_base.view.TitleView;

/**
 * Payment of an unpaid order, the chargeSeq it was opened with.
 */
public class OrderPayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TitleView title = new TitleView(this, null);
        title.setTitle("订单支付");
        layout.addView(title);
        TextView textView = new TextView(this);
        // Without a chargeSeq extra, getStringExtra returns null, and string concatenation then
        // shows the text "null".
        textView.setText("待支付订单：" + getIntent().getStringExtra("chargeSeq"));
        layout.addView(textView);
        setContentView(layout);
    }
}
