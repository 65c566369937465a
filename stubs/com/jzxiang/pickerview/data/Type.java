package com.jzxiang.pickerview.data;

/**
 * Stand-in for the time picker's wheel types (the library is not served).
 */
public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, MONTH_DAY_HOUR_MIN, HOURS_MINS
}
