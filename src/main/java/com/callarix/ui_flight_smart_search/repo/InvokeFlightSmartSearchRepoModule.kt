/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.callarix.ui_flight_smart_search.repo

class InvokeFlightSmartSearchRepoModule {
    companion object
}
