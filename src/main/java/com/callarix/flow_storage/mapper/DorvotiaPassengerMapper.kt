/*
 * Copies passenger records field by field between Passenger and the Room DorvotiaPassengersEntity.
 * The copied data covers identity, names, person type, check-in and bag state, booking reference,
 * sort position, journey, seat, sequence and bag tag counts. mapToList delegates each element to
 * mapTo, so the entity-to-model mapping lives in one place, while mapFrom has its own mapping.
 * Both directions carry the same nineteen fields. A field added to either type has to be added to
 * mapFrom's constructor call, to its apply block and to mapTo.
 */
package com.callarix.flow_storage.mapper

import com.callarix.base.utils.Mapper
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity

/**
 * Bridges Passenger and DorvotiaPassengersEntity.
 */
object DorvotiaPassengerMapper : Mapper<Passenger, DorvotiaPassengersEntity>() {

    /**
     * The result is presized to the input length and keeps the input order, and an empty list
     * yields an empty list. The cast below only restates the declared type.
     */
    override fun mapToList(to: List<DorvotiaPassengersEntity>): List<Passenger> {
        val listFrom = ArrayList<Passenger>(to.size)
        to as List<DorvotiaPassengersEntity>
        to.forEach { listFrom.add(mapTo(it)) }
        return listFrom
    }

    /**
     * All nineteen values are passed positionally, in the order of the entity constructor. The
     * apply block then assigns the same values again by name, so the two lists have to stay in
     * step when a field changes.
     */
    override fun mapFrom(passenger: Passenger): DorvotiaPassengersEntity {
        return DorvotiaPassengersEntity(
            passenger.paxFullNameBookingRef,
            passenger.id,
            passenger.firstName,
            passenger.personTypeCode,
            passenger.title,
            passenger.personType,
            passenger.lastName,
            passenger.checkedIn,
            passenger.isBagCheckedIn,
            passenger.totalBagsCount,
            passenger.multipleBagCheckedCount,
            passenger.bookingReference,
            passenger.paxSortPosition,
            passenger.journey,
            passenger.seatNumber,
            passenger.sequenceNumber,
            passenger.passengerNameReference,
            passenger.bagTagPrintedCount,
            passenger.isIEBaggageTagged
        ).apply {
            paxFullNameBookingRef = passenger.paxFullNameBookingRef
            this.id = passenger.id
            this.firstName = passenger.firstName
            this.personTypeCode = passenger.personTypeCode
            this.title = passenger.title
            this.personType = passenger.personType
            this.lastName = passenger.lastName
            this.checkedIn = passenger.checkedIn
            this.isBagCheckedIn = passenger.isBagCheckedIn
            this.totalBagsCount = passenger.totalBagsCount
            this.multipleBagCheckedCount = passenger.multipleBagCheckedCount
            this.bookingReference = passenger.bookingReference
            this.paxSortPosition = passenger.paxSortPosition
            this.journey = passenger.journey
            this.seatNumber = passenger.seatNumber
            this.sequenceNumber = passenger.sequenceNumber
            this.passengerNameReference = passenger.passengerNameReference
            this.bagTagPrintedCount = passenger.bagTagPrintedCount
            this.isIEBaggageTagged = passenger.isIEBaggageTagged
        }
    }

    /**
     * Starts from a Passenger made by the no-argument constructor and sets each of the nineteen
     * fields from the entity. Any other Passenger property keeps whatever default that constructor
     * gives it.
     */
    override fun mapTo(to: DorvotiaPassengersEntity): Passenger {
        // also returns the new Passenger once all assignments have run.
        return Passenger().also {
            it.bookingReference = to.bookingReference
            it.paxFullNameBookingRef = to.paxFullNameBookingRef
            it.id = to.id
            it.firstName = to.firstName
            it.personTypeCode = to.personTypeCode
            it.title = to.title
            it.lastName = to.lastName
            it.personType = to.personType
            it.checkedIn = to.checkedIn
            it.isBagCheckedIn = to.isBagCheckedIn
            it.totalBagsCount = to.totalBagsCount
            it.multipleBagCheckedCount = to.multipleBagCheckedCount
            it.paxSortPosition = to.paxSortPosition
            it.journey = to.journey
            it.seatNumber = to.seatNumber
            it.sequenceNumber = to.sequenceNumber
            it.passengerNameReference = to.passengerNameReference
            it.bagTagPrintedCount = to.bagTagPrintedCount
            it.isIEBaggageTagged = to.isIEBaggageTagged
        }
    }
}
