/*
 * Renders one handy-link button and skips null links and links without a title. A non-empty count
 * is appended to the title in parentheses. The icon comes from MyJet2ComposeUtils.getAEMIcon. The
 * click action is remembered per link, section state, callback and index.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.callarix.block_common_models.aem_home_page_config.HandyLink
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkButton
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState

class HandyLinkCardContent(
    private val sectionState: HandyLinkListModelSectionUiState,
    private val onClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(index: Int, linkModel: HandyLink?, modifier: Modifier) {

        if (linkModel == null) return
        if (linkModel.itemTitle.isNullOrEmpty()) return

        // For example, itemTitle "Bookings" with count "3" yields "Bookings (3)". A null or empty
        // count leaves just "Bookings".
        val title: String = if (!linkModel.count.isNullOrEmpty()) {
            "${linkModel.itemTitle} (${linkModel.count})"
        } else {
            linkModel.itemTitle ?: ""
        }

        val source = MyJet2ComposeUtils.getAEMIcon(linkModel.icon)
        // Keyed on all four inputs, so the same action object is reused across recompositions
        // until one of them changes.
        val action = remember(linkModel, sectionState, onClick, index){
            HandyLinkClickAction(linkModel, sectionState, onClick, index)
        }

        HandyLinkButton(
            title = title,
            source = source, action
        )
    }
}
