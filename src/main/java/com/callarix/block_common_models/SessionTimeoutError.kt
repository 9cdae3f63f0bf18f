/*
 * Gson model of the session timeout dialog: title and subtitle, plus a button whose text and
 * colour come from cta_text and cta_colour.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionTimeoutError(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("cta_text")
    var buttonText: String? = null,
    @SerializedName("cta_colour")
    var buttonColour: String? = null
) : Parcelable
