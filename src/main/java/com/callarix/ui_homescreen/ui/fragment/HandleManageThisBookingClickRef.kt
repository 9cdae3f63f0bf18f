package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A reference class that implements a function to handle the click event of managing a booking. */
class HandleManageThisBookingClickRef(private val receiver: HPBSFragment) :
    (HPBSItem) -> Unit {
    /**
     * The non-null item is handed unchanged to handleManageThisBookingClick on the fragment.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.handleManageThisBookingClick(p1)
    }
}
