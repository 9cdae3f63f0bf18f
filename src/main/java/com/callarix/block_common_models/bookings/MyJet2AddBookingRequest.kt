/*
 * Wraps a single reference string, written to JSON under the key "reference" and Parcelable for
 * passing between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyJet2AddBookingRequest(
    @SerializedName("reference")
    val reference : String
) :Parcelable
