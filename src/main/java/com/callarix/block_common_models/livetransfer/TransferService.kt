/*
 * Describes a transfer's live state: whether it is in service, the next stop's id and the list of
 * stops.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * inService is a var, so only it can change after construction.
 */
@Parcelize
data class TransferService(
    @SerializedName("inService")
    var inService: Boolean? = null,
    @SerializedName("nextTransferStopId")
    val nextTransferStopId: Int? = null,
    @SerializedName("transferStops")
    val transferStops: List<TransferStop>? = null
) : Parcelable
