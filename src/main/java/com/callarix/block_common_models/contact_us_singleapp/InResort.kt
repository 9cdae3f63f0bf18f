/*
 * Models the in-resort contact section as six optional sub-sections, each read by Gson from its
 * snake_case JSON key.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InResort(
    @SerializedName("book_your_next_holiday")
    val bookYourNextHoliday: BookYourNextHoliday? = null,
    @SerializedName("emergency_numbers")
    val emergencyNumbers: EmergencyNumbers? = null,
    @SerializedName("in_resort_24_7_customer_helpline")
    val inResort247CustomerHelpline: InResort247CustomerHelpline? = null,
    @SerializedName("car_hire")
    val carHire: CarHire? = null,
    @SerializedName("transfers")
    val transfers: Transfers? = null,
    @SerializedName("arrange_an_upgrade")
    val arrangeAnUpgrade: ArrangeAnUpgrade? = null
) : Parcelable
