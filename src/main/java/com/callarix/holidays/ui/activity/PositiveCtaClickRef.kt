/*
 * Wraps the activity's onClickPositiveCta as a Function3 returning Unit, with no checks on the
 * arguments before forwarding them.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton

class PositiveCtaClickRef(private val activity: OnBoardingJourneyActivity) : Function3<String, OnBoardingButton, Boolean, Unit> {
    override fun invoke(cta: String, button: OnBoardingButton, boolean: Boolean) {
        activity.onClickPositiveCta(cta, button, boolean)
    }
}
