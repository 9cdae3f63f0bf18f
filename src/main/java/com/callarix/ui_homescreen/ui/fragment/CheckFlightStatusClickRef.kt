package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A class representing a function with one parameter. */
class CheckFlightStatusClickRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    /**
     * Passes the non-null item straight to checkFlightStatusClick without further checks.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.checkFlightStatusClick(p1)
    }
}
