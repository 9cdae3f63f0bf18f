/*
 * Gson maps the JSON keys "Hours" and "Minutes" onto an outbound duration, and either value may be
 * null.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class DurationOutboundEntity(

    @SerializedName("Hours")
    var hoursDurationOutbound: Int?=null,

    @SerializedName("Minutes")
    var minutesDurationOutbound: Int?=null
)
