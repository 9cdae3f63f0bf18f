/*
 * Site name mapped from the "name" JSON key, parcelable between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Site(
        @SerializedName("name")
        var name: String? = null
) : Parcelable
