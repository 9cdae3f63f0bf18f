package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.single_app.PromoOfferItem

/** A class representing a function with two parameters. */
class PromoCardClickRef(private val receiver: HPBSFragment) : (PromoOfferItem?, String?) -> Unit {
    /**
     * Both arguments are nullable and reach onPromoCardClick without any null check.
     */
    override fun invoke(p1: PromoOfferItem?, p2: String?) {
        receiver.onPromoCardClick(p1, p2)
    }
}
