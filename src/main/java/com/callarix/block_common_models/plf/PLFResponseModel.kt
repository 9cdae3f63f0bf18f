/*
 * Outer JSON wrapper whose nullable Data key holds the PLF payload.
 */
package com.callarix.block_common_models.plf

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PLFResponseModel(
    @SerializedName("Data")
    var data : PLFDataModel? = null,
)
