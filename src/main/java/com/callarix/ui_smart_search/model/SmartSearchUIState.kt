/*
 * Holds the display text for each smart search field, plus a destination flag, a return-journey
 * flag and a recent search count, as one Parcelable value.
 */
package com.callarix.ui_smart_search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so all ten fields survive
 * being written into a Bundle and read back.
 */
@Parcelize
data class SmartSearchUIState(
    var fromField: String = "Choose departure airport(s)",

    var toField: String = "Choose destination",

    var isDestinationSelected: Boolean = false,

    var leavingField: String = "Choose dates",

    var nightsField: String = "Choose duration",

    var guestField: String = "1 room, 2 adults",

    var passengerField: String = "2 adults",

    var filterField: String = "Choose filters",

    var recentSearchCount: Int = 0,

    var isReturnJourney: Boolean = false,
) : Parcelable
