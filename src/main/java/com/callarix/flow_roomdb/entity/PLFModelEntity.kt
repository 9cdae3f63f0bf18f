/*
 * Maps a flight's JSON record into a mutable data class, using the Gson field names given in
 * @SerializedName.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.callarix.flow_roomdb.converters.PLFPassengerModelConverter

data class PLFModelEntity (

    @SerializedName("FlightId")
    var flightId:Int = 0,

    @SerializedName("FlightNumber")
    var flightNumber : String = "",

    @SerializedName("Required")
    var isPLFRequired: Boolean = true,

    @SerializedName("Complete")
    var isPLFComplete: Boolean = true,

    @SerializedName("Open")
    var isPLFOpen: Boolean = true,

    @SerializedName("Passengers")
    @TypeConverters(PLFPassengerModelConverter::class)
    var plfPassengers: List<PassengerModelEntity> = emptyList()
)
