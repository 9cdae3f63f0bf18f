package unnamed

import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity

/**
 * Loads the departure schedule through the activity's flight search data.
 */
suspend fun DepartureScheduleLoader(
    activity: DepartureSelectorActivity,
    destination: String,
    departurePort: String
) {
    // isRefresh = false is passed, and the call's result is discarded.
    activity.searchFlightData
        .getDepartureSchedule(destination, departurePort, isRefresh = false)
}
