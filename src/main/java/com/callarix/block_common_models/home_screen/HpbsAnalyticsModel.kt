/*
 * Holds the values of one home-screen analytics event as an immutable-by-default data class, built
 * with named arguments so callers set only the fields they need.
 */
package com.callarix.block_common_models.home_screen

/**
 * Unset text fields default to an empty string, except activityName, placementName, treatmentName
 * and offerName, which default to the four-letter text "null". The three nullable strings default
 * to real null. The var fields can change after construction, and equals, hashCode and copy use
 * every field.
 */
data class HpbsAnalyticsModel(
    val eventName: String = "",
    val category: String = "",
    val action: String = "",
    val label: String = "",
    val subText: String = "",
    val brand: String = "",
    val page: String = "",
    val pageReferral: String = "",
    val pageRedirect: String = "",
    val hpbsState: String = "",
    val myJet2Status: String = "",
    val bookingReference: String = "",
    val subHpbs: String = "",
    val checkedInStatus: String = "",
    val trade: Int = 0,
    val leadTime: String = "",
    val accountId: String = "",
    var familyStatus: String = "",
    var cardAvailability: String? = null,
    var cardsCount: Int = 0,
    var isImpressionEvent: Boolean = false,
    var departureDate: String = "",
    var transferStatus: String = "",
    val activityName: String = "null",
    val placementName: String = "null",
    val treatmentName: String = "null",
    val offerName: String = "null",
    val offerCardAvailable: String? = null,
    val expiryStatus: String? = null,
    val copiedCode: String? = null,
)
