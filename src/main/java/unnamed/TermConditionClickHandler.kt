/*
 * Turns a clicked terms-and-conditions link on a content tile into a home event and drops empty
 * links.
 */
package unnamed

import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata

class TermConditionClickHandler(val index: Int, val tile: Tile, val metadata: AjoMetadata, val termText: String?, val onEvent: Function1<HomeEvent.ContentTileListTermConditionClick, Unit>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // An empty link becomes null, so no event is sent.
        val link = if (p1.length <= 0) null else p1
        if (link != null) {
            // A null term text or tile title is sent as an empty string, and the position is
            // one-based, so index 0 is sent as 1.
            val click = HomeEvent.ContentTileListTermConditionClick(link, termText ?: "", tile.title ?: "", index + 1, metadata)
            onEvent.invoke(click)
        }
    }
}
