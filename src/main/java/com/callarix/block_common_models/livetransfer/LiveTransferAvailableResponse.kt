/*
 * Gson response with a nullable liveTrackingEnabled flag. Callers must handle null, meaning the
 * value is absent or null, apart from false.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTransferAvailableResponse(
    @SerializedName("liveTrackingEnabled")
    val liveTrackingEnabled: Boolean? = null
) : Parcelable
