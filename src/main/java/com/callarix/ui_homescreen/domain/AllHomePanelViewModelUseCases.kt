/*
 * Groups ten home-panel use-case objects into one read-only value, so a consumer can take them all
 * as a single constructor parameter. It holds no logic of its own, and every call goes straight to
 * the use case held in each property.
 */
package com.callarix.ui_homescreen.domain

/**
 * As a data class, equals compares each of the ten properties with that property's own equals,
 * copy can swap out single use cases, and componentN destructuring follows this parameter order.
 */
data class AllHomePanelViewModelUseCases(val getHpbsTileSafetyConfig: GetHpbsTileSafetyConfig,
                                         val getKSPDataConfig: GetKSPDataConfig,
                                         val getHpbsTileRFCIConfig: GetHpbsTileRFCIConfig,
                                         val getFeedbackConfig: GetFeedbackConfig,
                                         val getHpbsOfferCarouselConfigUseCase: GetHpbsOfferCarouselConfigUseCase,
                                         val getWelcomeHomeConfigConfigUseCase: GetWelcomeHomeConfigConfigUseCase,
                                         val removeHomePanelBookingDataUseCase: RemoveHomePanelBookingDataUseCase,
                                         val getHomePanelBookingSummaryUseCase: GetHomePanelBookingSummaryUseCase,
                                         val getHomePanelFlightBookingSummaryUseCase: GetHomePanelFlightBookingSummaryUseCase,
                                         val setHomePanelFlightBookingDataUseCase: SetHomePanelFlightBookingDataUseCase)
