/*
 * Holds two titled offer groups, direct and trade, that Gson reads from snake_case JSON keys; any
 * missing key leaves its field null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppOffersList(
    @SerializedName("direct_title")
    val directTitle: String? = null,
    @SerializedName("trade_title")
    val tradeTitle: String? = null,
    @SerializedName("direct_list")
    val directList: List<OffersList>? = null,
    @SerializedName("trade_list")
    val tradeList: List<OffersList>? = null
) : Parcelable
