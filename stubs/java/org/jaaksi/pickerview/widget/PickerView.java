// Stand-in for the pickerview library's wheel view (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.widget.NumberPicker;

/** One wheel column, built on the platform NumberPicker; its tag is the column's type. */
public class PickerView extends NumberPicker {
    private int visibleItemCount = 3;
    private boolean circulation;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** NumberPicker always draws three rows; the count is kept for callers that read it back. */
    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public boolean isCirculation() {
        return circulation;
    }

    public void setCirculation(boolean circulation) {
        this.circulation = circulation;
        setWrapSelectorWheel(circulation);
    }

    /** Replaces the rows and selects {@code selected}; an empty column is kept in place but hidden. */
    public void setItems(CharSequence[] items, int selected) {
        String[] shown = new String[Math.max(items.length, 1)];
        shown[0] = "";
        for (int i = 0; i < items.length; i++) {
            shown[i] = String.valueOf(items[i]);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setWrapSelectorWheel(circulation);
        setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        setVisibility(items.length == 0 ? INVISIBLE : VISIBLE);
    }
}
