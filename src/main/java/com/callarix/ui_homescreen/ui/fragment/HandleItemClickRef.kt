package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A reference class that implements a function to handle an item click event in a fragment. */
class HandleItemClickRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    /**
     * Forwards the clicked item to handleItemClick on the held fragment.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.handleItemClick(p1)
    }
}
