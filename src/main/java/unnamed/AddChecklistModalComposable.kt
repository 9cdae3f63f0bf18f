/*
 * Wraps the add-checklist modal as a navigation destination. The constructor captures the view
 * model, the display settings and every callback, and invoke, called with a back-stack entry,
 * reads the checklist id from that entry's arguments. It then hands everything to
 * AddChecklistModal with isModal fixed to true.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.ui.compose_screens.AddChecklistModal
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

class AddChecklistModalComposable(
    private val navController: NavHostController,
    private val viewModel: InteractiveChecklistViewModel,
    private val pageTitle: String,
    private val isVisible: Boolean,
    private val onDismiss: (Boolean, Map<String, Int>) -> Unit,
    private val toastHostState: Jet2ToastHostState,
    private val onAddChecklist: (ChecklistRemoteData) -> Unit,
    private val itemContent: @Composable (ChecklistGroup, Map<String, Int>, (Map<String, Int>, Int) -> Unit) -> Unit,
    private val onSelectionChanged: (Boolean) -> Unit,
    private val onTextChanged: (Boolean) -> Unit,
    private val onConfirm: (
        ChecklistRemoteData,
        String,
        Boolean,
        Map<String, Int>,
        List<AddedChecklist>
    ) -> Unit,
    private val onError: (String, String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or a missing "checklistId" key both give an empty string
        // instead of null, so the modal always receives a non-null id.
        val checklistId = backStackEntry.arguments?.getString("checklistId").orEmpty()

        // Keep the same dismiss callback instance across recompositions unless onDismiss changes
        val dismissCallback = remember(onDismiss) {
            { closed: Boolean, counts: Map<String, Int> -> onDismiss(closed, counts) }
        }

        // Each constructor value is passed through unchanged except onDismiss, which goes in as
        // the remembered dismissCallback.
        AddChecklistModal(
            checklistId = checklistId,
            navController = navController,
            viewModel = viewModel,
            pageTitle = pageTitle,
            isModal = true,
            isVisible = isVisible,
            onDismiss = dismissCallback,
            toastHostState = toastHostState,
            onAddChecklist = onAddChecklist,
            itemContent = itemContent,
            onSelectionChanged = onSelectionChanged,
            onTextChanged = onTextChanged,
            onConfirm = onConfirm,
            onError = onError,
        )
    }
}
