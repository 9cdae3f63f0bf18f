/*
 * Holds the outcome of a personal details update, read from JSON and parcelable.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON keys status and title fill errorStatusCode and messageText, and isSuccess must always be
 * given.
 */
@Parcelize
data class MyJet2PersonalDetailsUpdateResponse(
    @SerializedName("status")
    var errorStatusCode: Int? = null,

    @SerializedName("title")
    var messageText: String? = null,

    var isSuccess: Boolean
) : Parcelable
