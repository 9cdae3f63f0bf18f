/*
 * Holds one call-to-action entry, filled by Gson from snake_case JSON keys and passed around as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpAndSupportCtaItems(
    @SerializedName("title") var title: String?=null,
    @SerializedName("sub_title") var subTitle: String?=null,
    @SerializedName("redirect_url") var redirectUrl: String?=null,
    @SerializedName("tag") var tag: String?=null,
    @SerializedName("icon") var icon: String?=null,
) : Parcelable
