/*
 * Holds nullable check-in state, code and flag fields for an inbound flight, each defaulting to
 * null.
 */
package com.callarix.flow_roomdb.entity

data class InboundFlightEntity(
    var checkedInInboundFlight: Int? = null,
    var flightCheckInStateCodeInboundFlight: String? = null,
    var checkedInCodeInboundFlight: String? = null,
    var flightCheckInStateInboundFlight: Int? = null
)
