/*
 * Gson model for one ancillary, pairing numeric type and bound values with their string codes and
 * a description; every field is mutable and null by default.
 */
package com.callarix.block_common_models.booking

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Ancillary(
    @Expose
    @SerializedName("ancillaryType")
    var ancillaryType: Int? = null,

    @Expose
    @SerializedName("ancillaryTypeCode")
    var ancillaryTypeCode: String? = null,


    @Expose
    @SerializedName("bound")
    var bound: Int? = null,


    @Expose
    @SerializedName("boundCode")
    var boundCode: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null
)
