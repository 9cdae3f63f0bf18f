/*
 * Fills a lazy list with one security option row per entry in options. Each row is built from the
 * same shared arrays, selection state, haptics, fragment and dialog flag.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

/**
 * Adds one list item per option to the security screen list.
 */
class SecurityLazyListBuilder(
    private val options: Array<String>,
    private val subtitles: Array<String>,
    private val selectionState: MutableState<Int?>,
    private val hapticFeedback: HapticFeedback,
    private val fragment: MyJet2SecurityFragment,
    private val dialogState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Covers the unchecked casts of both string arrays to nullable element arrays.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        // The row count comes from options alone. A new SecurityOptionItem is created for each row
        // and invoked at once with the item scope and row index.
        lazyListScope.items(options.size) { index ->
            SecurityOptionItem(options as Array<String?>, subtitles as Array<String?>, selectionState, hapticFeedback, fragment, dialogState)(this, index)
        }
    }
}
