package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem

/** A class representing a function with a single parameter. */
class BookNowClickRef(private val receiver: HPBSFragment) : (HPBSItem) -> Unit {
    /**
     * Each call forwards the item to bookNowClick on the held fragment.
     */
    override fun invoke(p1: HPBSItem) {
        receiver.bookNowClick(p1)
    }
}
