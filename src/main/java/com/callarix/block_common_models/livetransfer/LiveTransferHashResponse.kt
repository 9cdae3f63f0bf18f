/*
 * Gson maps the JSON key hashValue onto liveTrackingHashValue, which stays null when that key is
 * absent.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTransferHashResponse(
    @SerializedName("hashValue")
    val liveTrackingHashValue: String? = null
) : Parcelable
