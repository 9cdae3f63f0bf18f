/*
 * Handles swipe gestures on the activity's snackbar. A downward swipe logs a dismiss analytics
 * event with the holiday type and label, then dismisses the snackbar, and the other three
 * directions do nothing.
 */
package com.callarix.holidays.ui.activity

import com.callarix.holidays.utils.MainUtils
import com.callarix.holidays.utils.OnSwipeTouchListener
import com.callarix.theme.HolidayType

class CrossSellSearchExpireGestureCallback(
    private val type: HolidayType,
    private val activity: MainActivity,
    private val eventLabel: String,
) : OnSwipeTouchListener.onGestureCallBack {

    override fun onSwipeBottom() {
        MainUtils.sendAnalyticsEvent(" dismiss_swipe",type,activity.firebaseAnalyticsHelper,eventLabel)
        activity.snackBar.dismiss()
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeRight() {
    }

    override fun onSwipeTop() {
    }
}
