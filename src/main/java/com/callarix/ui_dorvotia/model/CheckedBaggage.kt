/*
 * Maps checked baggage JSON through Gson: one bag plus piece and weight totals, both held as
 * strings.
 */
package com.callarix.ui_dorvotia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckedBaggage(
    @Expose
    @SerializedName("bag")
    val bag: Bag,
    @Expose
    @SerializedName("totalPieces")
    val totalPieces: String,
    @Expose
    @SerializedName("totalWeight")
    val totalWeight: String
)
