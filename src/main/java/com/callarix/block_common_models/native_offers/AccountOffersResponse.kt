/*
 * Holds one account offer read from JSON through Gson, matching each property to the key in its
 * SerializedName annotation, and is Parcelable so an instance can travel between Android
 * components through the parcel code Parcelize generates.
 */
package com.callarix.block_common_models.native_offers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, so it can be changed or cleared after parsing; amount starts
 * at 0 and redeemed at false, and the dates stay raw strings that are never parsed here.
 */
@Parcelize
data class AccountOffersResponse(
    @SerializedName("promotion")
    var promotion: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("expiryDate")
    var expiryDate: String? = null,

    @SerializedName("system")
    var system: String? = null,

    @SerializedName("amount")
    var amount: Int? = 0,

    @SerializedName("amountType")
    var amountType: String? = null,

    @SerializedName("redeemed")
    var redeemed: Boolean? = false,

    @SerializedName("eligibilityFromDate")
    var eligibilityFromDate: String? = null,

    @SerializedName("eligibilityToDate")
    var eligibilityToDate: String? = null
) : Parcelable
