package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Class that is used to designate MyJet2 offers details
 */
data class MyJet2Offers(
    @SerializedName("offers_url")
    var offersUrl: String? = null,

    @SerializedName("opted_in")
    var optedIn: Boolean? = null,

    @SerializedName("offer_type")
    var offerType: String? = null
)
