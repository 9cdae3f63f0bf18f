/*
 * Parcelable config with one optional amend-booking section, which Gson fills from the
 * amend_booking_section_v2 key and otherwise leaves null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HpbsHotelConfig(
    @SerializedName("amend_booking_section_v2")
    val amendBookingSection: AmendBookingSection? = null,
) : Parcelable
