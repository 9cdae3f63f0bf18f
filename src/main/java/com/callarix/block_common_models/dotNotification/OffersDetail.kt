/*
 * Holds one offer's start and expiry dates as raw strings; nothing here parses them.
 */
package com.callarix.block_common_models.dotNotification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersDetail(

    @SerializedName("start_date")
    val startDate: String,

    @SerializedName("expiry_date")
    val expiryDate: String

) : Parcelable
