/*
 * Gson-parsed baggage entry whose nullable fields stay null when keys are absent; only quantity
 * can change afterwards.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class BaggageItem(

    @field:SerializedName("quantity")
    var quantity: Int? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("typeId")
    val typeId: Int? = null
)
