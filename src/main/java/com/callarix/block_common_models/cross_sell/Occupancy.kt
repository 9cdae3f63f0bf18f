/*
 * Gson model of traveller counts inside SearchCriteria; children is read as a string, while
 * infants and adults are integers.
 */
package com.callarix.block_common_models.cross_sell

import com.google.gson.annotations.SerializedName

data class Occupancy(
    @SerializedName("infants") val infants: Int? = null,
    @SerializedName("children") val children: String? = null,
    @SerializedName("adults") val adults: Int? = null
) {
    override fun toString(): String {
        return "Occupancy(infants=$infants, children=$children, adults=$adults)"
    }
}
