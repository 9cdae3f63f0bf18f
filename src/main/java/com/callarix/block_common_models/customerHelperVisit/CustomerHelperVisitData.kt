/*
 * Models one date's helper visits for a hotel, as Gson reads them from JSON.
 */
package com.callarix.block_common_models.customerHelperVisit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default; error has no SerializedName, so it maps by its own
 * name and starts false.
 */
@Parcelize
data class CustomerHelperVisitData(

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("hotelId")
    val hotelId: Int? = null,

    @field:SerializedName("visits")
    val visits: List<Visit>? = null,

    val error: Boolean = false
) : Parcelable
