/*
 * Renders the checklist progress card at full width by wrapping ChecklistProgressCardContent in a
 * ConstraintLayout, passing every argument through unchanged, including a checklist that may be
 * null.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

@Composable
fun ChecklistProgressContent(
    checklist: PreDefinedChecklist?,
    totalItems: Int,
    completedItems: Int,
    context: Context
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        ChecklistProgressCardContent(checklist, totalItems, completedItems, context)
    }
}
