/*
 * Click action for the accessibility preference page. It first dismisses any visible toast. If the
 * view model holds non-empty final question data, it can reset the displayed questions and
 * selected options, then opens the editor: as a dialog on tablets, or through a bottom-sheet
 * coroutine on other devices. Whether or not there are questions, it then logs a click event with
 * the stored referral and a modal page name built from pageName.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.myjet2.AccessibilityPrefQuestionsModel
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferencePageUIKt
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccessibilityPreferenceSubmitAction(
    @JvmField val toastHostState: Jet2ToastHostState,
    @JvmField val viewModel: MyJet2AccountViewModel,
    @JvmField val questionsState: MutableState<*>,
    @JvmField val showDialogState: MutableState<Boolean>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val pageName: String,
    @JvmField val dataModel: AccessibilityPreferenceDataModel,
    @JvmField val clickEventName: String,
    @JvmField val sheetState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        toastHostState.dismissCurrentToast()
        val finalAccessibilityPreferenceQuestionsData: AccessibilityPrefQuestionsModel? =
            viewModel.finalAccessibilityPreferenceQuestionsData
        val data = finalAccessibilityPreferenceQuestionsData?.data
        // When the question data is null or empty, nothing is reset or opened, but the click is
        // still logged below.
        if (data != null && !data.isEmpty()) {
            // The reset happens only when questionsState already holds a value. It puts the saved
            // question list and the previous option choices back before the editor is shown.
            if (questionsState.value != null) {
                viewModel.updateDisplayedQuestions(viewModel.savedShownQuestionList)
                viewModel.updateSelectedOptions(viewModel.previousSelectedOptions)
            }
            // On tablets this only flips the dialog flag. Elsewhere it launches a coroutine in
            // coroutineScope whose block comes from SheetShowHideReferral, with a null fourth
            // argument.
            if (viewModel.isTablet()) {
                showDialogState.value = true
            } else {
                coroutineScope.launch(
                    block = AccessibilityPreferencePageUIKt.SheetShowHideReferral(sheetState, viewModel, pageName, null)
                )
            }
        }
        // The referral is cast to a nullable String, so a non-string value in that state would
        // throw ClassCastException.
        val referral = viewModel.pageReferralAccessibilityPreference.value as String?
        val modalPageName = UrlJoiner.join(pageName, "_modal")
        val pageNameForAnalytics = dataModel.pageNameForAnalytics
        viewModel.logClickEvent(clickEventName, pageNameForAnalytics, referral, modalPageName)
    }
}
