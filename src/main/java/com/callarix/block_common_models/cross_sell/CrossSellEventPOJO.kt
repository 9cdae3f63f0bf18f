/*
 * Gson model of a cross-sell event that nests SearchCriteria for the search details; every field
 * is nullable and defaults to null, so missing JSON keys leave fields null.
 */
package com.callarix.block_common_models.cross_sell

import com.google.gson.annotations.SerializedName

data class CrossSellEventPOJO(
    @SerializedName("paxLimit") val paxLimit: Boolean? = null,
    @SerializedName("searchCriteria") val searchCriteria: SearchCriteria? = null,
    @SerializedName("holidaysUrl") val holidaysUrl: String? = null,
    @SerializedName("pofLabel") val pofLabel: String? = null
) {
    /**
     * Uses the same layout as the generated data class text.
     */
    override fun toString(): String {
        return "CrossSellEventPOJO(paxLimit=$paxLimit, searchCriteria=$searchCriteria, holidaysUrl=$holidaysUrl, pofLabel=$pofLabel)"
    }
}
