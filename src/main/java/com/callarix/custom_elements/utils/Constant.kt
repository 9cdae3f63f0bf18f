/*
 * Holds shared constants: date and time format patterns, radio button state labels, a menu key, a
 * URL tag and an animation duration.
 */
package com.callarix.custom_elements.utils

object Constant {
    const val ACTIVATE_LINK = "Activate link"
    const val SHARE_MENU = "share_menu"
    /**
     * hh is a 12-hour clock and a adds the AM/PM marker.
     */
    const val TIME_FORMAT = "hh:mm a"
    const val DATE_PATTERN = "dd/MM/yyyy"
    const val DATE_FORMAT = "dd MMM yyyy"
    const val DATE_TIME_FORMAT = "dd MMM yyyy hh:mm a"
    const val RADIO_BUTTON_SELECTED = "selected"
    const val RADIO_BUTTON_UNSELECTED = "unselected"
    const val URL_TAG = "URL"
    const val ANIMATION_DURATION_300 = 300
}
