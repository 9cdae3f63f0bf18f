/*
 * Draws the promo card for one position of a lazy list by casting the item at that index and
 * passing it, with the click callback, to PromoCardUI.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.ui_homescreen.ui.composables.PromoCardUI

/**
 * Kotlin lambda mirror of `@Composable LazyItemScope.(Int) -> Unit`
 */
class PromoCarouselItemsDefault4(
    private val items: List<*>,
    private val onPromoClick: (PromoOfferItem?, String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The non-nullable cast throws if the item is null or is not a PromoOfferItem, and the
        // scope argument is never used.
        val promoOffer = items[index] as PromoOfferItem
        PromoCardUI(promoOffer, onPromoClick)
    }
}
