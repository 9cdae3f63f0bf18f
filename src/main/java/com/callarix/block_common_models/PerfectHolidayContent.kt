/*
 * Holds one holiday content block read from JSON by Gson, where each property is filled from the
 * snake_case key named in its SerializedName. It carries the theme, the modal title, the info bar
 * fields and the list of content entries. Keys absent from the JSON leave their property null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code, so the whole object, including the
 * nested list of entries, can be passed between Android components through a Bundle or Intent.
 */
@Parcelize
data class PerfectHolidayContent(
    @field:Expose
    @SerializedName("theme")
    var theme: String? = null,
    @field:Expose
    @SerializedName("modal_title")
    var modalTitle: String? = null,
    @field:Expose
    @SerializedName("infobar_icon")
    val infoBarIcon: String? = null,
    @field:Expose
    @SerializedName("infobar_title")
    val infoBarTitle: String? = null,
    @field:Expose
    @SerializedName("infobar_subtitle")
    val infoBarSubtitle: String? = null,
    @field:Expose
    @SerializedName("infobar_modal_link")
    val infoBarModalLink: String? = null,
    @field:Expose
    @SerializedName("content")
    var perfectHolidayContentData: ArrayList<PerfectHolidayContentData>? = null
) : Parcelable
