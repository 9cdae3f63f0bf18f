/*
 * Fetches destinations matching the search text, stores beach and city subsets on the activity,
 * then builds the picker's lists on the main thread.
 */
package com.callarix.ui_smart_search.ui.activity

import com.callarix.block_common_models.IspTouchpointContent
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelectDestinationActivity.loadDestinations(
    searchText: String,
    content: IspTouchpointContent
) {
    // A null result ends the load and leaves the activity's previous lists unchanged.
    val destinations = searchFlightData.getDestinationsData(searchText) ?: return
    // Both subsets come from the same available destinations, filtered by type name.
    beachDestinations =
        AirportsDetailManager.getDestinationByType(
            "Beach", AirportsDetailManager.getAvailableDestination(destinations)
        )
    cityDestinations =
        AirportsDetailManager.getDestinationByType(
            "City", AirportsDetailManager.getAvailableDestination(destinations)
        )

    // The loader touches activity views, so it runs on the main dispatcher after the filtering
    // above.
    withContext(Dispatchers.Main) {
        // The search text goes in as the loader's destinationType argument, and the receiver list
        // equals the destinations argument.
        destinations.destinationsBlock(searchText, this@loadDestinations, destinations, content)
    }
}

/** The picker's lists and adapters from the loaded destinations (DestinationsDataLoader). */
private suspend fun List<Destination>.destinationsBlock(
    destinationType: String,
    activity: SelectDestinationActivity,
    destinations: List<Destination>,
    content: IspTouchpointContent
) = DestinationsDataLoader(destinationType, activity, destinations, content).run()
