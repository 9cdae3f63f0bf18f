/*
 * Holds whether check-in is allowed and on what date, with the outbound and inbound flight details
 * embedded.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded

data class CheckInStatusEntity(
    var checkInAllowed: Boolean? = null,
    var checkInDate: String? = null,
    @Embedded
    var outboundFlightEntity: OutboundFlightEntity? = null,
    @Embedded
    var inboundFlightEntity: InboundFlightEntity? = null
)
