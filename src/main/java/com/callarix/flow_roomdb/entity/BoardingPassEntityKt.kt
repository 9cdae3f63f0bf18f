/*
 * Maps between the Room entities and the shared common models in both directions, field by field:
 * flights with their boarding-pass passengers, and the PLF model with its passenger list. Lists
 * are rebuilt with map, so element order is kept. Most functions take a nullable receiver but
 * assert it with !!, so null input throws NullPointerException; only the two boarding-pass
 * passenger list mappers return null for a null list.
 */
@file:JvmName("BoardingPassEntityKt")

package com.callarix.flow_roomdb.entity

import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_models.plf.PassengerModel

/**
 * Each FlightEntity becomes a Flight with the same fields, and a null passengers list stays null
 * because toModel returns null for a null receiver.
 */
fun List<FlightEntity>?.toDBFlightModel(): List<Flight> = this!!.map {
    Flight(
        arrivalAirportCode = it.arrivalAirportCode,
        arrivalAirportLongName = it.arrivalAirportLongName,
        arrivalTimeDate = it.arrivalTimeDate,
        departureAirportCode = it.departureAirportCode,
        departureAirportLongName = it.departureAirportLongName,
        departureTimeDate = it.departureTimeDate,
        flightId = it.flightId,
        passengers = it.passengers.toModel(),
    )
}

/**
 * The id falls back to 0 when it is null. coverUri is asserted non-null, so any passenger without
 * a cover URI makes the whole mapping throw.
 */
fun List<BoardingPassPassengerEntity>?.toModel(): List<BoardingPassPassenger>? = this?.map {
    BoardingPassPassenger(
        id = it?.id ?: 0,
        coverUri = it?.coverUri!!,
        firstName = it.firstName,
        lastName = it.lastName,
        passbookUri = it.passbookUri,
        passPdf = it.passPdf,
        passPng = it.passPng,
        title = it.title,
    )
}

/**
 * The safe call keeps a null passengers list null instead of mapping it, matching toDBFlightModel.
 */
fun List<Flight>?.toDBFlightEntity(): List<FlightEntity> = this!!.map {
    FlightEntity(
        arrivalAirportCode = it.arrivalAirportCode,
        arrivalAirportLongName = it.arrivalAirportLongName,
        arrivalTimeDate = it.arrivalTimeDate,
        departureAirportCode = it.departureAirportCode,
        departureAirportLongName = it.departureAirportLongName,
        departureTimeDate = it.departureTimeDate,
        flightId = it.flightId,
        passengers = it.passengers?.toDBPassEntity()
    )
}

/**
 * Elements are typed nullable, but a null element reaches coverUri!! and throws, so only the list
 * itself may be null: a null list returns null, while listOf(null) throws.
 */
fun List<BoardingPassPassenger?>?.toDBPassEntity(): List<BoardingPassPassengerEntity>? =
    this?.map {
        BoardingPassPassengerEntity(
            id = it?.id ?: 0,
            coverUri = it?.coverUri!!,
            firstName = it.firstName,
            lastName = it.lastName,
            passbookUri = it.passbookUri,
            passPdf = it.passPdf,
            passPng = it.passPng,
            title = it.title,
        )
    }

/**
 * Copies the PLF flags unchanged and stores passengers under plfPassengers; a null passengers list
 * throws inside toDBPLFPassengerEntity.
 */
fun PLFModel?.toDBPLFEntity(): PLFModelEntity {
    val model = this!!
    return PLFModelEntity(
        flightId = model.flightId,
        flightNumber = model.flightNumber,
        isPLFRequired = model.isPLFRequired,
        isPLFComplete = model.isPLFComplete,
        isPLFOpen = model.isPLFOpen,
        plfPassengers = model.passengers.toDBPLFPassengerEntity()
    )
}

/**
 * Reverse of toDBPLFEntity, so a PLFModel that goes through both mappers comes back with the same
 * flags and passengers.
 */
fun PLFModelEntity?.toDBPLFModel(): PLFModel {
    val entity = this!!
    return PLFModel(
        flightId = entity.flightId,
        flightNumber = entity.flightNumber,
        isPLFRequired = entity.isPLFRequired,
        isPLFComplete = entity.isPLFComplete,
        isPLFOpen = entity.isPLFOpen,
        passengers = entity.plfPassengers.toDBPLFPassengerModel()
    )
}

/**
 * Only personId and complete are carried across; the same two fields come back in
 * toDBPLFPassengerModel.
 */
fun List<PassengerModel>?.toDBPLFPassengerEntity(): List<PassengerModelEntity> {
    return this!!.map {
        PassengerModelEntity(
            personId = it.personId,
            complete = it.complete
        )
    }
}

fun List<PassengerModelEntity>?.toDBPLFPassengerModel(): List<PassengerModel> {
    return this!!.map {
        PassengerModel(
            personId = it.personId,
            complete = it.complete
        )
    }
}
