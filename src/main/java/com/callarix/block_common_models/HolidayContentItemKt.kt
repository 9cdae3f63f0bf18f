/*
 * Converts source content models into flat HolidayContentItem rows and back.
 * convertToHolidayContentItem turns each entry into a main row followed by one row per button. The
 * checked-content converters map items one to one in both directions, carrying title, uniqueTag,
 * description and isCustom.
 */
@file:JvmName("HolidayContentItemKt")

package com.callarix.block_common_models

fun List<PerfectHolidayContentData>.convertToHolidayContentItem(): ArrayList<HolidayContentItem> {
    val list = arrayListOf<HolidayContentItem>()
    // isLastElement is true only at index size - 1. With three entries, every row built from the
    // third entry (main and button rows alike) carries it.
    this.forEachIndexed { index, data ->
        val isLastElement: Boolean = index == this.size - 1
        val mainItem = HolidayContentItem(
            title = data.title,
            uniqueTag = data.uniqueTag,
            iconUrl = data.imageUrl,
            description = data.subtitle,
            itemType = HolidayContentItemType.MAIN_ITEM,
            isLastElement = isLastElement
        )
        list.add(mainItem)
        // If buttonItems is null or empty, only the main row is added and its hasChild stays
        // false.
        if (!data.buttonItems.isNullOrEmpty()) {
            for (buttonItem in data.buttonItems!!) {
                // A button with a non-empty image URL becomes SUB_ITEM, otherwise BUTTON. It takes
                // the parent's uniqueTag and isLastElement.
                val subItem = HolidayContentItem(
                    title = buttonItem.buttonTitle,
                    iconUrl = buttonItem.buttonImageUrl,
                    tag = buttonItem.tag,
                    modalLink = buttonItem.modalLink,
                    modalTitle = buttonItem.modalTitle,
                    isNative = buttonItem.isNative,
                    isLastElement = isLastElement,
                    uniqueTag = data.uniqueTag,
                    itemType = if (buttonItem.buttonImageUrl.isNullOrEmpty().not()) HolidayContentItemType.SUB_ITEM else HolidayContentItemType.BUTTON
                )
                // The parent entry is flagged as having children
                mainItem.hasChild = true
                list.add(subItem)
            }
        }
    }
    return list
}

fun List<CheckedContent>.convertCheckedContentToHolidayContentItem(): ArrayList<HolidayContentItem> {
    val list = arrayListOf<HolidayContentItem>()
    this.forEach {
        list.add(
            HolidayContentItem(
                title = it.title,
                uniqueTag = it.uniqueTag,
                description = it.description,
                itemType = HolidayContentItemType.MAIN_ITEM,
                isCustom = it.isCustom
            )
        )
    }
    return list
}

/**
 * Icon, tag, modal and layout fields are dropped, so a round trip keeps only title, uniqueTag,
 * description and isCustom.
 */
fun HolidayContentItem.convertHolidayContentToCheckedItem(): CheckedContent {
    return CheckedContent(
        title = this.title,
        uniqueTag = this.uniqueTag,
        description = this.description,
        isCustom = this.isCustom
    )
}
