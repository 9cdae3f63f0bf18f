package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem

/** A reference class that implements a single function with two parameters. */
class OfferTermsClickRef(private val receiver: HPBSFragment) : (ItemExperience?, HPBSItem) -> Unit {
    /**
     * Both arguments are forwarded unchanged; a null p1 reaches offerTermsClick as null.
     */
    override fun invoke(p1: ItemExperience?, p2: HPBSItem) {
        receiver.offerTermsClick(p1, p2)
    }
}
