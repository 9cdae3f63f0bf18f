/*
 * Renders AddItemModal as a navigation destination's content, receiving an AnimatedContentScope,
 * the back-stack entry, a Composer and an Int. It passes on the title, flags and callbacks
 * captured when it was built. Each call reads the checklistId from the entry's arguments, and the
 * body does not use the scope, the Composer or the Int.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.callarix.ui_homescreen.ui.compose_screens.AddItemModal
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import kotlin.jvm.functions.Function4

/**
 * Every constructor value is passed through unchanged, except onDismiss, which is wrapped in a new
 * lambda.
 */
class AddItemModalContent(
    private val navController: NavHostController,
    private val viewModel: InteractiveChecklistViewModel,
    private val title: String,
    private val showAddItem: Boolean,
    private val onAdd: (String?, String?, String?, String, String) -> Unit,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val onItemClick: (ChecklistItemModel, String, Int) -> Unit,
    private val onChecklistItem: (ChecklistItemModel, String, Boolean) -> Unit,
    private val onHeaderClick: (ChecklistHeaderModel, String, Boolean) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onBack: (Boolean) -> Unit,
    private val onSave: (ChecklistItemModel, ChecklistHeaderModel) -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        comp4: Composer,
        unused: Int
    ) {
        // If the arguments or checklistId are missing, an empty id is used. The delete modal is
        // always off, with an empty modelToDelete, and handleNavigation is always null.
        AddItemModal(
            navController = navController,
            viewModel = viewModel,
            title = title,
            checklistId = it.arguments?.getString("checklistId") ?: "",
            modelToDelete = "",
            showDeleteModal = false,
            showNewItemModal = showAddItem,
            onAddItemToParentList = onAdd,
            handleNavigation = null,
            onDismiss = { onDismiss() },
            enabled = enabled,
            onItemClicked = onItemClick,
            onChecklistItemClicked = onChecklistItem,
            onHeaderItemClicked = onHeaderClick,
            onNavigate = onNavigate,
            onBack = onBack,
            onSave = onSave
        )
    }
}
