/*
 * Renders a suggested-items modal for a predefined checklist when invoked as a composable function
 * of (Composer, Int). The constructor captures the navigation controller, checklist, title,
 * callbacks and composable slots, and invoke forwards all of them to SuggestedItemsModalBody,
 * which supplies the content of a white, rounded, size-capped Surface. A BackHandler sends system
 * back presses to onBack while the modal is in composition.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

class SuggestedItemsModalContent(
    navController: NavHostController,
    checklist: PreDefinedChecklist,
    title: String,
    onBack: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onCheckedChange: (Any?) -> Unit,
    onClose: (String?) -> Unit,
    onConfirm: (String?) -> Unit,
    content: @Composable () -> Unit,
    header: @Composable (Any?) -> Unit,
    body: @Composable (Any?, Any?, Any?) -> Unit,
    isDismissible: Boolean,
    isFullScreen: Boolean
) : Function2<Composer, Int, Unit> {
    val navController = navController
    val checklist = checklist
    val title = title
    val onBack = onBack
    val onItemClick = onItemClick
    val onCheckedChange = onCheckedChange
    val onClose = onClose
    val onConfirm = onConfirm
    val content = content
    val header = header
    val body = body
    val isDismissible = isDismissible
    val isFullScreen = isFullScreen

    override fun invoke(composer: Composer, changed: Int) {
        // remember keyed on onBack keeps one handler lambda across recompositions until onBack
        // changes. The Surface modifier caps size before padding, so padding sits inside the caps:
        // content gets at most 550 − 2×16 = 518 dp of width and 634 − 2×16 = 602 dp of height.
        val modal: @Composable () -> Unit = {
            BackHandler(onBack = remember(onBack) { { onBack() } })
            Surface(
                modifier = Modifier
                    .widthIn(max = 550.dp)
                    .heightIn(max = 634.dp)
                    .padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
                content = SuggestedItemsModalBody(
                    navController, checklist, title,
                    onBack, onItemClick, onCheckedChange, onClose, onConfirm, content, header, body,
                    isDismissible, isFullScreen
                ) as @Composable () -> Unit
            )
        }
        // A composable lambda is compiled to a (Composer, Int) function, so it runs with the given composer.
        @Suppress("UNCHECKED_CAST")
        val runModal = modal as (Composer, Int) -> Unit
        // The changed bits come from the caller and are passed on as they are, so the modal lambda
        // sees the caller's change state.
        runModal(composer, changed)

    }


}
