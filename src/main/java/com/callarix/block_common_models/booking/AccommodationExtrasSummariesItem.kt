/*
 * Holds an accommodation extra's description and quantity, parsed by Gson; any missing JSON key
 * leaves its field null.
 */
package com.callarix.block_common_models.booking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccommodationExtrasSummariesItem(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null
)
