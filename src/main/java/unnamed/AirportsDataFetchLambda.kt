/*
 * Loads the airport data for one brand and prepares destination data from it. The flight data is
 * fetched, the entry for the brand is stored on AirportsDetailManager, and initDestinationData
 * runs afterwards; any exception is logged instead of thrown.
 */
package unnamed

import android.util.Log
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import kotlinx.coroutines.CoroutineScope

class AirportsDataFetchLambda(val `$brand`: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val searchFlightData = AirportsDetailManager.searchFlightDataEntryPoint.searchFlightData()
            val flightAirportsDataByBrand = searchFlightData.getFlightAirportsDataByBrand(`$brand`)
            // A null result makes the !! throw, so initDestinationData is skipped and only the log
            // line runs.
            AirportsDetailManager.airportJsonData = flightAirportsDataByBrand!!

            AirportsDetailManager.initDestinationData(`$brand`)
        } catch (exception: Exception) {
            // A null localizedMessage is logged as an empty string.
            Log.e(AirportsDetailManager.className, exception.localizedMessage ?: "")
        }
    }
}
