/*
 * Turns the activity's getImageAspectRatio into a function object that takes no arguments and
 * returns its result.
 */
package com.callarix.holidays.ui.activity

class AspectRatioFunction(private val activity: OnBoardingJourneyActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.getImageAspectRatio()
    }
}
