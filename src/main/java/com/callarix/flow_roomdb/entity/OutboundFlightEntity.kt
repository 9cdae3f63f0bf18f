/*
 * Holds nullable check-in codes and states for an outbound flight, all defaulting to null.
 */
package com.callarix.flow_roomdb.entity

data class OutboundFlightEntity(
    var checkedInOutboundFlight : Int? = null,
    var flightCheckInStateCodeOutboundFlight : String? = null,
    var checkedInCodeOutboundFlight : String? = null,
    var flightCheckInStateOutboundFlight : Int? = null)
