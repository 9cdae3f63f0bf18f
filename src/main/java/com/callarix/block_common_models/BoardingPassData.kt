/*
 * Models one booking's boarding-pass data, read and written by Gson under the shown JSON keys,
 * with extra mutable fields for times, holiday type and pass count that keep placeholder defaults
 * until set.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.theme.HolidayType
import java.util.ArrayList

/**
 * Both departure timestamps start at -1L, the local time strings start empty, and holidayType
 * starts as the Beach holiday name.
 */
data class BoardingPassData constructor(
    @SerializedName(
        "bookingId",
        alternate = ["bookingID"]
    ) var bookingId: String,
    @SerializedName("bookingSurname") val bookingSurname: String,
    @SerializedName("leadPassengerDateOfBirth") var leadPassengerDateOfBirth: String?,
    @SerializedName("flights") val flights: ArrayList<Flight>?,
    var plfModel: PLFModel? = PLFModel(),
    var outboundDepartureTimeDate: Long = -1L,
    var inboundDepartureTimeDate: Long = -1L,
    var localOutboundDepartureTime: String = "",
    var localOutboundArrivalTime: String = "",
    var localInboundDepartureTime: String = "",
    var localInboundArrivalTime: String = "",
    var holidayType: String = HolidayType.Beach.holidayName,
    var boardingPassCount: String = ""
)
