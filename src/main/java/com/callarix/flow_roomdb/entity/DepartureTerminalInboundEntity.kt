/*
 * Holds the inbound departure terminal name, which Gson fills from the JSON key "Name".
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DepartureTerminalInboundEntity(

    @SerializedName("Name")
    var DepartureTerminalNameInbound: String?=null
)
