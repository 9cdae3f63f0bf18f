/*
 * Mutable record of one passenger's name reference, seat, sequence number and check-in flag.
 */
package com.callarix.flow_roomdb.entity

/**
 * All properties are nullable and default to null.
 */
data class FlightDataPassengerItemEntity(
    var idPassengerItem: Int? = null,

    var passengerNameReferencePassengerItem: String? = null,

    var seatNumberPassengerItem: String? = null,

    var sequenceNumberPassengerItem: Int? = null,

    var checkedInPassengerItem: Boolean? = null
)
