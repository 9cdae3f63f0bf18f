/*
 * Shows the empty state for a predefined checklist: a centred illustration above an empty-state
 * block whose title and description come from the checklist config. The block's actions are left
 * to ChecklistEmptyContent, which gets all seven parameters unchanged. The config is the only
 * input read here, and only for text. The callbacks, nav controller, checklist, path and expanded
 * flag are just passed through.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.foundation.Jet2Spacing

@Composable
fun ChecklistEmptyStateContent2(
    config: ChecklistConfigResponse?,
    onBottomAction: (Any?, Any?) -> Unit,
    navController: NavHostController,
    checklist: PreDefinedChecklist,
    path: String,
    expanded: Boolean,
    onAction: (Any?, Any?) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth plus CenterHorizontally centres the illustration, even though the column
        // aligns its children to the start.
        Jet2Icon(
            ImageVector.vectorResource(com.callarix.ui_homescreen.R.drawable.ic_empty_checklist),
            null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = Jet2Spacing.REGULAR.value,
                )
                .align(Alignment.CenterHorizontally),
            tint = Color.Unspecified,
        )
        // Each step of the config path is null-safe, so a null config or any missing level gives
        // an empty title or description rather than a crash. focusable with mergeDescendants lets
        // the whole block take focus and be read by accessibility services as one node.
        Jet2EmptyState(
            title = config?.data?.checklistPageByPath?.item?.checklist?.taskTitle ?: "",
            description = config?.data?.checklistPageByPath?.item?.checklist?.taskSubText?.plaintext
                ?: "",
            actionsContent = {
                ChecklistEmptyContent(
                    config,
                    onBottomAction,
                    navController,
                    checklist,
                    path,
                    expanded,
                    onAction
                )
            },
            modifier = Modifier
                .wrapContentHeight()
                .focusable()
                .semantics(mergeDescendants = true) {}
        )
    }
}
