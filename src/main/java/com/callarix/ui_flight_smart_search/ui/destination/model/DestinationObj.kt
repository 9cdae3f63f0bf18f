/*
 * Wraps one airport code; data class equality compares that code.
 */
package com.callarix.ui_flight_smart_search.ui.destination.model

data class DestinationObj(
        val aiportCode: String)
