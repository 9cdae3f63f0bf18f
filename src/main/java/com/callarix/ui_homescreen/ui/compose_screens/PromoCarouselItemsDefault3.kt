package com.callarix.ui_homescreen.ui.compose_screens

/**
 * Maps a list index to the result of [transform] for the item at that index.
 */
class PromoCarouselItemsDefault3(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException when index is outside the bounds of items.
     */
    override fun invoke(index: Int): Any? =
        transform(items[index])
}
