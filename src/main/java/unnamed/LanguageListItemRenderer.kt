/*
 * Composes one row of a lazy list of translator items, showing the item's title and subtitle at
 * the given index, with missing values shown as empty strings.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig.TranslatorListItem
import com.callarix.ui_homescreen.ui.compose_screens.ListItem
import kotlin.jvm.functions.Function4

class LanguageListItemRenderer(val items: List<TranslatorListItem>) : Function4<LazyItemScope, Int, Composer, Int, kotlin.Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ): kotlin.Unit {
        var flags = i
        // When bits 0x30 are clear, the caller has not reported whether index changed, so the
        // composer is asked: 32 means changed, 16 unchanged.
        if ((flags and 0x30) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Skipping is possible only when flags and 0x91 equal 144; for example, i = 0 with an
        // unchanged index gives flags 16, and 16 and 0x91 is 16, so the row is still composed.
        if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1663630330, flags, -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.LanguageDownloadPageMobileUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LanguageTranslatorUI.kt:303)"
                )
            }
            // The third argument is true for every row but the last: with 3 items, index 2 gives
            // false.
            ListItem(
                items[index].title ?: "",
                items[index].subtitle ?: "",
                index < items.size - 1,
                composer, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
