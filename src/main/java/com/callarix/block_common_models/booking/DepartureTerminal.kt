/*
 * Gson model holding a departure terminal's name, which is null when the JSON omits it.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class DepartureTerminal(
    @SerializedName("name")
    var name: String? = null
)
