/*
 * Carries voucher codes, a message, subtitle text and link values mapped by Gson from camelCase
 * JSON keys; unlike its neighbours it is not Parcelable, and every field may be null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class BrandVoucherData(
        @SerializedName("voucherParentCode") val voucherParentCode: String? = null,
        @SerializedName("subtitleText") val subtitleText: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("linkAction") val linkAction: String? = null,
        @SerializedName("subtitleLink") val subtitleLink: String? = null,
        @SerializedName("voucherCode") val voucherCode: String? = null
)
