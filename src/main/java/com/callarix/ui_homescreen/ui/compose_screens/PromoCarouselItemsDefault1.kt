/*
 * Returns null for any item, ignoring the argument it receives.
 */
package com.callarix.ui_homescreen.ui.compose_screens

object PromoCarouselItemsDefault1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
