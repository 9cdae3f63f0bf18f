/*
 * Names five bottom sheet kinds as fixed enum constants.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

enum class BottomSheetType {
    NAME_BOTTOM_SHEET, DOB_BOTTOM_SHEET, PHONE_NUMBER_SHEET, ADDRESS_BOTTOM_SHEET, TRAVEL_DOCUMENTS
}
