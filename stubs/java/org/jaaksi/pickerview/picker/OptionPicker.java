// Stand-in for the pickerview library's OptionPicker (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Cascading columns: column 0 shows the data, each next column the subs of the row chosen before it. */
public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener);
        }
    }

    private final OnOptionSelectListener listener;
    private final PickerView[] columns;
    private final List<List<? extends OptionDataSet>> shown = new ArrayList<>();
    private List<? extends OptionDataSet> data = Collections.emptyList();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        this.listener = listener;
        columns = new PickerView[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            final int column = i;
            columns[i] = addPicker(i);
            shown.add(Collections.emptyList());
            columns[i].setOnValueChangedListener((view, oldVal, newVal) -> fill(column + 1, subsOf(column), null));
        }
    }

    public List<? extends OptionDataSet> getData() {
        return data;
    }

    public void setData(List<? extends OptionDataSet> data) {
        this.data = data == null ? Collections.emptyList() : data;
        fill(0, this.data, null);
    }

    /** Selects, column by column, the row whose value equals the given one (the first row if none does). */
    public void setSelectedWithValues(String... values) {
        fill(0, data, values);
    }

    private List<? extends OptionDataSet> subsOf(int column) {
        List<? extends OptionDataSet> items = shown.get(column);
        return items.isEmpty() ? null : items.get(columns[column].getValue()).getSubs();
    }

    private void fill(int from, List<? extends OptionDataSet> items, String[] values) {
        for (int i = from; i < columns.length; i++) {
            if (items == null) {
                items = Collections.emptyList();
            }
            int selected = -1;
            CharSequence[] labels = new CharSequence[items.size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = items.get(j).getCharSequence();
                if (selected < 0 && values != null && i < values.length && values[i] != null
                        && values[i].equals(items.get(j).getValue())) {
                    selected = j;
                }
            }
            shown.set(i, items);
            columns[i].setItems(labels, Math.max(selected, 0));
            items = subsOf(i);
        }
    }

    /** Delivers one entry per column that has rows, stopping at the first empty column. */
    @Override
    public void onConfirm() {
        int count = 0;
        while (count < columns.length && !shown.get(count).isEmpty()) {
            count++;
        }
        int[] positions = new int[count];
        OptionDataSet[] options = new OptionDataSet[count];
        for (int i = 0; i < count; i++) {
            positions[i] = columns[i].getValue();
            options[i] = shown.get(i).get(positions[i]);
        }
        if (listener != null) {
            listener.onOptionSelect(this, positions, options);
        }
    }
}
