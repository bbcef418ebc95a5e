/*
 * Shows a permission-details text, passed in as an intent extra, on a screen whose close button
 * finishes it. start stores the text under "KEY_PERMISSIONS", and onCreate reads it back from the
 * same key.
 */
package com.dalnerio.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnerio.biz.utils.ToastUtil;
import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.core.res.AppPermissionsRes;

/**
 * 描述：展示应用权限
 */

public class AppPermissionsActivity extends Activity {

    /**
     * 开启权限页面
     *
     * @param context     context
     * @param permissions 权限
     */
    public static void start(Context context, String permissions) {
        Intent intent = new Intent(context, AppPermissionsActivity.class);
        intent.putExtra("KEY_PERMISSIONS", permissions);
        // NEW_TASK is required when start is called with a non-Activity context, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppPermissionsRes.layoutId);

        String permissions = getIntent().getStringExtra("KEY_PERMISSIONS");
        // isEmpty is true both for a missing extra (null) and for an empty string, and either case
        // shows a toast and finishes.
        if (TextUtils.isEmpty(permissions)) {
            ToastUtil.show("应用权限详情不存在");
            finish();
        }
        TextView contentTV = findViewById(AppPermissionsRes.contentId);
        contentTV.setText(permissions);

        findViewById(AppPermissionsRes.closeId).setOnClickListener(new ThrottledClickView() {
            @Override
            public void onSingleClick(View v) {
                AppPermissionsActivity.this.finish();
            }
        });
    }

}
