/*
 * Carries a transfer's expected drop-off time and its pickup window, from and to, for Gson parsing
 * and parceling.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The times stay unparsed strings, and a missing key leaves its field null.
 */
@Parcelize
data class Schedule(
    @SerializedName("expectedDropOffTime")
    val expectedDropOffTime: String? = null,
    @SerializedName("expectedPickupFromTime")
    val expectedPickupFromTime: String? = null,
    @SerializedName("expectedPickupToTime")
    val expectedPickupToTime: String? = null
) : Parcelable
