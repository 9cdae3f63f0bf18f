package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/**
 * A reference to the flight status click handler of the provided HPBSFragment.
 *
 * @property receiver HPBSFragment receiver of the flight status click event.
 */
class CheckFlightStatusClickAltRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    override fun invoke(p1: HPBSItem) {
        // Same behaviour as CheckFlightStatusClickRef: both forward the item to
        // checkFlightStatusClick.
        receiver.checkFlightStatusClick(p1)
    }
}
