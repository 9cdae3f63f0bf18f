/*
 * Builds the content of a navigation destination that shows the suggested checklist items modal.
 * The returned lambda reads the checklistId string argument from the back stack entry. The id is
 * null when the argument is absent or the entry has no arguments, and it is passed on that way.
 * The modal also gets the view model, analytics source and read-only flag. Two of the callbacks
 * are rebound to carry the nav controller, and the rest are forwarded unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.callarix.ui_homescreen.ui.compose_screens.SuggestedItemsModal
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

fun checklistNavComposable(
    navController: NavHostController,
    viewModel: InteractiveChecklistViewModel,
    analyticsSource: String,
    isReadOnly: Boolean,
    onSuggestionClick: (String, NavHostController) -> Unit,
    onItemAction: (ActionableChecklistItem, String, NavHostController) -> Unit,
    onDismiss: (JourneyApplicableCategory) -> Unit,
    onShowDetails: (Int, SuggestedChecklistItem, (String, SuggestedChecklistItem) -> Unit) -> Unit,
    onSelect: (SuggestedChecklistItem) -> Unit,
    onRetry: (SuggestedChecklistItem) -> Unit,
    onCheckedChange: (Int, SuggestedChecklistItem, TaskReadOnlyProperty, String, (String, SuggestedChecklistItem) -> Unit) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val id = backStackEntry.arguments?.getString("checklistId")

    // The first two callbacks are wrapped so that they also receive the nav controller.
    SuggestedItemsModal(
        navController,
        id,
        viewModel,
        analyticsSource,
        isReadOnly,
        null,
        { suggestionId -> onSuggestionClick(suggestionId, navController) },
        { item, journeyId -> onItemAction(item, journeyId, navController) },
        onDismiss,
        onShowDetails,
        onSelect,
        onRetry,
        onCheckedChange
    )
}
