/*
 * Holds the text, sub-text and phone number for a delayed live-tracking notice, mapping the JSON
 * key sub_text to subText.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * None of the fields has a default, so code that builds this class must pass all three values,
 * even when they are null.
 */
@Parcelize
data class LiveTrackingDelayedNotification(
    @SerializedName("text")
    val text: String?,
    @SerializedName("sub_text")
    val subText: String?,
    @SerializedName("phone")
    val phone: String?
) : Parcelable
