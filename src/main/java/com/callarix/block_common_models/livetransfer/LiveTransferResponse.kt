package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The live transfer status of a booking: the customer's pickup and drop-off, the coach's route and
 * any delay.
 */
@Parcelize
data class LiveTransferResponse(
    @SerializedName("pickup")
    val pickup: Pickup? = null,
    @SerializedName("dropOff")
    val dropOff: DropOff? = null,
    @SerializedName("transferService")
    val transferService: TransferService? = null,
    @SerializedName("delay")
    val delay: Delay? = null,
    @SerializedName("vehicle")
    val vehicle: Vehicle? = null
) : Parcelable
