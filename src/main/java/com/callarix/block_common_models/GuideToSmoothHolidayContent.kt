/*
 * Holds the texts and links for a smooth-holiday guide screen. Gson reads it from JSON by the
 * serialized names, and Parcelize makes it a Parcelable that can be passed between Android
 * components.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideToSmoothHolidayContent(
    val theme: String,
    @Expose
    @SerializedName("welcome_pack_url") val welcomePackUrl: String,
    @Expose
    @SerializedName("welcome_video_url") val welcomeVideoUrl: String,
    @Expose
    @SerializedName("see_jet2_shop_title") val jet2ShopTitle: String,
    @Expose
    @SerializedName("see_jet2_shop_url") val jet2ShopUrl: String,
    @Expose
    @SerializedName("guide_journey_page_body") var guideJourneyBody: ArrayList<String>? = null,
) : Parcelable
