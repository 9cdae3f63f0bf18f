/*
 * Orders elements by ascending PromoOfferItem priority; the unchecked cast throws
 * ClassCastException for any other element type.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.single_app.PromoOfferItem
import java.util.Comparator

class PromoOfferPriorityComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as PromoOfferItem).priority, (b as PromoOfferItem).priority)
}
