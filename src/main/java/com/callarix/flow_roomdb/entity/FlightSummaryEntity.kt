/*
 * Pairs an optional outbound and inbound leg, each stored by Room through its own type converter.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.InboundConverter
import com.callarix.flow_roomdb.converters.OutboundConverter

/**
 * Both legs default to null, so either or both may be absent.
 */
data class FlightSummaryEntity(
    @TypeConverters(OutboundConverter::class)
    var outboundEntity: OutboundEntity? = null,
    @TypeConverters(InboundConverter::class)
    var inboundEntity: InboundEntity? = null,

)
