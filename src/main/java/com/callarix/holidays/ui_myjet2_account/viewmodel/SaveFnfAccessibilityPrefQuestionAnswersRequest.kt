/*
 * Saves a friends-and-family passenger's accessibility answers and acts on the returned status. A
 * 401 refreshes the token and replays through a retry object. A 200, 201 or 204 reloads the
 * answers and clears the option-clicked flag, and any other code sends true on apiResultChannel.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils

internal suspend fun MyJet2AccountViewModel.saveFnfAccessibilityPrefQuestionAnswersRequest(
    request: AccessibilityPrefAnswersRequest, isAssisted: Boolean, value: String
) {
    try {
        when (api.saveFnfAssistedQuestionAnswers(request, isAssisted, value)) {
            401 -> MyJet2Utils.performRefreshTokenRequestForAccessToken(
                SaveFnfAccessibilityPrefRetry(
                    this,
                    request
                    , isAssisted, value
                )
            )

            200, 204, 201 -> {
                // The second argument keeps its default value
                getFnfAccessibilityPrefAnswers(true, false, passengerId = value)
                setIsAccessibilityOptionClicked(false)
            }

            else -> apiResultChannel.trySend(true)
        }
    } catch (e: Exception) {
        // On an exception, the failed state is raised, the call counter is reset and the loader is
        // hidden before logging.
        apiFailedState.value = true
        resetAccessibilityPrefApiCallCount()
        updateAccessibilityPreferenceBusyDialogLoader(false)
        Jet2Log.e(e.stackTraceToString())
    }
}
