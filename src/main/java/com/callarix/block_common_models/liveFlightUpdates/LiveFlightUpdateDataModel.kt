/*
 * Holds the live flight update settings and display text that Gson reads from JSON and that
 * Android passes between components as a Parcelable. Each property maps to its JSON key through
 * @SerializedName, so properties can be renamed freely, but changing a key string breaks parsing.
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
package com.callarix.block_common_models.liveFlightUpdates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the nested
 * LiveFlightUpdateModal has to be a type that Parcelize can write, such as another Parcelable.
 */
@Parcelize
data class LiveFlightUpdateDataModel(
    @SerializedName("live_updates_link_text") val liveUpdatesLinkText: String? = null,
    @SerializedName("flight_status_on_time") val flightStatusOnTime: String? = null,
    @SerializedName("prompt_message") val promptMessage: String? = null,
    @SerializedName("flight_tab_bottom_text") val flightTabBottomText: String? = null,
    @SerializedName("last_refreshed_text") val lastRefreshedText: String? = null,
    @SerializedName("api_error_msg") val apiErrorMsg: String? = null,
    @SerializedName("prompt_message_subtext") val promptMessageSubtext: String? = null,
    @SerializedName("api_call_interval") val apiCallInterval: Int? = null,
    @SerializedName("show_live_updates_link") val showLiveUpdatesLink: Boolean? = null,
    @SerializedName("show_prompt_message") val showPromptMessage: Boolean? = null,
    @SerializedName("isTravelAssistantEnabled") val travelAssistantToggle: Boolean? = null,
    @SerializedName("isLiveFlightEnabled") val liveFlightToggle: Boolean? = null,
    @SerializedName("live_flight_update_modal") val liveFlightUpdateModal: LiveFlightUpdateModal? = null,
) : Parcelable
