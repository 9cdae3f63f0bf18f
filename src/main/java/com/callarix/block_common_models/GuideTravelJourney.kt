/*
 * Models guide content decoded by Gson: body paragraphs, two lists of PerfectHolidayContent
 * sections, a safety block and one icon URL per holiday type. Parceling reuses the same Gson
 * mapping, so every field goes into a Parcel as one JSON string keyed by its serialized name.
 */
package com.callarix.block_common_models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this class has none, so the companion
 * Parceler writes the body fields to the Parcel as JSON and reads them back.
 */
@Parcelize
class GuideTravelJourney : Parcelable {

    /**
     * Gson builds the object through the no-argument constructor, so an absent key leaves this
     * empty list in place, while an explicit JSON null replaces it with null.
     */
    @SerializedName("guide_journey_page_body")
    @Expose
    var guideJourneyPageBody: ArrayList<String>? = ArrayList()


    @SerializedName("guide_to_perfect_holiday_content")
    @Expose
    var perfectHolidayContent: ArrayList<PerfectHolidayContent>? = ArrayList()

    /**
     * Same element type as perfectHolidayContent, but it is filled from its own key.
     */
    @SerializedName("guide_smooth_journey_page_content")
    @Expose
    var guideToSmoothJourneyPageContent: ArrayList<PerfectHolidayContent>? =
        ArrayList()

    @JvmField
    @SerializedName("guide_safety_text_title")
    @Expose
    var guideSafetyTextTitle: String? = null

    @JvmField
    @SerializedName("guide_safety_text_body")
    @Expose
    var guideSafetyTextBody: String? = null

    @SerializedName("guide_safety_button_click")
    @Expose
    var guidSafetyButtonClick: String? = null

    /**
     * This is a primitive boolean, so a missing or null key leaves it false.
     */
    @JvmField
    @SerializedName("guide_safety_button_visibility")
    @Expose
    var guideSafetyButtonVisibility: Boolean = false

    /**
     * Each icon URL stays null until the JSON supplies it.
     */
    @JvmField
    @SerializedName("guide_safety_icon_beach_url")
    @Expose
    var guideSafetyIconBeachUrl: String? = null

    @JvmField
    @SerializedName("guide_safety_icon_city_break_url")
    @Expose
    var guideSafetyIconCityBreakUrl: String? = null

    @JvmField
    @SerializedName("guide_safety_icon_villa_url")
    @Expose
    var guideSafetyIconVillaUrl: String? = null

    @JvmField
    @SerializedName("guide_safety_icon_indulgent_escape_url")
    @Expose
    var guideSafetyIconIndulgentEscapeUrl: String? = null

    @JvmField
    @SerializedName("guide_safety_icon_vibe_url")
    @Expose
    var guideSafetyIconVibeUrl: String? = null

    /**
     * write and create must stay symmetric: write stores exactly one string, and create reads
     * exactly one string back.
     */
    companion object : Parceler<GuideTravelJourney> {
        override fun GuideTravelJourney.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Gson rebuilds the object and overwrites only the fields present in the stored JSON.
         */
        override fun create(parcel: Parcel): GuideTravelJourney =
            Gson().fromJson(parcel.readString(), GuideTravelJourney::class.java)
    }
}
