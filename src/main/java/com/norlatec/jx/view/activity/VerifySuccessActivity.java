/*
 * Shows a verification success screen in which both the back button and the confirm button simply
 * close it. On creation it saves the launching intent's "verify" extra under the key "verify" with
 * SPUtils, so that other screens can read it later.
 */
package com.norlatec.jx.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.norlatec.jx.R;

public class VerifySuccessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifysuccess);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_result_sure).setOnClickListener(v -> finish());
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        if(null != intent){
            String verify = intent.getStringExtra("verify");
            SPUtils.getInstance().put("verify",verify);
        }
    }
}
