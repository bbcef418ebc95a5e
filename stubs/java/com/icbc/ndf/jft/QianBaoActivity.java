// Stand-in for the ICBC JFT pay SDK's e-wallet screen com.icbc.ndf.jft.QianBaoActivity: a plain screen
// showing the order JSON it was given; no wallet is reached, so it answers RESULT_CANCELED (unpaid)
// unless a test sets PayActivity.answerPaid (then the merchant is sent the pay service's notice, PayNotice).
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.icbc.paysdk.PayNotice;

public class QianBaoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("工银e钱包\n" + getIntent().getStringExtra("payUrl") + "\n" + getIntent().getStringExtra("payJson"));
        setContentView(text);
        setResult(PayActivity.answerPaid ? RESULT_OK : RESULT_CANCELED);
        if (PayActivity.answerPaid) {
            PayNotice.paid(getIntent().getStringExtra("payJson"));
        }
    }
}
