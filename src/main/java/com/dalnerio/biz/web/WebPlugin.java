package com.dalnerio.biz.web;

import android.content.Intent;

/**
 * Page-side hooks of an SDK web page: activity results and Back. The base plugin lets the page
 * handle neither.
 */
public class WebPlugin {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * True when the plugin consumed Back.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void destroy() {
    }
}
