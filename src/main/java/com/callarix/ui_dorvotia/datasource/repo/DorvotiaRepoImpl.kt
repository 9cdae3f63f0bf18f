/*
 * Implements DorvotiaRepo by forwarding each call straight to StorageIntf, adding only a
 * null-to-empty conversion on reads.
 */
package com.callarix.ui_dorvotia.datasource.repo

import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.mapper.Passenger

class DorvotiaRepoImpl(private val storageIntf: StorageIntf) : DorvotiaRepo {

    override suspend fun getAllDorvotiaPAXData(bookingRef: String, journey: String): MutableList<Passenger>{
        // A null from storage becomes an empty list, and toMutableList returns a new list, so
        // callers never receive null and can change the result without altering the collection
        // storage returned.
        return storageIntf.getAllDorvotiaPAXData(bookingRef,journey)?.toMutableList() ?: mutableListOf()
    }

    override suspend fun setDorvotiaPAXIfNotExists(dorvotiaPassengerData: Passenger?) {
        return storageIntf.setDorvotiaPAXIfNotExists(dorvotiaPassengerData)
    }

    /**
     * Maps to the plural setDorvotiaPassengersData on storage.
     */
    override suspend fun setDorvotiaPassengerData(dorvotiaPassengerData: Passenger?) {
        return storageIntf.setDorvotiaPassengersData(dorvotiaPassengerData)
    }
}
