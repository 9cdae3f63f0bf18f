/*
 * Groups a test variation label with a mutable filter list that starts empty.
 */
package com.callarix.ui_smart_search.model

data class AdvSearchFilterAnalyticsModel(
    val testVariation: String = "",
    val filterList: MutableList<FilterAnalyticsModel> = mutableListOf()
)
