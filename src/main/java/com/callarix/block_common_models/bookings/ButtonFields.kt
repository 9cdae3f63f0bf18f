/*
 * Parcelable button settings mapped from JSON keys containing spaces, such as "Action Type"; each
 * is a wrapper object, null by default.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonFields(
    @SerializedName("Action Type")
    var actionType: StringValue? = null,
    @SerializedName("Action Destination")
    var actionDestination: StringValue? = null,
    @SerializedName("Label")
    var label: StringValue? = null,
    @SerializedName("Is Primary")
    var isPrimary: BooleanValue? = null
) : Parcelable
