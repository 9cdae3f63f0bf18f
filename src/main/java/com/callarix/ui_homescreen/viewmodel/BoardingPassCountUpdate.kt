/*
 * Forwards its stored availability flag and entry point, plus a fixed false, to the panel's
 * boarding pass manager to recompute the count.
 */
package com.callarix.ui_homescreen.viewmodel

internal class BoardingPassCountUpdate(
    private val homePanelViewModel: HomePanelViewModel,
    private val boardingPassCountAvailable: Boolean,
    private val entryPoint: String
) {
    operator fun invoke() {
        homePanelViewModel.boardingPassManager.calculateBoardingPassCount(boardingPassCountAvailable, entryPoint,
            false
        )
    }
}
