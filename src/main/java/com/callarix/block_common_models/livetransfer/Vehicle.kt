/*
 * The transfer vehicle: driver and licence plate, both optional strings read by Gson.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    @SerializedName("driver")
    val driver: String? = null,
    @SerializedName("licensePlate")
    val licensePlate: String? = null
) : Parcelable
