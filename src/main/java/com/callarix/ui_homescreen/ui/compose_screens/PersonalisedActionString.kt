package com.callarix.ui_homescreen.ui.compose_screens

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_utils.CommonConstants

/**
 * The action a personalised onboarding button reports (written from ShowPersonalizedButtons, its
 * caller): "yes please" for a primary button, "no thanks" for any other.
 */
fun getPersonalisedActionString(button: OnBoardingButton): String =
    if (button.isPrimary) CommonConstants.PERSONALISED_YES_PLEASE else CommonConstants.PERSONALISED_NO_THANKS
