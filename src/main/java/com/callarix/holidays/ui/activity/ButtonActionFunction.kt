/*
 * Adapts onClickNegativeCta2 on the held activity into a Function4 that passes its string, flag,
 * button and enabled state straight through.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

class ButtonActionFunction(private val activity: OnBoardingJourneyActivity) : Function4<String, Boolean, OnBoardingButton, Boolean, Unit> {
    override fun invoke(p1: String, ctaAction: Boolean, button: OnBoardingButton, isEnabled: Boolean) {
        activity.onClickNegativeCta2(p1, ctaAction, button, isEnabled)
    }
}
