/*
 * Carries one nullable text value, filled by Gson from the JSON "value" key.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleElementType(
    @SerializedName("value")
    var value: String? = null
) : Parcelable {
    /**
     * A null value prints as the text "null".
     */
    override fun toString(): String {
        return "TitleElementType(value=$value)"
    }
}
