/*
 * Lets code that holds only a four-argument function value pass a button press to the activity's
 * onClickNegativeCta2, with the string, both flags and the button unchanged and in the same order.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

class ButtonActionAction(private val activity: OnBoardingJourneyActivity) : Function4<String, Boolean, OnBoardingButton, Boolean, Unit> {
    override fun invoke(p1: String, ctaAction: Boolean, button: OnBoardingButton, isEnabled: Boolean) {
        activity.onClickNegativeCta2(p1, ctaAction, button, isEnabled)
    }
}
