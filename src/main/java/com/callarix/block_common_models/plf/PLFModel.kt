/*
 * Holds one flight's PLF state as read from JSON: its id and number, the required, complete and
 * open flags, and its passengers.
 */
package com.callarix.block_common_models.plf

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Required defaults to true while Complete and Open default to false.
 */
@Keep
data class PLFModel (
    @SerializedName("FlightId")
    var flightId : Int =0,
    @SerializedName("FlightNumber")
    var flightNumber : String ="",
    @SerializedName("Required")
    var isPLFRequired : Boolean = true,
    @SerializedName("Complete")
    var isPLFComplete : Boolean = false,
    @SerializedName("Open")
    var isPLFOpen : Boolean = false,
    @SerializedName("Passengers")
    var passengers : List<PassengerModel> = emptyList()
)
