// Stand-in for the pickerview library's DefaultPickerDialog (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.picker.BasePicker;

/** A bottom dialog: cancel / title / confirm bar above the picker's columns. */
public class DefaultPickerDialog extends Dialog {
    private final TextView titleView;
    private final TextView btnCancel;
    private final TextView btnConfirm;

    public DefaultPickerDialog(Context context, BasePicker picker) {
        super(context);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        // The cancel and confirm buttons get no text here, so they stay blank unless the caller
        // sets it, unlike the pickerview library's dialog, which shows its own labels.
        btnCancel = barText(context, pad);
        titleView = barText(context, pad);
        titleView.setGravity(Gravity.CENTER);
        btnConfirm = barText(context, pad);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            picker.onConfirm();
            dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(btnCancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnConfirm);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(picker.view());
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, int pad) {
        TextView text = new TextView(context);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getBtnCancel() {
        return btnCancel;
    }

    public View getBtnConfirm() {
        return btnConfirm;
    }
}
