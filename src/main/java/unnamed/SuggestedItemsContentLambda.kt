/*
 * Renders the suggested-items body as a padded, vertically scrollable column that shows either the
 * category-based or the non-category-based checklist content, depending on a flag. Both branches
 * read the same mutable checklist state. Each gets a remembered callback built from
 * ChecklistTaskToggler, which replaces null string arguments with empty strings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.compose_screens.CategoryBasedSuggestedItemsContent
import com.callarix.ui_homescreen.ui.compose_screens.NonCategoryBasedSuggestedItemsContent

@Composable
internal fun SuggestedItemsContentLambda(
    paddingValues: PaddingValues,
    isCategoryBasedFlowEnabled: Boolean,
    predefinedChecklist: MutableState<PreDefinedChecklist?>
) {
    // Both paddings are applied before verticalScroll, so they stay fixed while only the inner
    // content scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The delegated read makes this block recompose whenever the checklist state changes.
        val checklist by predefinedChecklist
        // remember keeps one callback instance across recompositions. A null first or second
        // argument becomes an empty string before it reaches the toggler, and the boolean passes
        // through unchanged.
        if (isCategoryBasedFlowEnabled) CategoryBasedSuggestedItemsContent(
            checklist,
            remember { ChecklistTaskToggler(predefinedChecklist).let { toggle -> { c: String?, t: String?, d: Boolean -> toggle(c.orEmpty(), t.orEmpty(), d) } } }
        )
        else NonCategoryBasedSuggestedItemsContent(checklist, remember { ChecklistTaskToggler(predefinedChecklist).let { toggle -> { c: String?, t: String?, d: Boolean -> toggle(c.orEmpty(), t.orEmpty(), d) } } })
    }
}
