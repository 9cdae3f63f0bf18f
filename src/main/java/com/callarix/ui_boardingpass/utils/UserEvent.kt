/*
 * User steps when removing a booking, from the link click to closing the snack bar.
 */
package com.callarix.ui_boardingpass.utils

enum class UserEvent {
    REMOVE_BOOKING_LINK_CLICK,
    ARE_YOU_SURE_POP_UP_SHOWN,
    CANCEL_CLICK_ON_POP_UP,
    CONTINUE_CLICK_ON_POP_UP,
    BOOKING_REMOVED_SNACK_BAR_SHOWN,
    CLOSE_CLICK_ON_SNACK_BAR
}
