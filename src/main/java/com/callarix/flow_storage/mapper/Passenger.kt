/*
 * Holds one passenger's booking, seat, check-in and baggage state as a mutable data class that can
 * be written to and read from an Android Parcel.
 */
package com.callarix.flow_storage.mapper

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the primary-constructor properties, so any field added
 * here is included automatically; when not passed, id starts at 0 rather than null and
 * paxSortPosition starts at 1.
 */
@Parcelize
data class Passenger(
    var id: Int? = 0,
    var firstName: String? = null,
    var personTypeCode: String? = null,
    var title: String? = null,
    var personType: Int? = null,
    var lastName: String? = null,
    var checkedIn: Boolean = false,
    var isBagCheckedIn: Boolean = false,
    var seatNumber: String = "",
    var sequenceNumber: String = "",
    var passengerNameReference: String = "",
    var totalBagsCount: Int = 0,
    var multipleBagCheckedCount: Int = 0,
    var paxFullNameBookingRef: String = "",
    var bookingReference: String = "",
    var paxSortPosition: Int = 1,
    var journey: String = "",
    var bagTagPrintedCount: Int = 0,
    var assistedTravelRequested: String? = null,
    var isIEBaggageTagged: Boolean = false,
) : Parcelable
