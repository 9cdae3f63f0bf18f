/*
 * Same shape as VoucherActivity, holding one voucher item's Metadata and Experience, both
 * nullable.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class VoucherItem(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("experience")
    val experience: Experience? = null
)
