/*
 * Handles the close action of the accessibility preference UI: it restores or resets the question
 * state and calls onComplete on tablets, or hides the bottom sheet elsewhere, then logs analytics.
 * The view model holds all the shared state. The handler only reads from and writes to it, and
 * picks the analytics path from preferenceModel.fromFnFAccessibilityPage.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class AccessibilityPrefCloseHandler(
    private val viewModel: MyJet2AccountViewModel,
    private val onComplete: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val preferenceModel: FnFAccessibilityPreferenceModel,
    private val currentFnFPageId: String,
    private val sheetState: ModalBottomSheetState,
) : Function1<Boolean, Unit> {

    /**
     * The Boolean argument is ignored. The handler is a Function1, so it can be passed where a
     * (Boolean) -> Unit callback is expected.
     */
    override operator fun invoke(it: Boolean) {
        if (viewModel.isTablet()) {
            // With no assisted travel date, selections are cleared and only the first final
            // question is shown. If that data is null or empty, listOfNotNull yields an empty
            // list.
            if (viewModel.getAssistedTravelDate() == null) {
                viewModel.updateSelectedOptions(emptyMap())
                viewModel.updateDisplayedQuestions(
                    listOfNotNull(viewModel.getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty().firstOrNull())
                )
            } else {
                // With a date, the saved question list and the previous selections are put back,
                // so reopening shows what was shown before.
                viewModel.updateDisplayedQuestions(viewModel.getSavedShownQuestionList())
                viewModel.updateSelectedOptions(viewModel.getPreviousSelectedOptions())

            }
            onComplete()
        } else {
            // onComplete is not called on this path. The hide runs in a launched coroutine, so the
            // analytics below run before the sheet finishes hiding.
            coroutineScope.launch {
                sheetState.hide()
            }
        }

        if (preferenceModel.fromFnFAccessibilityPage) {
            // A null title still interpolates as the text "null", so the input becomes
            // "null_modal" before Utils converts it.
            val type = Utils.replaceSpacesWithUnderscoresAndLowercase("${preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title}" + "_modal")
            viewModel.logClickEvent(
                "close",
                type,
                "friends_and_family_page",
                "friends_and_family_page"
            )
            viewModel.setPageRefereralForFandF(type)
            viewModel.logFandFAnalyticsEvent(type)
        } else {
            val referral = viewModel.pageReferralAccessibilityPreference.value

            // For a page id "abc", the click type is "abc_modal", and the stored page referral is
            // the source.
            viewModel.logClickEvent("close", "${currentFnFPageId}" + "_modal", referral, currentFnFPageId)
            viewModel.logImpressionEvent("default_screen", currentFnFPageId, "${currentFnFPageId}" + "_modal")
        }
    }
}
