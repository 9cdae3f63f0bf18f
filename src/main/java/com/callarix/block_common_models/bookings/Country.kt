/*
 * Holds a country's code and name from JSON via Gson; only name can be reassigned, and the class
 * is Parcelable for passing between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    var name: String? = null

) : Parcelable
