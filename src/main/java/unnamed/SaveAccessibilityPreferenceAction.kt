/*
 * Handles a save click on an accessibility preference form and picks one of three outcomes from
 * the view model's state. If the answers are incomplete or checkedState is false, it raises errors
 * and logs the click. If the answers match the last saved set, it closes the sheet or calls
 * onComplete. Otherwise it shows loading and submits the answers. Each outcome logs different
 * analytics when the form came from the friends-and-family page.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.compose_ui.SheetHideIfVisibleReferral
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveAccessibilityPreferenceAction(
    private val viewModel: MyJet2AccountViewModel,
    private val prefKey: String,
    private val onComplete: () -> Unit,
    private val scope: CoroutineScope,
    private val preferenceModel: FnFAccessibilityPreferenceModel,
    private val clickEventName: String,
    private val source: String,
    private val checkedState: MutableState<Boolean>,
    private val bottomSheetState: ModalBottomSheetState,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val allQuestionsMap = viewModel.selectedAllAnswersQuestionsMap
        // Validation fails when there is no question map, when the selected count differs from the
        // question count (for example 3 selected of 4), or when checkedState is false.
        if (allQuestionsMap == null || viewModel.selectedOptions.toMap().size != allQuestionsMap.size || !checkedState.value) {
            // Only the unchecked case sets errorState; a count mismatch alone leaves it as it was.
            if (!checkedState.value) errorState.value = true
            viewModel.onSaveButtonClick(checkedState.value)
            // Writes false and then true, so refreshState always ends up true after a failed save.
            refreshState.value = false
            refreshState.value = true
            // The page reference is built from the assisted-travel title plus _modal; a missing
            // title becomes the text null in that string.
            if (preferenceModel.fromFnFAccessibilityPage) {
                val pageRef = Utils.replaceSpacesWithUnderscoresAndLowercase(preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title + "_" + "modal")
                val assistedTitle = preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title
                viewModel.logClickEvent(clickEventName, Utils.replaceSpacesWithUnderscoresAndLowercase("${assistedTitle}_modal"), "friends_and_family_page", pageRef)
                return
            }
            val referral = viewModel.pageReferralAccessibilityPreference.value
            val tag = UrlJoiner.join(source, "_modal")
            viewModel.logClickEvent(clickEventName, UrlJoiner.join(source, "_modal"), referral, tag)
            return
        }
        // Comparing copied maps tells whether the answers differ from the last saved ones; equal
        // maps skip the save call entirely.
        val isEqual = viewModel.previousSelectedOptions.toMap() == viewModel.selectedOptions.toMap()
        if (isEqual) {
            // The preference flag is stored only when checkedState is true and is never reset to
            // false here.
            if (checkedState.value) SharedPrefUtils.putPref(prefKey, true)
            // Tablets finish through onComplete. Other devices hide the sheet inside a coroutine,
            // because hide suspends, and then call SheetHideIfVisibleReferral.
            if (viewModel.isTablet()) {
                onComplete.invoke()
            } else {
                scope.launch {
                    if (bottomSheetState.isVisible) bottomSheetState.hide()
                    com.callarix.holidays.ui_myjet2_account.compose_ui.SheetHideIfVisibleReferral(viewModel, source)
                }
            }
            if (preferenceModel.fromFnFAccessibilityPage) {
                val assistedTitle = preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title
                viewModel.logClickEvent(clickEventName, Utils.replaceSpacesWithUnderscoresAndLowercase("${assistedTitle}_modal"), "friends_and_family_page", "friends_and_family_page")
                val sanitized = Utils.replaceSpacesWithUnderscoresAndLowercase(preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title + "_" + "modal")
                viewModel.pageRefereralForFandF = sanitized
                viewModel.logFandFAnalyticsEvent(sanitized)
            } else {
                viewModel.logClickEvent(clickEventName, UrlJoiner.join(source, "_modal"), viewModel.pageReferralAccessibilityPreference.value, source)
                viewModel.logImpressionEvent("default_screen", source, viewModel.pageReferralAccessibilityPreference.value + "_modal")
            }
            return
        }
        // Loading is set before the save and is not cleared in this class.
        loadingState.value = true
        // toMap takes a copy, so later changes to selectedOptions do not alter the answers built
        // here.
        val answers = viewModel.createAnswersRequest(viewModel.selectedOptions.toMap())
        if (preferenceModel.fromFnFAccessibilityPage) {
            val assistedTitle = preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title
            viewModel.logClickEvent(clickEventName, Utils.replaceSpacesWithUnderscoresAndLowercase("${assistedTitle}_modal"), "friends_and_family_page", "friends_and_family_page")
            if (checkedState.value) SharedPrefUtils.putPref(prefKey, true)
            // The second argument is true whenever assistedTravelDate is set; only this branch
            // passes the passenger id and stores the preference before saving.
            viewModel.saveFnfAccessibilityPrefQuestionAnswers(answers, viewModel.assistedTravelDate != null, preferenceModel.passengerIdForAssistanceTravel)
        } else {
            viewModel.saveAccessibilityPrefQuestionAnswers(answers, viewModel.assistedTravelDate != null)
        }
    }
}
