/*
 * Holds optional error-screen content parsed by Gson from snake_case JSON keys, and is Parcelable
 * so it can be passed between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an absent JSON key leaves that error unset; the dangerous-goods
 * entry reuses the WelcomePageError shape.
 */
@Parcelize
data class DorvoTiaErrorScreen(
    @SerializedName("welcome_page_error")
    var welcomePageError: WelcomePageError? = null,
    @SerializedName("dangerous_goods_error")
    var dangerousGoodsError: WelcomePageError? = null,
    @SerializedName("time_to_start_again_error")
    var timeToStartAgainError: TimeToStartAgainError? = null,
    @SerializedName("session_timeout_error")
    var sessionTimeoutError: SessionTimeoutError? = null,
    @SerializedName("api_failure_error")
    var apiFailure: ApiFailure? = null
):Parcelable
