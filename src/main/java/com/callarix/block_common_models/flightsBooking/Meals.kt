/*
 * Gson-mapped meal option with a nullable numeric id and a description.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class Meals(
    @SerializedName("mealId") val mealId: Int? = null,
    @SerializedName("description") val description: String? = null
)
