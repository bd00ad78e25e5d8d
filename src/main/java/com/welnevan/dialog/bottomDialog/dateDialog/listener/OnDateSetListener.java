/*
 * Callback that hands a TimePickerDialog's chosen moment to its caller as milliseconds.
 */
package com.welnevan.dialog.bottomDialog.dateDialog.listener;

import com.welnevan.dialog.bottomDialog.dateDialog.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
