/*
 * Carries a hotel date-change label, an outbound departure time and a redirect URL. Gson reads
 * them from JSON under the serialized names, and the class can be passed between Android
 * components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayDateChangeData(

    @SerializedName("hpbs_hotel_change_date_label")
    val hpbsHotelChangeDateLabel: String? = null,

    @SerializedName("outbound_flight_departure_time")
    val outboundFlightDepartureTime: Int? = null,

    @SerializedName("redirect_url")
    val redirectUrl: String? = null
) : Parcelable
