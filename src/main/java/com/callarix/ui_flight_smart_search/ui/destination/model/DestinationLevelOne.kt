/*
 * Mutable holder for one selectable destination entry, pairing airport identity fields with UI
 * state flags such as checked, expanded, disabled and popup visibility. Every property has a
 * default, so an instance can be built with no arguments.
 */
package com.callarix.ui_flight_smart_search.ui.destination.model

/**
 * Being a data class, equality and copying cover all fourteen properties, UI flags included, so
 * two entries differing only in isExpanded are not equal.
 */
data class DestinationLevelOne(
        var airportId: String = "",
        var isChecked: Boolean = false,
        var airportName: String = "",
        var airportCountry: String = "",
        var title: String = "",
        var code: String = "",
        var airportUrlKey: String = "",
        var isCountry: Boolean = false,
        var isDisabled: Boolean = false,
        var destinationList: String = "",
        var isExpanded: Boolean = false,
        var isPopupWindowVisible: Boolean = false,
        var applyCountryOverride: Boolean = true,
        var countryOverrideName: String = ""

)
