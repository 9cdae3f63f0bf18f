/*
 * Carries read-only text and link pairs for a passenger details section, deserialized by Gson and
 * parcelable between screens.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has no default, so callers must handle a missing title or URL.
 */
@Parcelize
data class PassengerDetailsSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("link_title")
    val linkTitle: String?,
    @SerializedName("redirection_url")
    val redirectionURL: String?,
    @SerializedName("holiday_link_title")
    val holidayLinkTitle: String?,
    @SerializedName("holiday_redirection_url")
    val holidayRedirectionURL: String?,
) : Parcelable
