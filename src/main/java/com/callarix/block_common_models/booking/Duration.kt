/*
 * Gson model of a length of time, kept as separate nullable hour and minute counts.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("hours")
    var hours: Int? = null,

    @SerializedName("minutes")
    var minutes: Int? = null
)
