/*
 * Holds a nullable link type and URL that Gson fills from JSON and Android parcels between
 * components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueButtons(
    @SerializedName("linktype")
    var linktype: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    /**
     * Missing fields print as "null".
     */
    override fun toString(): String {
        return "ValueButtons(linktype=$linktype, url=$url)"
    }
}
