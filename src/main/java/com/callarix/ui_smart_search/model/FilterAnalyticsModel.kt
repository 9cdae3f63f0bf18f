/*
 * Read-only record of filter header keys, values and a count defaulting to -1.
 */
package com.callarix.ui_smart_search.model

data class FilterAnalyticsModel(
    val keyHeader: String = "",
    val keyCountHeader: String = "",
    val filterValues: String = "",
    val count: Int = -1
)
