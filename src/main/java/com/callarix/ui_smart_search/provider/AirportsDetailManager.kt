package com.callarix.ui_smart_search.provider

import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import java.util.Comparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object AirportsDetailManager {

    private suspend fun CoroutineScope.loadAirportsDetail(
        validity: ApiValidity,
        label: String
    ) {
        // The three requests start together on the IO dispatcher and run in parallel. Processing
        // waits for all of them. A null sector or airports result throws, failing this scope and
        // cancelling the other requests.
        val sectorData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getFlightSectorDataByBrand(label = label, forceRefresh = false)!!
        }
        val airportsData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getFlightAirportsDataByBrand(label)!!
        }

        val destinationData = async(Dispatchers.IO) {
            searchFlightDataEntryPoint
                .searchFlightData()
                .getDestinationsData(label)
        }

        processResponse(sectorData.await(),
            airportsData.await(),
            destinationData.await(),
            apiValidity = validity)
    }

    /**
     * Always uses the fixed "Jet2holidays" label. A null result throws on await.
     */
    private fun CoroutineScope.holidaySectorAsync(): Deferred<FlightSectorModel> = async(Dispatchers.IO) {
        searchFlightDataEntryPoint
            .searchFlightData()
            .getFlightSectorDataByBrand(label = "Jet2holidays", forceRefresh = false)!!
    }

     /**
      * Casts both items to Destination, so other element types throw ClassCastException. Null
      * names sort first.
      */
     class DestinationNameComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }

     class DestinationNameComparator2<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }

     class DestinationNameComparator3<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Destination).name, (b as Destination).name)
        }
    }
}
