/*
 * Wraps the activity so its getImageAspectRatio result can be read through a no-argument function
 * value.
 */
package com.callarix.holidays.ui.activity

class AspectRatioAction(private val activity: OnBoardingJourneyActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.getImageAspectRatio()
    }
}
