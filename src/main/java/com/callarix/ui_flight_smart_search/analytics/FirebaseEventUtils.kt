package com.callarix.ui_flight_smart_search.analytics

import android.os.Bundle
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

/**
 * Event names and values of the destination screen's Firebase events.
 */
object FirebaseEventUtils {
    const val VALUE_FLIGHT = "flight"
    const val VALUE_SAVE_DESTINATION_REGION = "save_destination_region"
    const val VALUE_SAVE_DESTINATION_AIRPORT = "save_destination_airport"
    const val VALUE_ZERO_RESULT_ARRIVAL_REGIONS = "zero_result_arrival_regions"
    const val VALUE_ZERO_RESULT_ARRIVAL_AIRPORTS = "zero_result_arrival_airports"
    const val VALUE_ARRIVAL_AIRPORT_VIEW = "arrival_airport_view"

    fun getEventBundle(): Bundle = Bundle().apply {
        putString(com.google.firebase.analytics.FirebaseAnalytics.Param.CONTENT_TYPE, VALUE_FLIGHT)
    }
}

/**
 * Parameter keys of the destination screen's counts.
 */
object AdjustEvent {
    const val PARAMETER_ARRIVAL_REGION_COUNT = "arrival_region_count"
    const val PARAMETER_ARRIVAL_AIRPORT_COUNT = "arrival_airport_count"
    const val PARAMETER_AVAILABLE_REGION_COUNT = "available_region_count"
    const val PARAMETER_AVAILABLE_AIRPORT_COUNT = "available_airport_count"
}

/** Names of the arrival regions last shown, for analytics. */
object ArrivalRegions {
    var arrivalRegionList: List<String> = emptyList()
}

/** Names of the arrival airports last shown, for analytics. */
object ArrivalAirports {
    var arrivalAirportsList: List<String> = emptyList()
}

/**
 * Sends the event with the bundle's values as its parameters.
 */
fun sendFlightSearchFirebaseCalendarEvent(eventName: String, bundle: Bundle) {
    val params = HashMap<String, Any?>()
    bundle.keySet().forEach { params[it] = bundle.get(it) }
    FirebaseAnalyticsHelper().sendFirebaseEvent(eventName, params)
}
