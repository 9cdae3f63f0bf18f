/*
 * Wraps the activity's getImageUrl so it can be passed wherever a one-argument function value is
 * expected.
 */
package com.callarix.holidays.ui.activity

class ImageUrlRef(private val activity: OnBoardingJourneyActivity) : Function1<String, Any?> {
    override fun invoke(url: String): Any? {
        return activity.getImageUrl(url)
    }
}
