/*
 * Carries inbox offer text read by Gson from JSON and passed between Android components as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable and default to null.
 */
@Parcelize
data class InboxOffers(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("myjet2_offer_description")
    var offerDescription: String? = null,
    @SerializedName("myjet2_offer_cta")
    var myJet2OfferCTA: String? = null
) : Parcelable
