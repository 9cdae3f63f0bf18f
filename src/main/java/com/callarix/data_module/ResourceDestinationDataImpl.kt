/*
 * Answers destination lookups for a brand by building a FlightDataProvider over the injected
 * Jet2DB and returning its nullable list unchanged.
 */
package com.callarix.data_module

import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.provider.FlightDataProvider
import javax.inject.Inject

class ResourceDestinationDataImpl @Inject constructor(private  val jet2DB: Jet2DB) : ResourceDestinationDataRepository {


    override suspend fun getDestinationsData(brand: String):  List<Destination>? {
        // A fresh provider is constructed on every call, and no instance is cached.
        return FlightDataProvider(jet2DB).getDestinations(brand)
    }



}
