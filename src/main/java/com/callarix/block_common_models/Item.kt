/*
 * Describes one displayable item read from JSON by Gson, with a title, hint, icons, a tag and
 * error text, all nullable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only hint, value and description are var, so just these can be changed after parsing; value is
 * the one property without a SerializedName key.
 */
@Parcelize
data class Item(
    @SerializedName("title")
    val title: String?,
    @SerializedName("hint")
    var hint: String?,
    var value: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("disable_icon_url")
    val disableIconUrl: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("error_msg")
    val errorMsg: String? = null,
    @SerializedName("description")
    var description: String? = null
) : Parcelable
