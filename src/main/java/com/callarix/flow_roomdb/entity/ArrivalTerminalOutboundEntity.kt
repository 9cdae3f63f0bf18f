/*
 * Holds an outbound arrival terminal name, which Gson reads from key Name.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class ArrivalTerminalOutboundEntity(
    @SerializedName("Name") var nameArrivalTerminalOutbound: String? = null
)
