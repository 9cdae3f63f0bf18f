/*
 * Gson model of a booked excursion, with its date kept as unparsed text.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Excursion(
    @Expose
    @SerializedName("name")
    var name:String?=null,
    @Expose
    @SerializedName("optionName")
    var optionName:String?=null,
    @Expose
    @SerializedName("basketText")
    var basketText:String?=null,
    @Expose
    @SerializedName("date")
    var date:String?=null,
    @Expose
    @SerializedName("isIncluded")
    var isIncluded: Boolean ? = null,

    )
