/*
 * Describes a call-to-action with an optional title, action, tag and redirection URL, mapped from
 * JSON by Gson and Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key here is redirection_url, unlike redirect_url in CtaItemData.
 */
@Parcelize
data class CtaItem(@SerializedName("redirection_url") val redirectionUrl: String? = null,
                   @SerializedName("action") val action: String? = null,
                   @SerializedName("tag") val tag: String? = null,
                   @SerializedName("title") val title: String? = null) : Parcelable
