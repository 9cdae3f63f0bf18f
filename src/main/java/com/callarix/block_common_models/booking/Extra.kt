/*
 * Models one extra item on a booking, with its description, quantity and cost, mapped to and from
 * JSON by Gson.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Extra(
    @field:Expose
    @field:SerializedName("description")
    var description: String? = null,

    @field:Expose
    @field:SerializedName("quantity")
    var quantity: Int? = null,

    @field:Expose
    @field:SerializedName("cost")
    var cost: Double? = null
)
