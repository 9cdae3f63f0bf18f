/*
 * Chooses one of four mappings by kind behind a single (Any) -> Any shape, with each branch
 * casting the value unchecked.
 */
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.ViewInfo

import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.block_common_models.single_app.PromoOfferItem

class SelectorFunction4(private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val scope = value as CompositionLocalAccessorScope
                val spec: BringIntoViewSpec
                val unused = LocalBringIntoViewSpec
                // Devices that report the leanback feature get the pivot bring-into-view
                // behaviour; all others get the default one.
                if (!with(scope) { LocalContext.currentValue }.packageManager.hasSystemFeature("android.software.leanback")) spec = BringIntoViewSpec.DefaultBringIntoViewSpec
                else spec = PivotBringIntoViewSpec
                return spec
            }
            1 -> {
                val offer = value as PromoOfferItem
                // Each promo offer is mapped with the fixed offers and insurance arguments.
                return PromoOfferMapper.mapOffer(offer, "offers", "insurance")
            }
            2 -> {
                val tile = value as Tile
                // A missing title becomes the four-letter text null, never a null reference.
                return tile.title ?: "null"
            }
            else -> {
                // The cast only checks the type, so every ViewInfo is accepted.
                value as ViewInfo
                return true
            }
        }
    }
}
