/*
 * Turns the activity's getPersonalisedImageUrl into a function value that takes a config model and
 * returns whatever the activity gives back.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel

class PersonalisedImageUrlFunction(private val activity: OnBoardingJourneyActivity) : Function1<OnBoardingJourneyConfigModel, Any?> {
    override fun invoke(model: OnBoardingJourneyConfigModel): Any? {
        return activity.getPersonalisedImageUrl(model)
    }
}
