/*
 * Exposes getImageAspectRatio on the given activity as a no-argument function that returns the
 * same value.
 */
package com.callarix.holidays.ui.activity

class AspectRatioHandler(private val activity: OnBoardingJourneyActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.getImageAspectRatio()
    }
}
