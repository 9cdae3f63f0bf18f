/*
 * Holds the display text and redirect URLs for an assisted-travel section, filled by Gson from the
 * JSON keys in each SerializedName and passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with no default, so code that builds one must pass all nine, while a
 * key missing from the JSON leaves its field null; Gson matches the SerializedName strings, not
 * the property names.
 */
@Parcelize
data class AssistedTravelSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("link_title")
    val linkTitle: String?,
    @SerializedName("redirection_url")
    val redirectionURL: String?,
    @SerializedName("within_seven_day_text")
    val withinSevenDayText: String?,
    @SerializedName("assisted_travel_requested_text")
    val assistedTravelRequestedText: String?,
    @SerializedName("assisted_travel_request_confirm_text")
    val assistedTravelRequestConfirmText: String?,
    @SerializedName("assisted_travel_already_requested_text")
    val assistedTravelAlreadyRequestedText: String?,
    @SerializedName("holiday_link_title")
    val assistedTravelHolidayLinkTitle: String?,
    @SerializedName("holiday_redirection_url")
    val assistedTravelHolidayRedirectionURL: String?
) : Parcelable
