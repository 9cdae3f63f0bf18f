/*
 * Holds one entry of the holiday content list, with title, subtitle, image address, modal link, a
 * button title and a list of SubItem buttons. A unique tag identifies the entry, and a checklist
 * flag holds its checked state. Gson maps each property from the key in its SerializedName.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The modal link is read from the camelCase key "modalLink", unlike the snake_case keys beside it.
 * The checklist flag defaults to false, but an explicit JSON null still sets it to null, so
 * readers must handle null.
 */
@Parcelize
data class PerfectHolidayContentData(

    @field:Expose
    @SerializedName("title")
    var title: String? = null,

    @field:Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,

    @field:Expose
    @SerializedName("image_url")
    var imageUrl: String? = null,

    @field:Expose
    @SerializedName("modalLink")
    var modalLink: String? = null,
    @field:Expose
    @SerializedName("button_title")
    var buttonTitle: String? = null,
    @field:Expose
    @SerializedName("button")
    var buttonItems: ArrayList<SubItem>? = null,

    @field:Expose
    @SerializedName("unique_tag")
    var uniqueTag: String? = null,

    @field:Expose
    @SerializedName("checklist_flag")
    var isChecked:Boolean? =false

) : Parcelable
