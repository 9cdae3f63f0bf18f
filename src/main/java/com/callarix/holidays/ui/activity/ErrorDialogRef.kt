/*
 * Sends the action and optional second string to the static sendAnalyticsEvent; the Boolean is not
 * passed on, and the last two arguments are always null and 56.
 */
package com.callarix.holidays.ui.activity

class ErrorDialogRef(private val activity: OnBoardingJourneyActivity) : Function3<String, String?, Boolean, Unit> {
    override fun invoke(action: String, p2: String?, p3: Boolean) {
        OnBoardingJourneyActivity.sendAnalyticsEvent(activity, action, p2, null, 56)
    }
}
