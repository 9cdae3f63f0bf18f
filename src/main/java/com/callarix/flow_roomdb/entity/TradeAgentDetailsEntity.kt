/*
 * Holds an agent's name and phone number, both nullable with null defaults.
 */
package com.callarix.flow_roomdb.entity

data class TradeAgentDetailsEntity(

    var tradeAgentName: String? = null,

    var tradeAgentPhoneNumber: String? = null
)
