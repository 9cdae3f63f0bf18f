/*
 * Holds one phone entry that Gson fills from the keys id, number and isPrimary, and that can be
 * passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable and defaults to null, so any of the three keys may be absent.
 */
@Parcelize
data class Phone(
    @field:SerializedName("id")
    val phoneId: Int? = null,

    @field:SerializedName("number")
    val number: String? = null,

    @field:SerializedName("isPrimary")
    val isPrimary: Boolean? = null
) : Parcelable
