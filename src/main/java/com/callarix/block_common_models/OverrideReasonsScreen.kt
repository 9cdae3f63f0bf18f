/*
 * Screen text for choosing an override reason, with error texts and a list of OverrideCtaItem
 * entries, mapped by Gson and Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * ctaList starts empty, but a JSON null may still leave it null.
 */
@Parcelize
data class OverrideReasonsScreen(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("sub_title")
    var subTitle: String? = null,

    @SerializedName("cancel_button")
    var cancelButton: String? = null,

    @SerializedName("error_title")
    var errorTitle: String? = null,

    @SerializedName("error_sub_title")
    var errorSubTitle: String? = null,

    @SerializedName("cta")
    var ctaList: List<OverrideCtaItem>? = listOf()

) : Parcelable
