/*
 * Composable screen body that shows the checklist task editor inside the given padding and, while
 * a local flag is true, a delete confirmation dialog. The delete handler, the dialog's cancel and
 * confirm actions and the list content are all built from the constructor's callbacks and holders.
 * pendingTask, selectedItem and isEditing go to both the delete handler and the confirm action.
 * The dialog flag goes to the delete handler, the cancel handler and the confirm action; this
 * method only reads it, so any change to it comes from one of those three.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.EditChecklistTasksContent
import com.callarix.ui_homescreen.ui.composables.ShowDeleteDialog
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import kotlin.jvm.internal.Ref

/**
 * pendingTask and selectedItem are Ref.ObjectRef holders, so a value written through one object is
 * seen by every other object given the same holder.
 */
class EditChecklistTaskScreenContent(
    val onTaskChanged: (String, String, String?, Any?, Any?) -> Unit,
    val checklist: PreDefinedChecklist?,
    val trackEvent: (String, String, Int) -> Unit,
    val tasks: SnapshotStateList<ChecklistTask>,
    val navController: NavHostController,
    val onAddTask: (NavHostController, ChecklistTask, String) -> Unit,
    val checklistTitle: String?,
    val onReorder: (String, String) -> Unit,
    val onNameChange: (String) -> Unit,
    val onDescriptionChange: (String) -> Unit,
    val viewModel: InteractiveChecklistViewModel,
    val checklistId: String?,
    val pendingTask: Ref.ObjectRef<String>,
    val removedTasks: ArrayList<ChecklistTask>,
    val onDismiss: (String) -> Unit,
    val context: Context,
    val selectedItem: Ref.ObjectRef<String>,
    val toastState: Jet2ToastHostState,
    val isEditing: MutableState<ArrayList<ChecklistTask>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // Remembered so the flag survives recomposition; it starts false, so the first composition
        // shows only the list.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // Rebuilt on every recomposition, not remembered; it takes onTaskChanged as
        // onDeleteRequest, the two Ref holders, the dialog flag and the isEditing state.
        val onDeleteTask =
            DeleteItemLambda(
                onDeleteRequest = this@EditChecklistTaskScreenContent.onTaskChanged,
                itemIdRef = this@EditChecklistTaskScreenContent.pendingTask,
                itemNameRef = this@EditChecklistTaskScreenContent.selectedItem,
                deleteDialogVisible = showDeleteDialog,
                itemListState = this@EditChecklistTaskScreenContent.isEditing
            )
        // Reading the flag here subscribes this composition to it: setting it true adds the
        // dialog, its string lookup and the tracking effect, and setting it false removes them.
        if (showDeleteDialog.value) {
            val bodyText = stringResource(R.string.delete_item_alert)
            // Keyed on onTaskChanged and checklist, so a new cancel handler is made only when
            // either changes; this local hides the onDismiss property, which the qualified
            // reference below still passes on.
            val onDismiss =
                remember(this@EditChecklistTaskScreenContent.onTaskChanged, this@EditChecklistTaskScreenContent.checklist) {
                    ChecklistCancelClick(
                        onTrack = this@EditChecklistTaskScreenContent.onTaskChanged,
                        checklist = this@EditChecklistTaskScreenContent.checklist,
                        visibleState = showDeleteDialog
                    )
                }
            // The confirm action is created afresh on each recomposition while the dialog shows;
            // it receives the onDismiss property as updateItems, trackEvent as showSnackBar and
            // tasks as messages.
            ShowDeleteDialog(
                title = bodyText,
                onDismissRequest = onDismiss,
                onDeleteConfirm =
                    DeleteChecklistItemAction(
                        trackEvent = this@EditChecklistTaskScreenContent.onTaskChanged,
                        checklist = this@EditChecklistTaskScreenContent.checklist,
                        viewModel = this@EditChecklistTaskScreenContent.viewModel,
                        checklistId = this@EditChecklistTaskScreenContent.checklistId,
                        itemId = this@EditChecklistTaskScreenContent.pendingTask,
                        items = this@EditChecklistTaskScreenContent.removedTasks,
                        updateItems = this@EditChecklistTaskScreenContent.onDismiss,
                        context = this@EditChecklistTaskScreenContent.context,
                        openDialog = this@EditChecklistTaskScreenContent.selectedItem,
                        toastState = this@EditChecklistTaskScreenContent.toastState,
                        showSnackBar = this@EditChecklistTaskScreenContent.trackEvent,
                        messages = this@EditChecklistTaskScreenContent.tasks,
                        isDeleting = this@EditChecklistTaskScreenContent.isEditing,
                        itemsUpdated = showDeleteDialog
                    )
            )
            // Only a non-null checklist whose isPredefined is true counts as predefined; a null
            // checklist or a false flag gives custom_checklist.
            val eventDetail = if (checklist?.isPredefined == true) "predefined_checklist" else "custom_checklist"
            // Sent once each time the dialog opens, with the task count at that moment.
            LaunchedEffect(Unit) {
                trackEvent("delete_item_popup", eventDetail, tasks.size)
            }
        }
        // Remembered without keys, so the handler built on the first composition is kept. This
        // local hides the onTaskChanged property, which the content below never receives.
        // (unnamed/ChatEventHandler, mode 1, is its compiled form: the reordered list replaces the open tasks' contents.)
        val onTaskChanged =
            remember<(ArrayList<ChecklistTask>) -> Unit> {
                { list ->
                    this@EditChecklistTaskScreenContent.isEditing.value.clear()
                    // The state keeps the same ArrayList instance and only its contents are
                    // swapped; for example, three old tasks are cleared and the four given ones
                    // are added.
                    this@EditChecklistTaskScreenContent.isEditing.value.addAll(list)
                }
            }
        // A null checklistTitle reaches brand as an empty string; onDeleteTask goes in as
        // deleteItemClicked, the remembered replacer as reorderList, and onReorder as
        // editItemClick.
        EditChecklistTasksContent(
            navController = this@EditChecklistTaskScreenContent.navController,
            paddingValues = paddingValues,
            checklist = this@EditChecklistTaskScreenContent.checklist,
            updateTaskState = this@EditChecklistTaskScreenContent.onAddTask,
            brand = this@EditChecklistTaskScreenContent.checklistTitle.orEmpty(),
            editItemClick = this@EditChecklistTaskScreenContent.onReorder,
            deleteItemClicked = onDeleteTask,
            reorderList = onTaskChanged,
            sendImpressionEvent = this@EditChecklistTaskScreenContent.trackEvent,
            setCurrentPage = this@EditChecklistTaskScreenContent.onNameChange,
            setLastPage = this@EditChecklistTaskScreenContent.onDescriptionChange,
            items = this@EditChecklistTaskScreenContent.tasks
        )
    }
}
