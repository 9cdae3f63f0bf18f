/*
 * Lazy list item content that shows the translator entry at the given index as a ListItem, drawing
 * a divider after every entry except the last.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.ui.compose_screens.ListItem

class TranslatorListItemContent(private val translatorConfig: List<LanguageTranslatorConfig.TranslatorListItem>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val p3 = currentComposer
        val p4 = 0
        var changed = p4
        // changed starts at 0, so this check always passes, and changed becomes 32 when the
        // composer sees p2 as changed, otherwise 16.
        if ((changed and 0x30) == 0) {
            changed = changed or if (p3.changed(p2)) 32 else 16
        }
        // Neither 16 nor 32 has the 128 bit, so changed and 0x91 is 0 or 16, never 144; the first
        // argument is therefore true, and changed and 1 is 0.
        if (p3.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1816757704, changed, -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.LanguageDownloadPageTabletUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanguageTranslatorUI.kt:624)"
                )
            }
            // translatorConfig[p2] throws IndexOutOfBoundsException for an index outside the list,
            // and a null title or subtitle shows as empty text. With 3 items, indices 0 and 1 get
            // a divider and index 2 does not.
            ListItem(
                title = translatorConfig[p2].title ?: "",
                subtitle = translatorConfig[p2].subtitle ?: "",
                showDivider = p2 < translatorConfig.size - 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p3.skipToGroupEnd()
        }
    }
}
