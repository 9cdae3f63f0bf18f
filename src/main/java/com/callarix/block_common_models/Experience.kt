/*
 * Pairs a title with one optional BrandVoucherData per travel category. Gson reads it using
 * camelCase keys, unlike the snake_case keys of ExcessBaggageWeight, and any missing key stays
 * null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Unlike ExcessBaggageWeight, it does not implement Parcelable, so it cannot be passed as a
 * Parcelable as it stands.
 */
data class Experience(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("vibe")
    val vibe: BrandVoucherData? = null,
    @SerializedName("indulgentEscapes")
    val indulgentEscapes: BrandVoucherData? = null,
    @SerializedName("villas")
    val villas: BrandVoucherData? = null,
    @SerializedName("beach")
    val beach: BrandVoucherData? = null,
    @SerializedName("cityBreaks")
    val cityBreaks: BrandVoucherData? = null,
    @SerializedName("flights")
    val flights: BrandVoucherData? = null
)
