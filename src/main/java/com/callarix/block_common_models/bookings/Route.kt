/*
 * Route name, display name and fields, mapped from same-named JSON keys by Gson and parcelable
 * between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Route(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("fields")
        var fields: Fields? = Fields()
): Parcelable
