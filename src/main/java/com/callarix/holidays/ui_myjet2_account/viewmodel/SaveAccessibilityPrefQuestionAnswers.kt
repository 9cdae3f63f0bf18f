/*
 * Saves accessibility-preference answers and acts on the returned status code. A 401 passes a
 * callback to MyJet2Utils. Codes 200, 201 and 204 count as success: the answers are reloaded and
 * the accessibility-option-clicked flag is cleared. Any other code sends true on apiResultChannel.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class SaveAccessibilityPrefQuestionAnswers(private val model: MyJet2AccountViewModel, private val request: AccessibilityPrefAnswersRequest, private val isEdited: Boolean) {
    suspend fun run() {
        try {
            val resultCode =
                model.api.saveAssistedQuestionAnswers(request, isEdited)
            if (resultCode == 401) {
                // Once the token is refreshed, the same request is saved again with the same
                // isEdited flag.
                MyJet2Utils.performRefreshTokenRequestForAccessToken(object : IRefreshToken {
                    override fun onRefreshToken() {
                        model.saveAccessibilityPrefQuestionAnswers(request, isEdited)
                    }

                })
            } else if (resultCode != 200 && resultCode != 204 && resultCode != 201) {
                model.apiResultChannel.trySend(true)
            } else {
                // This reload is started only after the server has accepted the save.
                model.getAccessibilityPrefAnswers(true, false)
                model.setIsAccessibilityOptionClicked(false)
            }
        } catch (e: java.lang.Exception) {
            // Only a thrown exception sets apiFailedState, resets the call count and hides the
            // busy loader. A non-success status code reaches none of these steps.
            model.apiFailedState.value = true
            model.resetAccessibilityPrefApiCallCount()
            model.updateAccessibilityPreferenceBusyDialogLoader(false)
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
