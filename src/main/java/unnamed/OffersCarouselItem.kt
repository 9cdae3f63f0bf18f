/*
 * Lazy-list item renderer that draws the offer card for the entry at the given index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.ui_homescreen.model.HomeOffersData
import com.callarix.ui_homescreen.ui.fragment.homev2.OfferCard

class OffersCarouselItem(val items: List<HomeOffersData>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        OfferCard(items[index])
    }
}
