/*
 * Adds one selectable tag per task of a checklist category to a flow row. Each tag sits in a box
 * whose accessibility semantics are replaced by the task's short name and a selected or not
 * selected state. A tag change updates the local state and passes the group, task and new
 * selection to itemContent. A null task list adds nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

import com.callarix.block_common_models.interactive_checklist.ChecklistCategory
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.custom_elements.components.tags.Jet2Tag
import com.callarix.custom_elements.components.tags.TagColorStyle
import com.callarix.custom_elements.components.tags.TagType
import com.callarix.ui_homescreen.R

@Composable
internal fun FlowRowScope.suggestedTaskTags(
    category: ChecklistCategory,
    tagGroup: String,
    itemContent: (group: String, task: ChecklistTask, isSelected: Boolean) -> Unit,
) {
    category.tasks?.forEachIndexed { index, task ->
        val selected = remember {
            mutableStateOf(task.isSelected ?: false)
        }
        val selectedLabel = stringResource(id = R.string.selected)

        val notSelectedLabel = stringResource(id = R.string.not_selected)
        // clearAndSetSemantics hides the tag's own semantics, so screen readers hear only this
        // description and state.
        Box(Modifier.clearAndSetSemantics {
            stateDescription = if (!selected.value) {
                notSelectedLabel
            } else {
                selectedLabel
            }
            contentDescription = task.shortName.orEmpty()
        }, contentAlignment = Alignment.TopStart) {
            // The tag is given task.isSelected as its selection, not selected.value. Only the
            // semantics read the local state.
            Jet2Tag(
                TagType.Selectable,
                index,
                task.shortName.orEmpty(),
                task.isSelected ?: false,
                null,
                { _, _, isSelected ->
                    selected.value = isSelected
                    itemContent(tagGroup, task, isSelected)
                },
                TagColorStyle.NeutralTag
            )
        }
    }
}
