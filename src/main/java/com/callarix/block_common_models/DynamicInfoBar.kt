/*
 * Parcelable info-bar model holding text, modal title, redirect link and two show flags, mapped
 * from snake_case JSON keys.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default: null for the strings and false for both flags.
 */
@Parcelize
data class DynamicInfoBar (
    @SerializedName("dynamic_info_text") val dynamicInfoText : String? = null,
    @SerializedName("modal_title") val modalTitle : String? = null,
    @SerializedName("redirect_link") val redirectLink : String? = null,
    @SerializedName("is_show_dynamic_info") val isShowDynamicInfo : Boolean? = false,
    @SerializedName("is_show_cancel_cta") val isShowCancelCta : Boolean? = false,
): Parcelable
