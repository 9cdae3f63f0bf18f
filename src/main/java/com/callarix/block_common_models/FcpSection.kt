/*
 * Describes one section with a required tag and item list plus an optional title, top image and
 * button, read from snake_case JSON by Gson and parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcpSection(
    @SerializedName("section_tag")
    val sectionTag: String,
    @SerializedName("section_title")
    val sectionTitle: String? = null,
    @SerializedName("section_top_image")
    val sectionTopImage: String? = null,
    @SerializedName("button_tag")
    val buttonTag: String? = null,
    @SerializedName("button_title")
    val buttonTitle: String? = null,
    @SerializedName("item_list")
    val itemList: List<Item>
) : Parcelable
