/*
 * Forwards both arguments to plfManager's boarding pass count, with false appended.
 */
package com.callarix.ui_homescreen.viewmodel

fun HPBSViewModel.boardingPassCountUpdater(
    showPLFBasedOnTags: Boolean,
    booking: String
) {
    plfManager.calculateBoardingPassCount(showPLFBasedOnTags, booking, false)
}
