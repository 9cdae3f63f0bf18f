/*
 * Gson-mapped home page item metadata, with the offer expiry date kept as an unparsed string.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and the timer flag defaults to false.
 */
data class AjoHomePageItemMetadata(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("offerExpiryDate")
    val offerExpiryDate: String? = null,
    @SerializedName("shouldShowExpiryTimer")
    val shouldShowExpiryTimer: Boolean ? = false,
    @SerializedName("thresholdToShowExpiryTimerInDays")
    val thresholdToShowExpiryTimerInDays: Int? = null
)
