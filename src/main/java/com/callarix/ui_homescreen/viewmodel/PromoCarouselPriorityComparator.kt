/*
 * Orders promo offers by ascending priority; compareValues puts a null priority first.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.single_app.PromoOfferItem

class PromoCarouselPriorityComparator : Comparator<PromoOfferItem> {
    override fun compare(o1: PromoOfferItem, o2: PromoOfferItem): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
