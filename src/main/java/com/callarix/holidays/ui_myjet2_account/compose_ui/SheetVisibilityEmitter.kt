/*
 * Reacts to the sheet opening or closing: on close it resets or restores the accessibility
 * questions and selections, and on open it sets the referral and logs an impression.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class SheetVisibilityEmitter(
    private val viewModel: MyJet2AccountViewModel,
    private val pageReferral: String
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // Sheet closed: reset to the first question when nothing is saved, otherwise restore the saved state
            if (viewModel.getAssistedTravelDate() == null) {
                viewModel.updateSelectedOptions(emptyMap())
                val accessibilityPrefQuestionsData =
                    viewModel.getFinalAccessibilityPreferenceQuestionsData()?.data ?: emptyList()
                // getOrNull(0) together with listOfNotNull gives a one-question list, or an empty
                // list when the data is null or holds no questions.
                viewModel.updateDisplayedQuestions(listOfNotNull(accessibilityPrefQuestionsData.getOrNull(0)))
            } else {
                viewModel.updateDisplayedQuestions(viewModel.savedShownQuestionList)
                viewModel.updateSelectedOptions(viewModel.previousSelectedOptions)
            }
        } else {
            viewModel.updatePageReferralAccessibilityPreference(pageReferral)
            val screenName: String? = pageReferral + "_modal"
            // The screen name is pageReferral with a _modal suffix; either cast to String throws
            // if its value is null.
            val pageReferral2: String? = viewModel.pageReferralAccessibilityPreference.value
            viewModel.logImpressionEvent(
                screenName as String,
                pageReferral + "_modal",
                pageReferral2 as String,
                "", false
            )
        }
    }
}
