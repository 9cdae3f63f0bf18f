package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.EditChecklistTasksContent
import com.callarix.ui_homescreen.ui.composables.ShowDeleteDialog
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import kotlin.jvm.internal.Ref

/**
 * Screen body for editing checklist tasks, built as a content lambda that takes the scaffold
 * padding. The two ObjectRef fields and removedTasks are the same objects handed to the delete
 * handlers below, so all of them see each other's writes.
 */
class EditChecklistTaskScreenContent(
    val onTaskChanged: (Int, String, String, Boolean, Boolean) -> Unit,
    val checklist: PreDefinedChecklist?,
    val trackEvent: (String, String, Int) -> Unit,
    val tasks: SnapshotStateList<Any?>,
    val navController: NavHostController,
    val onAddTask: (Any?, Any?, Any?) -> Unit,
    val checklistTitle: String?,
    val onReorder: (Int, Int) -> Unit,
    val onNameChange: (Any?) -> Unit,
    val onDescriptionChange: (Any?) -> Unit,
    val viewModel: InteractiveChecklistViewModel,
    val checklistId: String?,
    val pendingTask: Ref.ObjectRef<Any?>,
    val removedTasks: ArrayList<Int>,
    val onDismiss: (Any?) -> Unit,
    val context: Context,
    val selectedItem: Ref.ObjectRef<Any?>,
    val toastState: Jet2ToastHostState?,
    val isEditing: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // Remembered across recompositions. The delete dialog stays in the tree only while this is
        // true.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Not remembered, so it is rebuilt on each recomposition. It gets the same
        // showDeleteDialog state that the dialog reads.
        val onDeleteTask =
            DeleteItemLambda(
                onTaskChanged = this@EditChecklistTaskScreenContent.onTaskChanged,
                pendingTask = this@EditChecklistTaskScreenContent.pendingTask,
                selectedItem = this@EditChecklistTaskScreenContent.selectedItem,
                showDeleteDialog = showDeleteDialog,
                isEditing = this@EditChecklistTaskScreenContent.isEditing
            )
        if (showDeleteDialog.value) {
            val bodyText = stringResource(R.string.delete_item_alert)
            // The cancel handler is rebuilt only when onTaskChanged or checklist changes.
            // showDeleteDialog is already remembered, so it is not a key. This local name hides
            // the onDismiss property, so the property is passed below through the qualified
            // reference.
            val onDismiss =
                remember(this@EditChecklistTaskScreenContent.onTaskChanged, this@EditChecklistTaskScreenContent.checklist) {
                    ChecklistCancelClick(
                        onTaskChanged = this@EditChecklistTaskScreenContent.onTaskChanged,
                        checklist = this@EditChecklistTaskScreenContent.checklist,
                        showDeleteDialog = showDeleteDialog
                    )
                }
            // The delete action is not remembered, so it is created again on every recomposition
            // while the dialog is shown.
            ShowDeleteDialog(
                bodyText = bodyText,
                onCancel = onDismiss,
                onDeleteTask =
                    DeleteChecklistItemAction(
                        onTaskChanged = this@EditChecklistTaskScreenContent.onTaskChanged,
                        checklist = this@EditChecklistTaskScreenContent.checklist,
                        viewModel = this@EditChecklistTaskScreenContent.viewModel,
                        checklistId = this@EditChecklistTaskScreenContent.checklistId,
                        pendingTask = this@EditChecklistTaskScreenContent.pendingTask,
                        removedTasks = this@EditChecklistTaskScreenContent.removedTasks,
                        onDismiss = this@EditChecklistTaskScreenContent.onDismiss,
                        context = this@EditChecklistTaskScreenContent.context,
                        selectedItem = this@EditChecklistTaskScreenContent.selectedItem,
                        toastState = this@EditChecklistTaskScreenContent.toastState,
                        trackEvent = this@EditChecklistTaskScreenContent.trackEvent,
                        tasks = this@EditChecklistTaskScreenContent.tasks,
                        isEditE = this@EditChecklistTaskScreenContent.isEditing,
                        showDeleteDialog = showDeleteDialog
                    )
            )
            // A null checklist is reported as "custom_checklist".
            val eventDetail = if (checklist?.isPredefined == true) "predefined_checklist" else "custom_checklist"
            // This runs in the composition body, so it fires on every recomposition while the
            // dialog is visible, with the current task count.
            trackEvent("delete_item_popup", eventDetail, tasks.size)
        }
        // Remembered without keys, so the handler built on the first composition is kept. This
        // local hides the onTaskChanged property, which the content below never receives.
        val onTaskChanged =
            remember {
                ChatEventHandler(
                    isEditing = this@EditChecklistTaskScreenContent.isEditing,
                    flags = 1
                )
            }
        EditChecklistTasksContent(
            navController = this@EditChecklistTaskScreenContent.navController,
            padding = paddingValues,
            checklist = this@EditChecklistTaskScreenContent.checklist,
            onAddTask = this@EditChecklistTaskScreenContent.onAddTask,
            checklistTitle = this@EditChecklistTaskScreenContent.checklistTitle,
            onReorder = this@EditChecklistTaskScreenContent.onReorder,
            onDeleteTask = onDeleteTask,
            onTaskChanged = onTaskChanged,
            trackEvent = this@EditChecklistTaskScreenContent.trackEvent,
            onNameChange = this@EditChecklistTaskScreenContent.onNameChange,
            onDescriptionChange = this@EditChecklistTaskScreenContent.onDescriptionChange,
            tasks = this@EditChecklistTaskScreenContent.tasks
        )
    }
}
