/*
 * Represents a featured card's image as either a drawable resource id or a URL string.
 */
package com.callarix.custom_elements.components.featured_card

sealed class FeaturedCardImage {
    data class DrawableRes(
        val resId: Int,
    ) : FeaturedCardImage()

    data class Url(
        val url: String,
    ) : FeaturedCardImage()
}
