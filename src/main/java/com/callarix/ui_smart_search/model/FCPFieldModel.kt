/*
 * Carries the text shown in each search field, mostly placeholder prompts by default, plus a
 * destination flag and a recent-search count.
 */
package com.callarix.ui_smart_search.model

data class FCPFieldModel(
    var fromField: String = "Choose departure airport",
    var toField: String = "Choose destination",
    var isDestinationSelected: Boolean = false,
    var leavingField: String = "Choose date",
    var nightsField: String = "Choose duration",
    var guestField: String = "1 room, 2 adults",
    var recentSearchCount: Int = 0
)
