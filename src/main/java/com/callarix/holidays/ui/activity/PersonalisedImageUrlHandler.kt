/*
 * Each invoke passes the config model directly to the held activity's getPersonalisedImageUrl and
 * returns that result unchanged to the caller.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel

class PersonalisedImageUrlHandler(private val activity: OnBoardingJourneyActivity) : Function1<OnBoardingJourneyConfigModel, Any?> {
    override fun invoke(model: OnBoardingJourneyConfigModel): Any? {
        return activity.getPersonalisedImageUrl(model)
    }
}
