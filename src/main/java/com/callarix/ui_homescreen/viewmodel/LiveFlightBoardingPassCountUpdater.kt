/*
 * Asks the view model's plfManager to recompute the boarding pass count, always passing false as
 * the third argument.
 */
package com.callarix.ui_homescreen.viewmodel

fun updateBoardingPassCount(model: LiveFlightBottomSheetViewModel, onTrip: Boolean, journeyType: String) {
    model.plfManager.calculateBoardingPassCount(
        onTrip,
        journeyType,
        false
    )
}
