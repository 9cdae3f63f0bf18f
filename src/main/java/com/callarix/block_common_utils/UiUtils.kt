/*
 * Integer codes for holiday types, held as companion constants; the values skip 6 and 7.
 */
package com.callarix.block_common_utils

class UiUtils {
    companion object {
        const val HOLIDAY_TYPE_JET2 = 1
        const val HOLIDAY_TYPE_CITY_BREAKS = 2
        const val HOLIDAY_TYPE_VILLAS = 3
        const val HOLIDAY_TYPE_INDULGENT_ESCAPES = 4
        const val HOLIDAY_TYPE_VIBE = 5
        const val HOLIDAY_TYPE_FCP = 8
    }
}
