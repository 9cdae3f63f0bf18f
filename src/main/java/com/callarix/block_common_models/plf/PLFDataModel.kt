/*
 * Gson-mapped payload pairing a success flag with the per-flight PLF entries, which default to an
 * empty list.
 */
package com.callarix.block_common_models.plf

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PLFDataModel (
    @SerializedName("success")
    var success : Boolean = false,
    @SerializedName("response")
    var response: List<PLFModel> = emptyList(),
)
