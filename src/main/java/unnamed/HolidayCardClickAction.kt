package unnamed

import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

/** A tap on a shortlisted holiday card (or on its loading placeholder): hands it to the adapter's listener. */
class HolidayCardClickAction(
    private val adapter: CarouselContentAdapter,
    private val position: Int,
    private val item: CarouselContentItem?
) : () -> Unit {
    override fun invoke() {
        adapter.carouselClick?.onShortlistedHolidayCarouselClickListener(item, position)
    }
}

typealias ShortlistLoaderClickAction = HolidayCardClickAction
