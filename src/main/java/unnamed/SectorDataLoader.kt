/*
 * Runs the sector schedule work on the IO dispatcher, suspending until it completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSectorData(arrivalAirport: String, isConnectFlight: Boolean) {
    withContext(Dispatchers.IO) {
        sectorScheduleWorker(arrivalAirport, isConnectFlight)
    }
}
