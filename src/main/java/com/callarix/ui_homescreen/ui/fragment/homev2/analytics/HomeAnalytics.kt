/*
 * Declares the home screen's analytics calls; callers pass labels and names as plain strings.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

/** The home screen's analytics events (written from HomeAnalyticsImpl, its one implementation). */
interface HomeAnalytics {
    /**
     * The booking card, feature card and feature message card events also take the card's
     * AjoMetadata.
     */
    fun bookingCardClickEvent(title: String, ajoMetadata: AjoMetadata)
    fun bookingCarousalClickEvent(carousalName: String)
    fun featureCardClickEvent(cardName: String, cardTitle: String, pageRedirect: String, ajoMetadata: AjoMetadata)
    fun featureMessageCardClickEvent(label: String, pageRedirect: String, ajoMetadata: AjoMetadata)
    fun heroCardImpressionEvent()
    fun heroImageSearchFlightsClickEvent(label: String)
    fun heroImageSearchHolidaysClickEvent(label: String)
    fun sendDynamicInfoBarImpressionEvent(label: String)
}
