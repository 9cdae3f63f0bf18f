/*
 * Holds font sizes and six lists of KSPItem parsed from JSON by Gson, each field bound to its
 * SerializedName key. It is Parcelable, so a parsed instance can be passed between Android
 * components whole.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson then leaves
 * the sizes at 0 and the lists null for any key missing from the JSON, so callers must null-check
 * each list.
 */
@Parcelize
data class KSPData(
    @SerializedName("ksp_title_font_size")
    @Expose
    var defaultTitleFontSize: Int = 0,
    @SerializedName("ksp_subtitle_font_size")
    @Expose
    var defaultSubtitleFontSize: Int = 0,
    @SerializedName("holiday_ksp")
    @Expose
    var holidaysKSPItemList: ArrayList<KSPItem>? = null,
    @SerializedName("ie_ksp")
    @Expose
    var ieKSPItemList: ArrayList<KSPItem>? = null,
    @SerializedName("city_breakes_ksp")
    @Expose
    var cityBreaksKSPItemList: ArrayList<KSPItem>? = null,
    @SerializedName("villas_ksp")
    @Expose
    var villaKSPItemList: ArrayList<KSPItem>? = null,
    @SerializedName("vibe_ksp")
    @Expose
    var vibeKSPItemList: ArrayList<KSPItem>? = null,
    @SerializedName("fcp_holiday_ksp")
    @Expose
    var fcpKSPList: ArrayList<KSPItem>? = null
): Parcelable
