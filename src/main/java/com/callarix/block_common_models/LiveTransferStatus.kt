package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Possible Status of the Live transfer tracking
 * */
@Parcelize
data class LiveTransferStatus(
    @field:SerializedName("header_text")
    val headerText: String?,
    @field:SerializedName("last_updated_text")
    val lastUpdatedText: String?,
    @field:SerializedName("outside_30_min_tracking_msg")
    val outside30MinTrackingMsg : Outside30MinTrackingMsg?,
    @field:SerializedName("transfer_has_not_set_off")
    val transferNotSetOff : LiveTrackingInformation?,
    @field:SerializedName("your_transfer_has_left_your_stop")
    val transferLeftYourStop : LiveTrackingDelayedNotification?,
    @field:SerializedName("transfer_is_delayed")
    val transferIsDelayed : LiveTrackingInformation?,
    @field:SerializedName("tracking_information_unavailable")
    val trackingInformationUnavailable : LiveTrackingInformation?,

    @field:SerializedName("pickup_text")
    val pickupLabel: String?,

    @field:SerializedName("your_transfer_not_setoff_text")
    val yourTransferNotSetOffLabel : String?,

    @field:SerializedName("your_transfer_onway_text")
    val yourTransferOnWayLabel:String?,

    @field:SerializedName("your_pickup_text")
    val yourPickupLabel:String?,

    @field:SerializedName("driver_text")
    val driverLabel:String?,

    @field:SerializedName("licence_plate_text")
    val licencePlateLabel:String?,

    @field:SerializedName("hide_earlier_stops_text")
    val hideEarlierStopsLabel:String?,

    @field:SerializedName("show_earlier_stops_text")
    val showEarlierStopsLabel:String?,

    @field:SerializedName("hide_later_stops_text")
    val hideLaterStopsLabel:String?,

    @field:SerializedName("show_later_stops_text")
    val showLaterStopsLabel:String?,

    @field:SerializedName("estimated_arrival_time_text")
    val estimatedArrivalTimeLabel : String?,

    @field:SerializedName("pickup_time")
    val pickupTimeText : String?,

    @field:SerializedName("hide_later_stops")
    val hideLaterStops : Boolean?,

    @field:SerializedName("unable_to_display_pickup")
    val unableToDisplayPickup : String?,

    @field:SerializedName("live_transfer_enabled")
    val liveTransferEnabled : Boolean?,

    @field:SerializedName("pickup_reordered")
    val pickupReordered : PickupReordered,

    @field:SerializedName("auto_refresh_timer")
    val autoRefreshTimer : Long?

): Parcelable
