/*
 * Maps destination entries into the shared FlightDestinationLevelOne model, keeping airport
 * identity fields and the checked and country flags while dropping the UI-only state.
 */
package com.callarix.ui_flight_smart_search.ui.destination.model

import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne

/**
 * Produces a new list of the same length and order; an empty input yields an empty list.
 */
fun ArrayList<DestinationLevelOne>.toFlightLevelOneList(): List<FlightDestinationLevelOne> {
	return this.map {
		it.toFlightDestinationLevelOne()
	}
}

private fun DestinationLevelOne.toFlightDestinationLevelOne(): FlightDestinationLevelOne {
	// Only eight fields carry over; disabled, expanded, popup, destinationList and
	// country-override values are not passed along.
	return FlightDestinationLevelOne(
			airportId= airportId,
			isChecked = isChecked,
			airportName = airportName,
			airportCountry = airportCountry,
			title = title,
			code = code,
			airportUrlKey = airportUrlKey,
			isCountry = isCountry
	)
}
