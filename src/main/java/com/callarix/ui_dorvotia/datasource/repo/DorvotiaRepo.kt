/*
 * Declares the passenger storage contract: a read keyed by booking reference and journey, and two
 * writes that each take one nullable Passenger.
 */
package com.callarix.ui_dorvotia.datasource.repo

import com.callarix.flow_storage.mapper.Passenger

interface DorvotiaRepo {
    suspend fun getAllDorvotiaPAXData(bookingRef: String,journey: String) : MutableList<Passenger>
    suspend fun setDorvotiaPassengerData(dorvotiaPassengerData: Passenger?)
    suspend fun setDorvotiaPAXIfNotExists(dorvotiaPassengerData: Passenger?)
}
