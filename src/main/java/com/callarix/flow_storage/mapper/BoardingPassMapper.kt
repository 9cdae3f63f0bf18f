/*
 * Converts boarding pass records between the shared BoardingPassData model and the Room
 * BoardingPassEntity, singly and as lists. Nested flights and PLF data go through the entity
 * extension converters toDBFlightEntity/toDBFlightModel and toDBPLFEntity/toDBPLFModel. Scalar
 * fields are copied one to one, apart from the entity's bookingReference, which maps to the
 * model's bookingId. mapFrom writes a default PLFModel back into its input when that field is
 * null, so callers see their object changed.
 */
package com.callarix.flow_storage.mapper

import com.callarix.base.utils.Mapper
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.flow_roomdb.entity.toDBFlightEntity
import com.callarix.flow_roomdb.entity.toDBFlightModel
import com.callarix.flow_roomdb.entity.toDBPLFEntity
import com.callarix.flow_roomdb.entity.toDBPLFModel

/**
 * Stateless singleton. mapFrom goes from data to entity, and mapTo and mapToList go from entity to
 * data.
 */
object BoardingPassMapper : Mapper<BoardingPassData, BoardingPassEntity>() {


    /**
     * Builds a list presized to the input and in the same order, with one BoardingPassData per
     * entity. It uses the same field mapping as mapTo, written out with named arguments. An empty
     * input gives an empty list.
     */
    override fun mapToList(to: List<BoardingPassEntity>): List<BoardingPassData> {
        val listFrom = ArrayList<BoardingPassData>(to.size).apply {
            for (i in to.indices) {
                add(
                    BoardingPassData(
                        bookingId = (to[i] as BoardingPassEntity).bookingReference,
                        bookingSurname = (to[i] as BoardingPassEntity).bookingSurname,
                        leadPassengerDateOfBirth = (to[i] as BoardingPassEntity).leadPassengerDateOfBirth,
                        flights = ArrayList(((to[i] as BoardingPassEntity).flight).toDBFlightModel()),
                        plfModel = ((to[i] as BoardingPassEntity).plfModel).toDBPLFModel(),
                        outboundDepartureTimeDate = (to[i] as BoardingPassEntity).outboundDepartureTimeDate,
                        inboundDepartureTimeDate = (to[i] as BoardingPassEntity).inboundDepartureTimeDate,
                        localOutboundDepartureTime = (to[i] as BoardingPassEntity).localOutboundDepartureTime,
                        localOutboundArrivalTime = (to[i] as BoardingPassEntity).localOutboundArrivalTime,
                        localInboundDepartureTime = (to[i] as BoardingPassEntity).localInboundDepartureTime,
                        localInboundArrivalTime = (to[i] as BoardingPassEntity).localInboundArrivalTime,
                        holidayType = (to[i] as BoardingPassEntity).holidayType
                    )
                )
            }
        }
        return listFrom
    }

    /**
     * A null plfModel is replaced on the input object itself before mapping, so the PLF conversion
     * below gets a value and the stored entity carries an empty PLF record rather than null.
     */
    override fun mapFrom(from: BoardingPassData): BoardingPassEntity {
        if (from.plfModel == null) from.plfModel = PLFModel()
        // Arguments are positional and must follow the order of BoardingPassEntity's constructor.
        // flight and plfModel are assigned after construction in apply.
        return BoardingPassEntity(
            from.bookingId,
            from.bookingSurname,
            from.leadPassengerDateOfBirth,
            from.outboundDepartureTimeDate,
            from.inboundDepartureTimeDate,
            from.localOutboundDepartureTime,
            from.localOutboundArrivalTime,
            from.localInboundDepartureTime,
            from.localInboundArrivalTime,
            from.holidayType
        ).apply {
            this.flight = from.flights.toDBFlightEntity()
            this.plfModel = from.plfModel?.toDBPLFEntity()
        }
    }

    /**
     * Arguments are positional and must follow the order of BoardingPassData's constructor. Unlike
     * mapFrom, the entity's plfModel is converted as is, with no default substituted.
     */
    override fun mapTo(to: BoardingPassEntity): BoardingPassData {
        return BoardingPassData(
            to.bookingReference,
            to.bookingSurname,
            to.leadPassengerDateOfBirth,
            ArrayList(to.flight.toDBFlightModel()),
            to.plfModel.toDBPLFModel(),
            to.outboundDepartureTimeDate,
            to.inboundDepartureTimeDate,
            to.localOutboundDepartureTime,
            to.localOutboundArrivalTime,
            to.localInboundDepartureTime,
            to.localInboundArrivalTime,
            to.holidayType
        )
    }
}
