/*
 * Passes a featured card's index, image, texts, highlight flag and click callback unchanged to
 * TabletLayout, with no state or logic of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.featured_card.TabletLayout

/**
 * Recomposes the tablet layout of a featured card.
 */
@Composable
@Suppress("NOTHING_TO_INLINE")
inline fun FeaturedCardTabletLambda(
    index: Int,
    image: FeaturedCardImage,
    title: String,
    subtitle: String,
    price: String,
    badge: String,
    ctaText: String,
    isHighlighted: Boolean,
    noinline onClick: () -> Unit
) {
    // Arguments go positionally, so their order must match TabletLayout's parameters.
    TabletLayout(
        index,
        image,
        title,
        subtitle,
        price,
        badge,
        ctaText,
        isHighlighted,
        onClick)
}
