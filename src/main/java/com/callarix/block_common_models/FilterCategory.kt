/*
 * Pairs a title and key_url with a required list of FilterItem entries, mapped from JSON by Gson
 * and parcelable for passing between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCategory(
    @SerializedName("title")
    val title : String,
    @SerializedName("key_url")
    val keyUrl : String,
    @SerializedName("item_list")
    val itemList : List<FilterItem>
)  : Parcelable
