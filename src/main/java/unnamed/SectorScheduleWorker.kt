/*
 * Parses the stored sector data for an arrival airport, requests a departure schedule from every
 * listed departure airport to it, then gathers all schedule data for that airport.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager

suspend fun sectorScheduleWorker(arrivalAirport: String, isConnectFlight: Boolean) {
    try {
        val sectorModel =
            Gson().fromJson(
                AirportsDetailManager.getSearchFlightDataEntryPoint().searchFlightData()
                    .retrieveSectorData(arrivalAirport),
                FlightSectorModel::class.java
            )
        // The safe call skips the loop when parsing yields null.
        sectorModel?.forEach { sectorModelItem ->
            sectorModelItem.departureAirport.let {
                AirportsDetailManager.getSearchFlightDataEntryPoint().searchFlightData().getDepartureSchedule(
                    it,
                    arrivalAirport,
                    isAirportOverRide = true,
                    isConnectFlight = isConnectFlight
                )
            }
        }

        AirportsDetailManager.getAllScheduleData(arrivalAirport)
    } catch (ex: Exception) {
        // Any exception aborts the remaining requests and is only logged, with an empty message
        // when none is present.
        Log.e(AirportsDetailManager.TAG, ex.localizedMessage ?: "")
    }
}
