/*
 * Pairs a nationality code with its name, both nullable, for Gson and parcels.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * name is a var and can change after creation, while code is fixed.
 */
@Parcelize
data class Nationality(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable
