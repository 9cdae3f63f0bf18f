/*
 * Wraps the accessibility preference sheet as an object whose invoke must run inside composition,
 * passing every constructor value to AccessibilityPreferenceQuestionAnswerUI. The close callback
 * only resets the shared height state to zero. The sheet height is read from the FloatRef on each
 * invoke, so a later write to that ref is seen only when invoke runs again.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferenceQuestionAnswerUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AccessibilityBottomSheetComposable(
    val viewModel: MyJet2AccountViewModel,
    val question: String,
    val state: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
    val bottomSheetHeight: Ref.FloatRef,
    val accessibilityBottomSheetHeight: MutableState<Float>,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        AccessibilityPreferenceQuestionAnswerUI(
            myJet2AccountViewModel = viewModel,
            question = question,
            modalBottomSheetState = state,
            coroutineScope = coroutineScope,
            closeKeyboardAndBack = {
                accessibilityBottomSheetHeight.value = 0f
            },
            bottomSheetHeight = bottomSheetHeight.element
        )
    }
}
