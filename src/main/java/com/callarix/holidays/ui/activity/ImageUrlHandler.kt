/*
 * Adapts getImageUrl into a Function1 over a string, returning the activity's result with no
 * change.
 */
package com.callarix.holidays.ui.activity

class ImageUrlHandler(private val activity: OnBoardingJourneyActivity) : Function1<String, Any?> {
    override fun invoke(url: String): Any? {
        return activity.getImageUrl(url)
    }
}
