/*
 * Wraps the JSON placeholders object, read by Gson, in a Parcelable model.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Myjet2Main(
    @SerializedName("placeholders")
    var placeholders: PlaceholdersMain? = null
) : Parcelable
