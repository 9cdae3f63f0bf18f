/*
 * Maps one passenger entry: a Long person id and whether that passenger is complete.
 */
package com.callarix.block_common_models.plf

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PassengerModel(
    @SerializedName("PersonId")
    var personId : Long = 0,
    @SerializedName("Complete")
    var complete : Boolean = false,
)
