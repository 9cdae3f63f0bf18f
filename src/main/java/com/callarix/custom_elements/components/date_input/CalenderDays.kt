/*
 * Groups month numbers 1 to 12 by day count: 31, 30, or February.
 */
package com.callarix.custom_elements.components.date_input

enum class CalenderDays(val value: IntArray) {
    MONTH_WITH_31_DAYS(intArrayOf(1, 3, 5, 7, 8, 10, 12)),
    MONTH_WITH_30_DAYS(intArrayOf(4, 6, 9, 11)),
    MONTH_FEB(intArrayOf(2))
}
