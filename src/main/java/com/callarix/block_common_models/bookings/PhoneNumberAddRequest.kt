/*
 * Carries a new phone number and its primary flag as a Parcelable, serialized by Gson under number
 * and isPrimary.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike Phone, it has no id, and both fields are non-null with no defaults, so the caller must
 * supply them.
 */
@Parcelize
data class PhoneNumberAddRequest(

    @field:SerializedName("number")
    val number: String,

    @field:SerializedName("isPrimary")
    val isPrimary: Boolean
) : Parcelable
