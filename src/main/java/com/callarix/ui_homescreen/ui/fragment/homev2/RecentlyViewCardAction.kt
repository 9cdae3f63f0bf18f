/*
 * Lists the actions a recently viewed card can report.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

enum class RecentlyViewCardAction {
    CardClick,
    ShareClick,
    DeleteCTAClick,
    DeleteYesClick,
    DeleteNoClick,
    CancelClick,
    MenuClick
}
