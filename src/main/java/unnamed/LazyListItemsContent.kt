package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig

/**
 * Written from its callers (the translator download pages' list of items;
 * ListStateLambda's last case is the same block beside other screens' cases): one item per list
 * entry, drawn by TranslatorListItemContent. The case number is the callers' (3).
 */
class LazyListItemsContent(
    private val list: List<LanguageTranslatorConfig.TranslatorListItem>,
    private val caseIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = TranslatorListItemContent(list)
        scope.items(count = list.size) { itemContent(this, it) }
    }
}
