// Stand-in for the pickerview library's TimePicker (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date wheels. The type is a sum of TYPE_YEAR, TYPE_MONTH and TYPE_DAY (3 = year and month, 7 = full date);
 * each column's tag is its own type. Rows stay within the range given to setRangDate.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Text of one row: {@code value} is the year, the month (1-12) or the day of month. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long value);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return value + (type == TYPE_YEAR ? "年" : type == TYPE_MONTH ? "月" : "日");
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long start;
        private long end = System.currentTimeMillis();
        private long selected = System.currentTimeMillis();
        private Interceptor interceptor;
        private Formatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            start = startMillis;
            end = endMillis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selected = millis;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final int[] columnTypes;
    private final PickerView[] columns;
    private final int[] lows;

    private TimePicker(Builder builder) {
        super(builder.context);
        interceptor = builder.interceptor;
        listener = builder.listener;
        formatter = builder.formatter;
        start = dayOf(builder.start);
        end = dayOf(builder.end);
        current = dayOf(builder.selected);
        // Only the year, month and day bits of the type are counted here, so any other bit builds
        // no column, unlike the library's TimePicker, which also offers hour and minute columns.
        int count = Integer.bitCount(builder.type & (TYPE_YEAR | TYPE_MONTH | TYPE_DAY));
        columnTypes = new int[count];
        columns = new PickerView[count];
        lows = new int[count];
        int i = 0;
        for (int t : TYPES) {
            if ((builder.type & t) == 0) {
                continue;
            }
            final int column = i++;
            columnTypes[column] = t;
            columns[column] = addPicker(t);
            columns[column].setOnValueChangedListener(
                    (view, oldVal, newVal) -> set(columnTypes[column], lows[column] + newVal));
        }
        set(0, 0);
    }

    private static Calendar dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Moves one part of the selected date (type 0 moves none), keeps it in range, then refills the columns. */
    private void set(int type, int value) {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (type == TYPE_YEAR) {
            year = value;
        } else if (type == TYPE_MONTH) {
            month = value - 1;
        } else if (type == TYPE_DAY) {
            day = value;
        }
        current.set(year, month, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean startYear = current.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        boolean endYear = current.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        boolean startMonth = startYear && current.get(Calendar.MONTH) == start.get(Calendar.MONTH);
        boolean endMonth = endYear && current.get(Calendar.MONTH) == end.get(Calendar.MONTH);
        for (int i = 0; i < columns.length; i++) {
            int low;
            int high;
            int now;
            if (columnTypes[i] == TYPE_YEAR) {
                low = start.get(Calendar.YEAR);
                high = end.get(Calendar.YEAR);
                now = current.get(Calendar.YEAR);
            } else if (columnTypes[i] == TYPE_MONTH) {
                low = startYear ? start.get(Calendar.MONTH) + 1 : 1;
                high = endYear ? end.get(Calendar.MONTH) + 1 : 12;
                now = current.get(Calendar.MONTH) + 1;
            } else {
                low = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
                high = endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
                now = current.get(Calendar.DAY_OF_MONTH);
            }
            CharSequence[] labels = new CharSequence[Math.max(high - low + 1, 0)];
            for (int p = 0; p < labels.length; p++) {
                labels[p] = formatter.format(this, columnTypes[i], p, low + p);
            }
            lows[i] = low;
            columns[i].setItems(labels, now - low);
        }
    }

    @Override
    public void onConfirm() {
        listener.onTimeSelect(this, current.getTime());
    }
}
