/*
 * Shows an accessibility-preference screen with a modal bottom sheet layered over it. invoke
 * builds the sheet body from the sheet state, view model, locale, scope and yOffset. It places the
 * screen built by AccessibilityPreferenceScaffoldLambda beneath the sheet and hands that screen
 * every constructor value. Both parts receive the same sheetState, yOffset and scope, so they read
 * and change one shared sheet state and offset holder.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

class AccessibilityPreferenceSheetContent(private val sheetState: ModalBottomSheetState, private val selectedLanguage: MutableState<String?>, private val selectionState: MutableState<Boolean>, private val isLoading: State<Boolean?>, private val preferenceState: AccessibilityPreferenceDataModel, private val toastHostState: Jet2ToastHostState, private val viewModel: MyJet2AccountViewModel, private val locale: String, private val onBack: () -> Unit, private val onSubmit: (String) -> Unit, private val onLanguageSelect: (String, String) -> Unit, private val yOffset: Ref.FloatRef, private val scope: CoroutineScope) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Gestures are enabled, so the user can drag the sheet as well as have code move it. Only
        // the two top corners are rounded, by 12 dp.
        ModalBottomSheetLayout(sheetContent = BottomSheetContent(sheetState, viewModel, locale, scope, yOffset), sheetState = sheetState, sheetGesturesEnabled = true, sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            // The trailing empty parentheses build the scaffold object and then call it at once
            // inside this content lambda.
            AccessibilityPreferenceScaffoldLambda(sheetState, selectedLanguage, selectionState, isLoading, preferenceState, toastHostState, viewModel, locale, onBack, onSubmit, onLanguageSelect, yOffset, scope)()
        }
    }
}
