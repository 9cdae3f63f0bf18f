/*
 * Models one essentials entry: display text, several web and call-to-action URLs, icons, a tag and
 * action string, and boolean category flags. Gson maps JSON keys to the properties through each
 * @SerializedName, so the Kotlin names can differ from the wire names. The last two flags default
 * to false when the class is built from Kotlin code.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and the CREATOR from the primary constructor's properties
 * only, so a new field must be added there to be kept when the object is passed between Android
 * components.
 */
@Parcelize
data class EssentialsList(
    @SerializedName("title") var title: String,
    @SerializedName("subtitle") var subtitle: String,
    @SerializedName("web_url") var webUrl: String,
    @SerializedName("view_cta_url") var viewCtaUrl: String,
    @SerializedName("web_url_flight") var webUrlFlight: String,
    @SerializedName("web_url_trade") var webUrlTrade: String,
    @SerializedName("holiday_icon") var holidayIcon: String,
    @SerializedName("flight_icon") var flightIcon: String,
    @SerializedName("tag") var tag: String,
    @SerializedName("action") var action: String,
    @SerializedName("beach") var beach: Boolean,
    @SerializedName("city_breaks") var cityBreaks: Boolean,
    @SerializedName("indulgent_escapes") var indulgentEscapes: Boolean,
    @SerializedName("vibe") var vibe: Boolean,
    @SerializedName("villas") var villas: Boolean,
    @SerializedName("flight") var flight : Boolean,
    @SerializedName("trade") var trade : Boolean,
    @SerializedName("web_url_white_label") var webUrlWhiteLabel : String,
    @SerializedName("view_add_cta") var viewAddCta : String,
    @SerializedName("holiday_essential_fitness") var holidayEssentialFitness: Boolean = false,
    @SerializedName("slot_machine") var isEssentialTagSlotMachine: Boolean = false
) : Parcelable
