/*
 * Shows the add-item modal as a white card with rounded corners, limited to 550 by 600 dp. Every
 * parameter is passed unchanged to AddItemModalBody, which lays out the content. The only
 * behaviour added here is handling the system back button.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

@Composable
fun AddItemModalContent2(
    navController: NavHostController,
    checklistTask: ChecklistTask,
    viewModel: InteractiveChecklistViewModel,
    holidayEventName: String,
    activityId: String,
    onBackPress: () -> Unit,
    expandableOnBackPress: () -> Unit,
    onItemSelected: (ActivityItem) -> Unit,
    onPlacesSelected: (PlacesItem?) -> Unit,
    onItemCheckboxClick: (ActivityItem, Boolean) -> Unit,
    placeElement: @Composable ((PlacesItem?) -> Unit) -> Unit,
    topBarElement: @Composable (() -> Unit) -> Unit,
    bottomBarElement: @Composable (() -> Unit) -> Unit,
    middleElement: @Composable (NavHostController, ChecklistTask, InteractiveChecklistViewModel) -> Unit,
    shouldShowPlacesUi: Boolean,
    shouldShowActivityUi: Boolean
) {
    // Catches the system back press while this modal is composed and sends it to onBackPress.
    // expandableOnBackPress is never called here; it is only passed on to the body.
    BackHandler { onBackPress() }

    // Only upper limits are set, so the card can still shrink to fit a smaller window.
    val adaptiveModifier = Modifier
        .widthIn(max = 550.dp)
        .heightIn(max = 600.dp)

    // The padding comes after the size limits, so it sits inside them. The content area therefore
    // gets at most 518 by 568 dp (550 and 600 minus 16 dp on each side).
    Surface(
        modifier = adaptiveModifier.padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.White
    ) {
        // The body gets exactly the same state and callbacks. This wrapper holds no state of its
        // own.
        AddItemModalBody(
            navController = navController,
            checklistTask = checklistTask,
            viewModel = viewModel,
            middleElement = middleElement,
            holidayEventName = holidayEventName,
            activityId = activityId,
            onBackPress = onBackPress,
            expandableOnBackPress = expandableOnBackPress,
            onItemSelected = onItemSelected,
            onPlacesSelected = onPlacesSelected,
            onItemCheckboxClick = onItemCheckboxClick,
            placeElement = placeElement,
            topBarElement = topBarElement,
            bottomBarElement = bottomBarElement,
            shouldShowPlacesUi = shouldShowPlacesUi,
            shouldShowActivityUi = shouldShowActivityUi
        )
    }
}
