/*
 * Models a web cross-sell prompt: a title label, a subtitle label and a list of buttons read from
 * the "cta" key.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel in a Bundle; each field stays null when its key is absent.
 */
@Parcelize
data class WebCrossSell(
    @SerializedName("title_label")
    val titleLabel: String? = null,
    @SerializedName("subtitle_label")
    val subTitleLabel: String? = null,
    @SerializedName("cta")
    val webCrossSellButton: List<WebCrossSellDialogCta>? = null) : Parcelable
