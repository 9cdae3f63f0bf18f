/*
 * Bundles the five onboarding and push opt-in configuration use cases into one value that can be
 * passed around as a unit.
 */
package com.callarix.ui_homescreen.domain

/**
 * Properties are read-only vals, and data-class equality and destructuring follow this declaration
 * order.
 */
data class AllOnBoardingJourneyUseCases(val getPushOptInConfig: GetPushOptInConfig,
                                        val getReConsentPushOptInConfig: GetReConsentPushOptInConfig,
                                        val getOnBoardingJourneyMyJet2Config: GetOnBoardingJourneyMyJet2Config,
                                        val getOnBoardingJourneyOopsPopupConfig: GetOnBoardingJourneyOopsPopupConfig,
                                        val getPersonalizedOnBoardingConfig: GetPersonalizedOnBoardingConfig)
