/*
 * Lets a caller that holds only a Function1 ask the activity for the personalised image URL of a
 * given config model.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel

class PersonalisedImageUrlRef(private val activity: OnBoardingJourneyActivity) : Function1<OnBoardingJourneyConfigModel, Any?> {
    override fun invoke(model: OnBoardingJourneyConfigModel): Any? {
        return activity.getPersonalisedImageUrl(model)
    }
}
