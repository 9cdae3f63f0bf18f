/*
 * Forwards a positive call-to-action press, with its cta string, button and Boolean flag, to the
 * activity's onClickPositiveCta unchanged.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

class PositiveCtaClickAction(private val activity: OnBoardingJourneyActivity) : Function3<String, OnBoardingButton, Boolean, Unit> {
    override fun invoke(cta: String, button: OnBoardingButton, boolean: Boolean) {
        activity.onClickPositiveCta(cta, button, boolean)
    }
}
