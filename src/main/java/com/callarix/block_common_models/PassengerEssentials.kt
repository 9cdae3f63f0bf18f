/*
 * Holds one passenger's name, birth date, check-in and direction flags, name reference,
 * ancillaries and excursions.
 */
package com.callarix.block_common_models

import com.callarix.block_common_models.booking.Excursion
import com.callarix.block_common_models.flightsBooking.Ancillaries

/**
 * Every field may be null; excursions defaults to null and cannot be reassigned, though its list
 * stays mutable.
 */
data class PassengerEssentials(
        var title: String?,
        var firstName: String?,
        var surName: String?,
        var dob: String?,
        var checkedIn: Boolean?,
        var isOutbound: Boolean?,
        var passengerNameReference: String?,
        var ancillaries: Ancillaries?,
        val excursions: MutableList<Excursion>? = null)
