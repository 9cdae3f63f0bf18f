/*
 * Kinds of row a departure list entry can be tagged as.
 */
package com.callarix.block_common_models.recent_viewed

enum class DepartureListItemType {
    TITLE_ITEM,
    FIND_NEAREST_ITEM,
    NORMAL_LIST_ITEM,
    NEAREST_LIST_ITEM,
}
