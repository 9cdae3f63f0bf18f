package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The configurable_urls block: URLs that web views open in another way (action "web_view_inapp",
 * "external" or "web_modal").
 */
@Parcelize
data class ConfigurableURL(
    @SerializedName("url_list")
    var configUrlList: ArrayList<ConfigURL>? = null
) : Parcelable

@Parcelize
data class ConfigURL(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("title")
    var title: String? = null
) : Parcelable
