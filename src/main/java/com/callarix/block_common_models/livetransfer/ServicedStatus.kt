/*
 * Three-state serviced status for a pickup; Gson matches the JSON strings "True", "False" and
 * "Error", not the constant names.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServicedStatus : Parcelable {
    @SerializedName("True")
    TRUE,

    @SerializedName("False")
    FALSE,

    @SerializedName("Error")
    ERROR,
}
