/*
 * Holds the page title, notification texts, per-status messages, icon strings and two display
 * flags for a live flight updates screen. Gson reads it from JSON by the SerializedName keys, and
 * it travels between Android components as a Parcelable. Every field is nullable and defaults to
 * null, so a key absent from the JSON reads as null.
 */
package com.callarix.block_common_models.liveFlightUpdates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the primary constructor's
 * properties, so a new constructor field is parcelled with no extra code. The two Boolean? flags
 * keep null apart from false, so callers must choose how to treat an absent flag.
 */
@Parcelize
data class LiveFlightUpdateModal(
    @SerializedName("page_title") val pageTitle: String? = null,
    @SerializedName("notifications_title") val notificationsTitle: String? = null,
    @SerializedName("notifications_subtitle") val notificationsSubtitle: String? = null,
    @SerializedName("on_time_status_msg") val onTimeStatusMsg: String? = null,
    @SerializedName("delayed_status_msg") val delayedStatusMsg: String? = null,
    @SerializedName("arrived_status_msg") val arrivedStatusMsg: String? = null,
    @SerializedName("diverted_status_msg") val divertedStatusMsg: String? = null,
    @SerializedName("cancelled_status_msg") val cancelledStatusMsg: String? = null,
    @SerializedName("refresh_icon") val refreshIcon: String? = null,
    @SerializedName("on_time_icon") val onTimeIcon: String? = null,
    @SerializedName("delayed_icon") val delayedIcon: String? = null,
    @SerializedName("arrived_icon") val arrivedIcon: String? = null,
    @SerializedName("diverted_icon") val divertedIcon: String? = null,
    @SerializedName("cancelled_icon") val cancelledIcon: String? = null,
    @SerializedName("departed_icon") val departedIcon: String? = null,
    @SerializedName("next_info_icon") val nextInfoIcon: String? = null,
    @SerializedName("notification_icon") val notificationIcon: String? = null,
    @SerializedName("show_flight_status_msg") val showFlightStatusMsg : Boolean? = null,
    @SerializedName("show_notification_prompt") val showNotificationPrompt : Boolean? = null
):Parcelable
