/*
 * Carries offer details; Gson maps each property to its snake_case JSON key.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave these fields null.
 */
data class MyJet2OffersEvent(
    @SerializedName("brand")
    val brandName: String?,
    @SerializedName("offer_code")
    val offerCode: String?,
    @SerializedName("offer_name")
    val offerName: String?,
    @SerializedName("url")
    val offerUrl: String?,
    @SerializedName("category")
    val offerCategory: String?
)
