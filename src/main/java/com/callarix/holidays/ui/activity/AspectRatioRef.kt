/*
 * Each call reads the activity's getImageAspectRatio again and returns it through the function
 * interface.
 */
package com.callarix.holidays.ui.activity

class AspectRatioRef(private val activity: OnBoardingJourneyActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.getImageAspectRatio()
    }
}
