/*
 * Base activity whose onCreate runs its hooks in a fixed order: read intent data, inflate the
 * layout from getLayoutId, then set up views, adapters, listeners and data. Subclasses override
 * only the hooks they need.
 */
package com.dalnerio.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnerio.core.res.BaseActivityRes;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so initTransferData must not look up views; initView and the
        // later hooks can.
        initTransferData(getIntent());
        setContentView(getLayoutId());
        getIntent();
        initView();
        initAdapter();
        initListener();
        initData();
    }

    public void initTransferData(Intent intent) {

    }

    public void initView() {
    }

    public void initAdapter() {
    }


    public void initListener() {
    }


    public void initData() {
    }


    protected void setActionTitle(String title) {
        TextView actionTitle = findViewById(BaseActivityRes.actionTitleId);
        // The title changes only when the layout contains the title view and the title is
        // non-empty; otherwise nothing happens.
        if (actionTitle != null && !TextUtils.isEmpty(title)) {
            actionTitle.setText(title);
        }
    }

    protected abstract int getLayoutId();

}
