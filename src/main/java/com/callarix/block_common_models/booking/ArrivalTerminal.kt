/*
 * Wraps an arrival terminal name from JSON; null when the key is absent.
 */
package com.callarix.block_common_models.booking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArrivalTerminal(
    @SerializedName("name") var name: String? = null
)
