/*
 * Holds eight optional strings for a popup and its error popup. Gson reads them from JSON, and
 * Parcelize makes the config Parcelable so it can be passed in a Bundle or Intent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field carries Expose, so it is still read and written when Gson is built to skip unexposed
 * fields. Key matching is case-sensitive, so the mixed-case subText keys must appear in the JSON
 * exactly as written.
 */
@Parcelize
data class GoogleSamsungWalletConfig(

        @Expose
        @SerializedName("popup_header_text")
    var popupHeaderText: String? = null,

        @Expose
        @SerializedName("popup_header_subText")
    var popupHeaderSubText: String? = null,

        @Expose
        @SerializedName("popup_add_all_button_text")
    var popupAddAllButtonText: String? = null,

        @Expose
        @SerializedName("popup_add_single_button_text")
    var popupAddSingleButtonText: String? = null,

        @Expose
        @SerializedName("popup_cancel_button_text")
    var popupCancelButtonText: String? = null,

        @Expose
        @SerializedName("error_popup_header_text")
    var errorPopupHeaderText: String? = null,

        @Expose
        @SerializedName("error_popup_header_subText")
    var errorPopupHeaderSubText: String? = null,

        @Expose
        @SerializedName("error_popup_button_text")
    var errorPopupButtonText: String? = null
) : Parcelable
