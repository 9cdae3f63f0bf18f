/*
 * Carries the text and sub-text of a live-tracking message read from JSON.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and have no defaults.
 */
@Parcelize
data class LiveTrackingInformation(
    @SerializedName("text")
    val text: String?,
    @SerializedName("sub_text")
    val subText: String?
) : Parcelable
