/*
 * Wraps a checklist modal's arguments so they can be given once and rendered later. The
 * constructor stores the controller, view model, title, visibility flag, toast host and callbacks,
 * and each call of invoke draws AddChecklistModal from them.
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

class AddChecklistModalContent(
    private val navController: NavHostController,
    private val viewModel: InteractiveChecklistViewModel,
    private val checklistTitle: String,
    private val showModal: Boolean,
    private val onDismiss: (Any?) -> Unit,
    private val toastHostState: Jet2ToastHostState,
    private val onConfirm: (Any?, Any?) -> Unit,
    private val contentSlot: (Any?, Any?, Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onItemsChanged: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onCancel: (Any?, Any?) -> Unit,
) {

    /**
     * Takes an animation scope and a back stack entry, but the modal is built only from the values
     * stored in the constructor.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only onDismiss is wrapped in remember keyed on it, so recompositions pass the same
        // lambda until a different onDismiss is supplied; the other callbacks go through as given.
        AddChecklistModal(
            navController = navController,
            viewModel = viewModel,
            checklistTitle = checklistTitle,
            showModal = showModal,
            onDismiss = remember(onDismiss) { { value: Any? -> onDismiss(value) } },
            toastHostState = toastHostState,
            onConfirm = onConfirm,
            contentSlot = contentSlot,
            onSelect = onSelect,
            onAction = onAction,
            onItemsChanged = onItemsChanged,
            onCancel = onCancel
        )
    }
}
