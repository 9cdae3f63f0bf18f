/*
 * Trade agent name and phone number read from JSON, null when absent.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TradeAgentDetails(
    @Expose
    @SerializedName("tradeAgentName")
    var tradeAgentName: String? = null,
    @Expose
    @SerializedName("tradeAgentPhoneNumber")
    var tradeAgentPhoneNumber: String? = null
)
