/*
 * Fetches the saved accessibility answers and maps them onto the question set the view model
 * already holds. run() makes the request and then branches on the status code. A 401 hands a
 * GetAccessibilityPrefAnswersRefreshToken carrying the same two flags to the refresh helper. A 200
 * rebuilds selections, displayed questions and child-question maps. A 204 resets to the first
 * question with nothing selected. A thrown exception or any other status sets apiFailedState,
 * resets the call count and hides the busy loader. Answers match only questions from
 * getFinalAccessibilityPreferenceQuestionsData(); if that is null, every selection comes out
 * empty.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import retrofit2.Response

internal class GetAccessibilityPrefAnswersCoroutine(
    private val model: MyJet2AccountViewModel,
    private val showDialog: Boolean,
    private val showSnackbar: Boolean
) {
    suspend fun run() {
        // Request errors are caught on their own, so a failure before any response takes the same
        // reset path as a bad status.
        val response = try {
            model.api.getAssistedAnswers()
        } catch (e: Exception) {
            model.apiFailedState.value = true
            model.resetAccessibilityPrefApiCallCount()
            model.updateAccessibilityPreferenceBusyDialogLoader(false)
            Jet2Log.Log.e(e.stackTraceToString())
            return
        }

        try {
            when {
                // If response is null, no code matches and the else branch records a failure.
                response?.code() == 401 -> {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(
                        GetAccessibilityPrefAnswersRefreshToken(
                            model = model,
                            showDialog = showDialog,
                            showSnackbar = showSnackbar
                        )
                    )
                }

                response?.code() == 200 -> {
                    // Only the option ids are kept; for example, answers with optionIds 3 and 7
                    // give [3, 7].
                    val selectedOptionIds = (response.body() as AccessibilityPrefAnswerResponse?)
                        ?.answers
                        ?.map { it.optionId }

                    // The audit time is stored as the request id; the 204 branch clears it.
                    model.answersRequestId = (response.body() as AccessibilityPrefAnswerResponse?)?.auditDateTime

                    if (showDialog) {
                        model.dialogChannel.trySend(true)
                    }

                    // A 200 with a null or empty answer list still counts as not answered.
                    if (selectedOptionIds.isNullOrEmpty()) {
                        model.setIsAssistedTravelAnswered(false)
                    } else {
                        model.setIsAssistedTravelAnswered(true)
                    }

                    val allQuestions =
                        model.getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()

                    // A question is kept if any of its options was selected; for example, question
                    // 10 with options 3 and 4 is kept for [3, 7].
                    val selectedQuestions =
                        allQuestions.filter { question ->
                            question.options.orEmpty().any { option ->
                                selectedOptionIds?.contains(option.optionId) == true
                            }
                        }

                    model.updateSelectedAllAnswersQuestionsMap(selectedQuestions)

                    // Each kept question maps to its first selected option, so it holds one option
                    // at most. A null questionId or no match becomes 0, and a later duplicate key
                    // overwrites an earlier one. For example, question 10 gives 10 to 3.
                    val selectedOptions =
                        selectedQuestions.associate { question ->
                            (question.questionId ?: 0) to
                                    (
                                        question.options.orEmpty().find {
                                            selectedOptionIds?.contains(it.optionId) == true
                                        }?.optionId ?: 0
                                        )
                        }

                    model.updateSelectedOptions(selectedOptions)
                    // Current and previous selections both start from the same map.
                    model.updatePreviousSelectedOptions(selectedOptions)
                    model.updateSavedShownQuestionList(selectedQuestions)

                    // Children are gathered from the childQuestions of every option of the
                    // question, not just the selected one.
                    val childQuestionsMap =
                        selectedQuestions.associate { question ->
                            (question.questionId ?: 0) to
                                    allQuestions.filter {
                                        val childIds =
                                            question.options
                                                .orEmpty()
                                                .flatMap { option ->
                                                    option.childQuestions.orEmpty()
                                                }

                                        childIds.contains(it.questionId)
                                    }
                        }

                    model.updateSelectedChildQuestions(childQuestionsMap)
                    model.updateDisplayedQuestions(selectedQuestions)
                    // The counter is decremented only on 200 and 204; failures reset it instead.
                    model.decrementAccessibilityPrefApiCallCount()
                }

                response?.code() == 204 -> {
                    model.answersRequestId = null

                    val mainQuestions =
                        model.getFinalAccessibilityPreferenceQuestionsData()?.data.orEmpty()

                    // listOfNotNull yields an empty list when no questions are loaded.
                    model.updateDisplayedQuestions(listOfNotNull(mainQuestions.firstOrNull()))
                    model.updatePreviousSelectedOptions(mapOf())
                    model.updateSelectedOptions(mapOf())
                    model.setIsAccessibilityOptionClicked(false)

                    if (showSnackbar) {
                        model.snackbarChannel.trySend(true)
                    }

                    model.decrementAccessibilityPrefApiCallCount()
                }

                else -> {
                    model.apiFailedState.value = true
                    model.resetAccessibilityPrefApiCallCount()
                    model.updateAccessibilityPreferenceBusyDialogLoader(false)
                }
            }
        } catch (e: Exception) {
            // A throw while mapping the body resets state like a failed request, but updates
            // already made before the throw remain.
            model.apiFailedState.value = true
            model.resetAccessibilityPrefApiCallCount()
            model.updateAccessibilityPreferenceBusyDialogLoader(false)
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
