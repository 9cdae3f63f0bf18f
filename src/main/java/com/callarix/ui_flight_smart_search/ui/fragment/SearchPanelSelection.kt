package com.callarix.ui_flight_smart_search.ui.fragment

// Written from FlightSmartSearchFragment's calls: the airport list its picker opens and the extras it puts on the
// pickers' intents (the tree's picker screens read none of them).
enum class DepartureDestSelection { departure, destination }

object Constants {
    const val FROM_HOME = "from_home"
    const val DEPARTURE_DEST_SELECTOR = "departure_dest_selector"
    const val DEPARTURE_DEST_SELECT_KEY = "departure_dest_select_"
}

const val PASSENGER_MODAL = "passenger_modal"
const val PASSENGER_REQUEST_CODE_SMART_SEARCH_WIDGET = 1001
