package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A reference class representing a function with a single parameter. */
class RebookImageClickRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    /**
     * Forwards the clicked item to the fragment's rebookImageClick handler.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.rebookImageClick(p1)
    }
}
