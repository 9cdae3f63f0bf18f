/*
 * Holds an emergency banner's title, message, redirect link and display flags, read from JSON.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys enable and showCloseIcon fill isShowDynamicInfo and isShowCancelCta.
 */
data class EmergencyResponseBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: Message?,
    @SerializedName("redirectUrl") val redirectLink: String?,
    @SerializedName("enable") val isShowDynamicInfo: Boolean?,
    @SerializedName("showCloseIcon") val isShowCancelCta: Boolean?
)
