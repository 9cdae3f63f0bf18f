/*
 * Gson target pairing an activity's Metadata and Experience; missing JSON keys leave either one
 * null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class VoucherActivity(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("experience")
    val experience: Experience? = null
)
