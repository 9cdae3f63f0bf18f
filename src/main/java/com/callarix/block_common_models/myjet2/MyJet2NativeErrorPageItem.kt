/*
 * Holds the text shown on a native loading and error page; Gson fills each field from the JSON key
 * of the same name, and a missing key leaves that field null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2NativeErrorPageItem(
    @SerializedName("nativeAppLoadingSpinnerText")
    var nativeAppLoadingSpinnerText: String? = null,

    @SerializedName("nativeAppInteractionTryAgainLabel")
    var nativeAppInteractionTryAgainLabel: String? = null,

    @SerializedName("nativeAppInPageErrorTitle")
    var nativeAppInPageErrorTitle: String? = null,

    @SerializedName("nativeAppInPageErrorMessage")
    var nativeAppInPageErrorMessage: String? = null
)
