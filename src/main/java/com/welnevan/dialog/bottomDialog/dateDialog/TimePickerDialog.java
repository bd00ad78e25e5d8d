/*
 * Bottom dialog whose layout holds a date picker and a time picker; bindDialogView fills them, and
 * the Builder sets fields on one dialog instance before build returns it. The date picker's range
 * comes from the minimum and maximum, which the Builder first sets to the start of 1900 and the
 * end of 2100 in the default time zone. On confirm, the pickers' values are read into a cleared
 * Calendar, clamped and passed to the callback after dismissal. For any type other than ALL, hour
 * and minute stay zero, so the result is midnight of the chosen day.
 */
package com.welnevan.dialog.bottomDialog.dateDialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.open.party.cloud.R;
import com.welnevan.dialog.bottomDialog.dateDialog.data.Type;
import com.welnevan.dialog.bottomDialog.dateDialog.listener.OnDateSetListener;
import com.welnevan.dialog.bottomDialog.shareDialog.BaseBottomDialog;

import java.util.Calendar;

/**
 * Bottom dialog with a date picker, and for Type.ALL an hour and minute picker below it. It opens
 * on the current time, kept within the minimum and maximum; "确定" reports the chosen time in
 * milliseconds, again kept within them, and closes.
 */
public class TimePickerDialog extends BaseBottomDialog {

    private String title;
    private Type type = Type.ALL;
    /**
     * Bounds in epoch milliseconds for both the date picker and clamp; if min is above max, clamp
     * always returns min.
     */
    private long minMillseconds;
    private long maxMillseconds;
    /**
     * A packed ARGB colour, not a resource id; it is set directly as the toolbar background.
     */
    private int themeColor = 0xFF333333;
    private OnDateSetListener callBack;

    @Override
    public int getDialogLayoutRes() {
        return R.layout.bottom_dialog_time_picker;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void bindDialogView(View v) {
        final DatePicker datePicker = v.findViewById(R.id.timePickerDate);
        final TimePicker timePicker = v.findViewById(R.id.timePickerTime);

        v.findViewById(R.id.timePickerToolbar).setBackgroundColor(themeColor);
        ((TextView) v.findViewById(R.id.timePickerTitleTv)).setText(title);

        Calendar calendar = Calendar.getInstance();
        // The start time is clamped too, so when the current time lies outside the range the
        // pickers open on the nearest bound.
        calendar.setTimeInMillis(clamp(System.currentTimeMillis()));
        datePicker.setMinDate(minMillseconds);
        datePicker.setMaxDate(maxMillseconds);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        timePicker.setIs24HourView(true);
        // HOUR_OF_DAY runs from 0 to 23, matching the 24-hour display set just above.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // For other types the time picker is hidden but still filled; its values are ignored on
        // confirm.
        timePicker.setVisibility(type == Type.ALL ? View.VISIBLE : View.GONE);

        v.findViewById(R.id.timePickerCancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        v.findViewById(R.id.timePickerSureTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selected = Calendar.getInstance();
                // clear zeroes every field, including seconds and milliseconds, which the set
                // calls below do not touch; without it the result would carry the current seconds.
                selected.clear();
                if (type == Type.ALL) {
                    selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                } else {
                    selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                dismiss();
                if (callBack != null) {
                    // Clamped again because the hour and minute picked on a boundary day can pass
                    // the limits; with a maximum at 12:00 on that day, picking 18:00 gives the
                    // maximum.
                    callBack.onDateSet(TimePickerDialog.this, clamp(selected.getTimeInMillis()));
                }
            }
        });
    }

    private long clamp(long millseconds) {
        // With min 100 and max 200, 50 gives 100, 150 gives 150 and 250 gives 200.
        return Math.max(minMillseconds, Math.min(maxMillseconds, millseconds));
    }

    public static class Builder {
        /**
         * Each Builder owns one dialog, and build returns that same instance every time it is
         * called.
         */
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder() {
            Calendar calendar = Calendar.getInstance();
            // set leaves MILLISECOND at the value it had from getInstance, so both bounds can be
            // off from the whole second by up to 999 ms.
            calendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            dialog.minMillseconds = calendar.getTimeInMillis();
            calendar.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            dialog.maxMillseconds = calendar.getTimeInMillis();
        }

        /**
         * Takes the title text itself as a String; bindDialogView shows it in the toolbar's title
         * view.
         */
        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            dialog.minMillseconds = minMillseconds;
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            dialog.maxMillseconds = maxMillseconds;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            dialog.themeColor = themeColor;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
