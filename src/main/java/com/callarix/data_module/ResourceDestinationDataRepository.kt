/*
 * Contract for fetching the destinations for a given brand; the list may be null.
 */
package com.callarix.data_module

import com.callarix.block_common_models.flight.resources.Destination

interface ResourceDestinationDataRepository {

     suspend fun getDestinationsData(brand: String):  List<Destination>?

}
