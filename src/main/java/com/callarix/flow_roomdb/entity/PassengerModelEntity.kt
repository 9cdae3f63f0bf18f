/*
 * Pairs a person ID with a completion flag, which Gson maps to the JSON keys PersonId and
 * Complete.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class PassengerModelEntity(
    @SerializedName("PersonId") var personId: Long = 0,
    @SerializedName("Complete") var complete: Boolean = false
)
