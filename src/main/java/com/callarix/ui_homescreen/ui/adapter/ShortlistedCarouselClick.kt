/*
 * Click callback that passes the shortlisted item, its position and a true flag to the adapter's
 * listener, and does nothing when no listener is set.
 */
package com.callarix.ui_homescreen.ui.adapter

import com.callarix.block_common_models.single_app.CarouselContentItem

internal class ShortlistedCarouselClick(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?
) : () -> Unit {
    override fun invoke() {
        adapter.carouselClick?.onShortlistedHolidayCarouselClickListener(
            item,
            position,
            true
        )
    }
}
