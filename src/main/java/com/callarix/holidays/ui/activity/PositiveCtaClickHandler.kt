/*
 * Each invoke passes the cta string, button and flag in the same order to onClickPositiveCta on
 * the stored activity.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

class PositiveCtaClickHandler(private val activity: OnBoardingJourneyActivity) : Function3<String, OnBoardingButton, Boolean, Unit> {
    override fun invoke(cta: String, button: OnBoardingButton, boolean: Boolean) {
        activity.onClickPositiveCta(cta, button, boolean)
    }
}
