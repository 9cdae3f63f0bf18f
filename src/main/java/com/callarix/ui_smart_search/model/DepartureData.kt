/*
 * Mutable departure list row; miles defaults to -1 and the item type to a normal row.
 */
package com.callarix.ui_smart_search.model

data class DepartureData(
    var airportName: String = "",
    var airportCode: String = "",
    var title: String = "",
    var miles: Float = -1f,
    var itemType: DepartureListItemType = DepartureListItemType.NORMAL_LIST_ITEM,
)
