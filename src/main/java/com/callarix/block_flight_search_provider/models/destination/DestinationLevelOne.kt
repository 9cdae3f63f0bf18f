/*
 * Holds one selectable airport or country entry as a mutable parcelable record whose fields all
 * have defaults, so it can be created empty and filled in later.
 */
package com.callarix.block_flight_search_provider.models.destination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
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
    var countryOverrideName: String = "",
) : Parcelable
