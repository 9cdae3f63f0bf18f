/*
 * Holds one pickup stop of a live transfer, read from JSON by Gson and passed between Android
 * components as a Parcelable; every field is nullable and defaults to null, so a missing key
 * leaves its field null.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Times stay raw strings, and serviced uses a three-state enum rather than a Boolean, so an error
 * can be reported.
 */
@Parcelize
data class Pickup(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("expectedPickupTime")
    val expectedPickupTime: String? = null,
    @SerializedName("hotelName")
    val hotelName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("meetingPoint")
    val meetingPoint: MeetingPoint? = null,
    @SerializedName("serviced")
    val serviced: ServicedStatus? = null,
    @SerializedName("pickUpStopsReordered")
    val pickUpStopsReordered: Boolean? = null
) : Parcelable
