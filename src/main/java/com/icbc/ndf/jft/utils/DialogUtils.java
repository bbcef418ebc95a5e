package com.icbc.ndf.jft.utils;

import android.app.Dialog;

public class DialogUtils {

    /** Dismisses the pay screen's progress dialog if there is one showing. */
    public static void hideProgressDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
