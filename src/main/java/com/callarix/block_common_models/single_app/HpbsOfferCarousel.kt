/*
 * Holds offer carousel data as Gson reads it from JSON: holiday and flight terms links, direct and
 * trade offer lists, and an experiences flag.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The direct_offers key fills the offers property.
 */
data class HpbsOfferCarousel(
    @SerializedName("term_condition_holiday_url") var term_condition_holiday_url: String = "",
    @SerializedName("term_condition_flight_url") var term_condition_flight_url: String = "",
    @SerializedName("direct_offers") var offers: ArrayList<PromoOffers> = arrayListOf(),
    @SerializedName("trade_offers") var tradeOffers: ArrayList<PromoOffers> = arrayListOf(),
    @SerializedName("is_experiences_enabled") var isExperiencesEnabled: Boolean? = null
)
