/*
 * Holds the content of an inspirational video block: a call-to-action list, video and image URLs
 * for mobile, tablet-portrait and tablet-landscape layouts, image variants C and D, three
 * time-of-day titles and a few text fields. Gson fills it from JSON through the @SerializedName
 * keys, and @Parcelize lets it travel in a Parcel.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Gson leaves a property null when its key is absent. Some
 * Kotlin names differ from their JSON keys, for example "video_portrait_url" fills
 * tabPortraitVideoUrl.
 */
@Parcelize
data class InspirationalVideoContent(
    @SerializedName("cta")
    var cta: List<InspirationalCtaItem?>? = null,

    @SerializedName("video_portrait_url")
    var tabPortraitVideoUrl: String? = null,

    @SerializedName("video_landscape_url")
    var tabLandscapeVideoUrl: String? = null,

    @SerializedName("mobile_video_url")
    var mobileVideoUrl: String? = null,

    @SerializedName("dam_tab_portrait_img_url")
    var tabPortraitImgUrl: String? = null,

    @SerializedName("dam_tab_landscape_img_url")
    var tabLandscapeImgUrl: String? = null,

    @SerializedName("dam_mobile_img_url")
    var mobileImgUrl: String? = null,


    @SerializedName("morning_title")
    var morningTitle: String? = null,

    @SerializedName("afternoon_title")
    var afternoonTitle: String? = null,

    @SerializedName("evening_title")
    var eveningTitle: String? = null,

    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("dam_mobile_variantc_img_url")
    var mobileVariantCImgUrl: String? = null,

    @SerializedName("dam_mobile_variantd_img_url")
    var mobileVariantDImgUrl: String? = null,

    @SerializedName("dam_tab_portrait_variantc_img_url")
    var tabPortraitVariantCImgUrl: String? = null,

    @SerializedName("dam_tab_portrait_variantd_img_url")
    var tabPortraitVariantDImgUrl: String? = null,

    @SerializedName("dam_tab_landscape_variantc_img_url")
    var tabLandscapeVariantCImgUrl: String? = null,

    @SerializedName("dam_tab_landscape_variantd_img_url")
    var tabLandscapeVariantDImgUrl: String? = null,
    @SerializedName("travel_assistant")
    var travelAssistant: String? = null,
    @SerializedName("on_time_icon")
    var onTime: String? = null

) : Parcelable
