// Stand-in for the ICBC JFT pay SDK's embedded web-payment screen com.icbc.ndf.jft.PayWallWebView: no
// bank page is loaded; a plain screen shows the address and the parameters it was given (nothing is paid).
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.icbc.ndf.jft.contants.Constants;

public class PayWallWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(Constants.Start_B2C_WALLET + "\n" + getIntent().getSerializableExtra("startB2CParams"));
        setContentView(text);
    }
}
