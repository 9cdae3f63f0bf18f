/*
 * Parcelable button model; Kotlin construction starts fields as an empty ButtonFields, not null.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Button(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("fields")
    var fields: ButtonFields? = ButtonFields()
) : Parcelable
