package com.dalnerio.view.base;

import android.view.View;

/**
 * Base of the SDK's click handlers.
 */
public class BaseView {

    /**
     * Clicks the given view as if the user had tapped it.
     */
    public void performClick(View v) {
        if (v != null) {
            v.performClick();
        }
    }
}
