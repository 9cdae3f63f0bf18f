/*
 * Parcelable inbox configuration mapped from snake_case JSON keys: a logo URL plus opt-in and
 * opt-out settings, all nullable.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllMessagesInboxConfiguration(
    @SerializedName("logo_image_url")
    var logoImageUrl: String? = null,
    @SerializedName("opt_in")
    var optedIn: OptedIn? = null,
    @SerializedName("opt_out")
    var optedOut: InboxTurnOn? = null,
) : Parcelable
