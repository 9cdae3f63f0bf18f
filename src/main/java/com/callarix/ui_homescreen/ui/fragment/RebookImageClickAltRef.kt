package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A reference function to a click handler of a HPBSFragment for a image with one parameter. */

class RebookImageClickAltRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    /**
     * Same target as RebookImageClickRef: both call rebookImageClick with the item.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.rebookImageClick(p1)
    }
}
