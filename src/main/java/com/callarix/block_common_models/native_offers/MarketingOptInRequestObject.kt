/*
 * Carries a marketing opt-in answer that Gson writes under the keys in its SerializedName
 * annotations, and is Parcelable so it can pass between Android components.
 */
package com.callarix.block_common_models.native_offers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When left unset, it holds optIn false, isPreselected true, and the literal text "string" for
 * question and page.
 */
@Parcelize
data class MarketingOptInRequestObject(
    @SerializedName("optIn")
    var optIn: Boolean? = false,

    @SerializedName("question")
    var question: String? = "string",

    @SerializedName("isPreselected")
    var isPreselected: Boolean? = true,

    @SerializedName("page")
    var page: String? = "string"
) : Parcelable
