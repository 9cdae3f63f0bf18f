/*
 * Gson target for voucher content: one activity plus a list of items, either possibly null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class VoucherContent(
    @SerializedName("activity")
    val activity: VoucherActivity? = null,
    @SerializedName("items")
    val voucherItems: List<VoucherItem>? = null
)
