/*
 * Exposes the activity's getImageUrl as a one-argument function that takes the URL string and
 * returns its result.
 */
package com.callarix.holidays.ui.activity

class ImageUrlAction(private val activity: OnBoardingJourneyActivity) : Function1<String, Any?> {
    override fun invoke(url: String): Any? {
        return activity.getImageUrl(url)
    }
}
