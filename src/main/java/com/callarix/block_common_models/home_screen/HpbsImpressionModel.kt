package com.callarix.block_common_models.home_screen

/**
 * Model class for Impression Events of Analytics
 *
 * All values are in String
 *
 */
data class HpbsImpressionModel(
    val checkIn: String = "",
    val twilightCheckIn: String = "",
    val boardingPasses: String = "",
    val payments: String = "",
    val checkFlightStatus: String = "",
    val enableNotificationPrompt: String = "",
    val translator: String = "",
    var transferViewMap: String = "",
    val meetCustomerHelperStatus: String = "",
    val activityName: String = "null",
    val placementName: String = "null",
    val treatmentName: String = "null",
    val offerName: String = "null",
    val offerCardAvailable: String? = null,
    val expiryStatus: String? = null,
    val offerCode: String? = null,
    var inResortSupport: String = ""
)
