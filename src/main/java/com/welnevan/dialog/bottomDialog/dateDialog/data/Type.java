package com.welnevan.dialog.bottomDialog.dateDialog.data;

/**
 * What the time picker asks for: date and time (ALL) or the date only (YEAR_MONTH_DAY).
 */
public enum Type {
    /**
     * Also shows the hour and minute picker.
     */
    ALL,
    YEAR_MONTH_DAY
}
