/*
 * Fills a lazy list with one row per entry in linkTitles. Each row builds a SecurityOptionItem and
 * invokes it with the item scope and the row index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

import kotlin.Unit

class SecurityListBuilder(
    val linkTitles: Array<String>,
    val linkUrls: Array<String>,
    val expandedState: MutableState<Int?>,
    val hapticFeedback: HapticFeedback,
    val fragment: MyJet2SecurityFragment,
    val selectedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The row count comes from linkTitles alone. Every row gets the same arrays and the same two
     * MutableState objects, so that state is shared across rows, not kept per row.
     */
    override fun invoke(listScope: LazyListScope) {
        // One row per link title, each drawn by SecurityListItemContent
        listScope.items(linkTitles.size) { index ->
            SecurityOptionItem(linkTitles as Array<String?>, linkUrls as Array<String?>, expandedState, hapticFeedback, fragment, selectedState)(this, index)
        }
    }
}
