/*
 * Wraps getPersonalisedImageUrl as a one-argument function: the onboarding config model goes
 * straight to the activity, and its result comes back unchanged.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel

class PersonalisedImageUrlAction(private val activity: OnBoardingJourneyActivity) : Function1<OnBoardingJourneyConfigModel, Any?> {
    override fun invoke(model: OnBoardingJourneyConfigModel): Any? {
        return activity.getPersonalisedImageUrl(model)
    }
}
