package com.callarix.ui_homescreen.ui.compose_screens

/**
 * Maps a list index to the result of [transform] for the item at that index.
 */
class PromoCarouselItemsDefault2(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * An index outside the bounds of items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? =
        transform(items[index])
}
