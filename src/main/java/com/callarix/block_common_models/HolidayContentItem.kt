/*
 * Holds one flattened row of holiday content: a main entry, or a button or sub-entry under it. The
 * converters set hasChild and isLastElement.
 */
package com.callarix.block_common_models

data class HolidayContentItem(
    var title: String? = "",
    var iconUrl: String? = "",
    var description: String? = "",
    var uniqueTag: String? = "",
    var tag: String? = "",
    var modalLink: String? = "",
    var modalTitle: String? = "",
    var isNative: Boolean? = false,
    var isLastElement: Boolean = false,
    var hasChild: Boolean = false,
    var itemType: HolidayContentItemType = HolidayContentItemType.MAIN_ITEM,
    var isCustom : Boolean = false
)
