package com.callarix.ui_dorvotia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Baggage allowance
 *
 */
data class FreeBaggageAllowance (

    /**
     * Max number of bags that can be taken
     *
     */
    @SerializedName("maxPieces")
    @Expose
    val maxPieces: String,
    /**
     * Max total weight of all luggage items that can be taken
     *
     */
    @SerializedName("maxTotalWeight")
    @Expose
    val maxTotalWeight: String,
    /**
     * Max weight for each luggage item that can be taken
     *
     */
    @SerializedName("maxWeightOfBag")
    @Expose
    val maxWeightOfBag: String
)
