/*
 * Kinds of entry a DepartureData can carry in itemType, which defaults to NORMAL_LIST_ITEM.
 */
package com.callarix.block_flight_search_provider.models

enum class DepartureListItemType {
    TITLE_ITEM, FIND_NEAREST_ITEM, NORMAL_LIST_ITEM, NEAREST_LIST_ITEM
}
