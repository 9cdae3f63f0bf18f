/*
 * Gson maps the JSON keys "Hours" and "Minutes" onto an inbound duration, and either value may be
 * null.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DurationInboundEntity(

    @SerializedName("Hours")
    var hoursDurationInbound: Int?=null,

    @SerializedName("Minutes")
    var minutesDurationInbound: Int?=null
)
