/*
 * Holds the outbound departure terminal name, which Gson fills from the JSON key "Name".
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DepartureTerminalOutboundEntity(

    @SerializedName("Name")
    var DepartureTerminalNameOutbound: String?=null
)
