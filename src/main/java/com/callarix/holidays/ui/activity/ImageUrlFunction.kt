/*
 * Each invoke passes the given URL string to getImageUrl on the held activity and returns what it
 * gives.
 */
package com.callarix.holidays.ui.activity

class ImageUrlFunction(private val activity: OnBoardingJourneyActivity) : Function1<String, Any?> {
    override fun invoke(url: String): Any? {
        return activity.getImageUrl(url)
    }
}
