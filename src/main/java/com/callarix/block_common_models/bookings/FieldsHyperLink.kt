/*
 * Describes a hyperlink's text, link type and URL, mapped from lowercase JSON keys; Parcelize
 * generates the code that writes it to a Parcel.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldsHyperLink(
    @SerializedName("hyperlinkText") var hyperlinkText : String? = null,
    @SerializedName("linktype") var linkType   : String? = null,
    @SerializedName("url") var url        : String? = null
):Parcelable
