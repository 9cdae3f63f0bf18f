package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One stop of the transfer's route; serviced tells whether the coach has been there.
 */
@Parcelize
data class TransferStop(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("actualArrivalTime")
    val actualArrivalTime: String? = null,
    @SerializedName("serviced")
    val serviced: ServicedStatus? = null
) : Parcelable
