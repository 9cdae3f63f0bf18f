/*
 * Composable sheet body that draws the accessibility question-and-answer UI only while the modal
 * sheet is visible. View model, question, sheet state and scope pass straight through.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferenceQuestionAnswerUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Sheet content for the ModalBottomSheetLayout in AccessibilityPreferencePageUI
class BottomSheetContent(
    val sheetState: ModalBottomSheetState,
    val viewModel: MyJet2AccountViewModel,
    val question: String,
    val coroutineScope: CoroutineScope,
    val offset: Ref.FloatRef
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A hidden sheet composes nothing, so the answer UI leaves composition when the sheet
        // hides.
        if (sheetState.isVisible) {
            // offset is a plain Ref read at composition, so writes to it show only when this
            // recomposes for another reason; onDismiss does nothing.
            AccessibilityPreferenceQuestionAnswerUI(
                viewModel = viewModel,
                question = question,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                onDismiss = {},
                offset = offset.element
            )
        }
    }
}
