/*
 * Holds an inbound arrival terminal name, which Gson reads from key Name.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class ArrivalTerminalInboundEntity(
    @SerializedName("Name") var nameArrivalTerminalInbound: String? = null
)
