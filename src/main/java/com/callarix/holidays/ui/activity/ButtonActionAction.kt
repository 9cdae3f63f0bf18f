package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

/**
 * Four-argument function value; argument order must match onClickNegativeCta2's parameter order.
 */
class ButtonActionAction(private val activity: OnBoardingJourneyActivity) : Function4<String, Boolean, OnBoardingButton, Boolean, Unit> {
    override fun invoke(p1: String, bool: Boolean, button: OnBoardingButton, boolean2: Boolean) {
        activity.onClickNegativeCta2(p1, bool, button, boolean2)
    }
}
