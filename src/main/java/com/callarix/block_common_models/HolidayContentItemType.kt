/*
 * Kinds of holiday content row: main entry, button, or sub-entry.
 */
package com.callarix.block_common_models

enum class HolidayContentItemType {
    MAIN_ITEM,
    BUTTON,
    SUB_ITEM
}
