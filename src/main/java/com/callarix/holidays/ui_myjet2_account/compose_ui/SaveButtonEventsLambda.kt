/*
 * Checks an accessibility questionnaire each time a save event arrives and logs the validation
 * errors it finds. The outer class is used as a suspend block taking a coroutine scope, and it
 * collects the view model's event flow through the private collector. On each SaveButtonClicked
 * event, the collector rebuilds the shared snapshot map of question ids flagged as missing. If any
 * questions are unanswered, it logs one impression event whose arguments depend on whether the
 * preference model came from the friends-and-family page. Other event types are ignored.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block with
 * a scope is expected, although the scope argument is never used.
 */
public class SaveButtonEventsLambda(
    private val viewModel: MyJet2AccountViewModel,
    private val map: SnapshotStateMap<Int, Boolean>,
    private val preferenceModel: FnFAccessibilityPreferenceModel,
    private val requiredMessage: String?,
    private val pageName: String,
    private val questionsState: State<List<AccessibilityMainQuestion>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here, so invoke returns only when the flow ends or the coroutine is
        // cancelled.
        viewModel.events.collect(
            SaveButtonEventCollector(
                map = map,
                preferenceModel = preferenceModel,
                requiredMessage = requiredMessage,
                viewModel = viewModel,
                pageName = pageName,
                questionsState = questionsState
            )
        )
    }

    private class SaveButtonEventCollector(
        private val map: SnapshotStateMap<Int, Boolean>,
        private val preferenceModel: FnFAccessibilityPreferenceModel,
        private val requiredMessage: String?,
        private val viewModel: MyJet2AccountViewModel,
        private val pageName: String,
        private val questionsState: State<List<AccessibilityMainQuestion>?>
    ) : FlowCollector<MyJet2AccountViewModel.MyJet2AccountEvent> {
        override suspend fun emit(value: MyJet2AccountViewModel.MyJet2AccountEvent) {
            when (value) {
                is MyJet2AccountViewModel.MyJet2AccountEvent.SaveButtonClicked -> {
                    val checkboxChecked = value.isCheckboxChecked
                    // Clearing first drops flags left from the previous save, so a question
                    // answered since then is no longer marked.
                    map.clear()
                    // Mark every question without a selected option as missing
                    var missingCount = 0
                    // If the question list is null, nothing is flagged, missingCount stays 0 and
                    // no event is logged.
                    questionsState.value?.forEach { question ->
                        if (viewModel.selectedOptions.toMutableMap()[question.questionId] == null) {
                            map[question.questionId!!] = true
                            missingCount++
                        }
                    }
                    // When every question is answered, nothing is logged, even if the checkbox is
                    // unticked.
                    if (missingCount > 0) {
                        if (preferenceModel.fromFnFAccessibilityPage) {
                            val errorMessage = requiredMessage ?: "this_is_a_required_field"
                            // An unticked checkbox counts as one more missing field
                            val errorCount = (if (!checkboxChecked) missingCount + 1 else missingCount).toString()
                            val title = preferenceModel.fnfAssistedTravelData?.assistedTravelQuestions?.title
                            // The title is String?, so a null title is concatenated as the text
                            // "null" before "_modal".
                            val modalName = Utils.replaceSpacesWithUnderscoresAndLowercase(title + "_modal")
                            // This branch passes a fixed page referral and true as the last
                            // argument.
                            viewModel.logImpressionEvent(
                                errorMessage,
                                modalName,
                                "friends_and_family_page",
                                errorCount,
                                true
                            )
                        } else {
                            val errorMessage = requiredMessage ?: "this_is_a_required_field"
                            // The referral is read from the view model at the moment the event is
                            // handled.
                            val pageReferral = viewModel.pageReferralAccessibilityPreference.value
                            // For example, two unanswered questions with the checkbox unticked
                            // give "3".
                            val errorCount = (if (!checkboxChecked) missingCount + 1 else missingCount).toString()
                            val modalName = pageName + "_modal"
                            viewModel.logImpressionEvent(
                                errorMessage,
                                modalName,
                                pageReferral,
                                errorCount,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
