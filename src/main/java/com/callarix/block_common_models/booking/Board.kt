/*
 * Wraps a board description parsed by Gson; null when absent from JSON.
 */
package com.callarix.block_common_models.booking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Board(
    @SerializedName("description") var description: String? = null
)
