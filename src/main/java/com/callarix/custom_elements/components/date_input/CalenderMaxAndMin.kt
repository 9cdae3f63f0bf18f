/*
 * Holds numeric bounds for day, month and year; February has separate 28 and 29-day limits.
 */
package com.callarix.custom_elements.components.date_input

enum class CalenderMaxAndMin(val value: Int) {
    DAY_MIN(1),
    DAY_MAX(31),
    MONTH_MIN(1),
    MONTH_MAX(12),
    FEB_MIN_DAYS(28),
    FEB_MAX_DAYS(29),
    YEAR_MIN(1905)
}
