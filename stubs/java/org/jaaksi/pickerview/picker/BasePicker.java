// Stand-in for the pickerview library's BasePicker (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

/** A row of wheel columns shown in a DefaultPickerDialog; confirm hands the selection to the listener. */
public abstract class BasePicker {
    /** Lets the caller adjust each column as it is added. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected Interceptor interceptor;
    private final LinearLayout container;
    private DefaultPickerDialog dialog;

    protected BasePicker(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Adds one column whose tag is {@code tag}. */
    protected PickerView addPicker(int tag) {
        PickerView view = new PickerView(context);
        view.setTag(tag);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) {
            interceptor.intercept(view, params);
        }
        container.addView(view, params);
        return view;
    }

    public View view() {
        return container;
    }

    public DefaultPickerDialog dialog() {
        if (dialog == null) {
            dialog = new DefaultPickerDialog(context, this);
        }
        return dialog;
    }

    /** Called by the dialog's confirm button. */
    public abstract void onConfirm();
}
