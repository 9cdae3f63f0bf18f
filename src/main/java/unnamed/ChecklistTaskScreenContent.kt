/*
 * Decides during composition whether to show the checklist tasks bottom bar. It first scans every
 * category's tasks for two flags, then branches on the list's isPredefined flag. itemCount is read
 * through intValue, so a change to it recomposes the bar with the new count. A null checklist, or
 * one with a null isPredefined, shows nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.composables.ChecklistTasksBottomBar

/**
 * Shows the checklist tasks bottom bar for user-created lists that have tasks which are not
 * suggested, and for predefined lists that have such tasks or suggested tasks that are shortlisted.
 */
internal class ChecklistTaskScreenContent(
    private val checklist: PreDefinedChecklist?,
    private val navController: NavHostController,

    private val checklistConfig: ChecklistConfigResponse?,
    private val onAddItem: (Any?, Any?) -> Unit,

    private val pagePath: String,

    private val itemCount: MutableIntState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val categories = checklist?.categories
        // Null categories or null task lists count as false. A category whose tasks are all
        // suggested also gives false.
        val hasTasks = categories?.any { category -> category.tasks?.any { !it.isSuggested } == true } == true

        // Any task that is both suggested and shortlisted
        val hasShortlistedTasks = categories?.any { category ->
            category.tasks?.any { task ->
                task.isSuggested && task.isShortlisted
            } == true
        } == true

        // A null anywhere along this path yields an empty label rather than failing.
        val addButtonLabel = checklistConfig?.data?.checklistPageByPath?.item?.checklist?.addItemButtonLabel.orEmpty()

        // A true or false comparison on checklist?.isPredefined proves checklist non-null, which
        // lets the branches read checklist.uniqueId directly.
        when {
            // User-created list
            checklist?.isPredefined == false -> {
                if (hasTasks) {
                    ChecklistTasksBottomBar(
                        navController,
                        checklist.uniqueId,
                        addButtonLabel,
                        onAddItem,
                        pagePath,
                        itemCount.intValue
                    )
                }
            }
            // Predefined list
            checklist?.isPredefined == true -> {
                // A predefined list whose only tasks are suggested and shortlisted still shows the
                // bar. One whose suggested tasks are all unshortlisted shows nothing.
                if (hasTasks || hasShortlistedTasks) {
                    ChecklistTasksBottomBar(
                        navController,
                        checklist.uniqueId,
                        addButtonLabel,
                        onAddItem,
                        pagePath,
                        itemCount.intValue
                    )
                }
            }
        }
    }
}
