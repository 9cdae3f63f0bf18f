package unnamed

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

/** Extracts the airport name of a destination */
class AirportNameSelector : (DestinationLevelOne) -> String? {
    /**
     * This may return null, so callers must handle a missing airport name.
     */
    override fun invoke(destination: DestinationLevelOne): String? = destination.airportName
}
