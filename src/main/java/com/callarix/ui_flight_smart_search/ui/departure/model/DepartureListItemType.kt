/*
 * Tags the kind of each DepartureData row, which defaults to NORMAL_LIST_ITEM.
 */
package com.callarix.ui_flight_smart_search.ui.departure.model

enum class DepartureListItemType {
    TITLE_ITEM,
    FIND_NEAREST_ITEM,
    NORMAL_LIST_ITEM,
    NEAREST_LIST_ITEM
}
