/*
 * Holds one transfer entry read from JSON by Gson: a type id, a name code and whether the transfer
 * is included.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key stays null; transferTypeNameCode
 * is read from the key transferTypeNameCoder.
 */
data class TransferSummary(
    @SerializedName("transferTypeId")
    @Expose
    var transferTypeId: Int? = null,
    @SerializedName("transferTypeNameCoder")
    @Expose
    var transferTypeNameCode: String? = null,
    @SerializedName("isIncluded")
    @Expose
    var isIncluded: Boolean? = null
)
