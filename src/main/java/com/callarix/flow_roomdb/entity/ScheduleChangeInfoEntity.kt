/*
 * Keeps a previous flight number and local times as read-only, nullable values.
 */
package com.callarix.flow_roomdb.entity

data class ScheduleChangeInfoEntity(

    val oldFlightNumber: String? = null,

    val oldDepartureDateTimeLocal: String? = null,

    val oldArrivalDateTimeLocal: String? = null

)
