/*
 * Reloads accessibility answers for one passenger and copies them onto the matching friend in
 * friendsFamilyList. It then sends true on the dialog and snackbar channels when the matching
 * flags are set. On a 401 response, it passes MyJet2Utils a callback that calls
 * getFnfAccessibilityPrefAnswers with the same flags and passenger id. Exceptions are logged and
 * not rethrown.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class FnfAccessibilityPrefAnswersRefresh(private val model: MyJet2AccountViewModel, private val passengerId: String, private val showDialog: Boolean, private val showSnackbar: Boolean) {
    suspend fun run() {
        try {
            val response = model.api.getFnFAssistedAnswers(passengerId)
            if (response?.code() == 401) {
                MyJet2Utils.performRefreshTokenRequestForAccessToken(object : IRefreshToken {
                    override fun onRefreshToken() {
                        model.getFnfAccessibilityPrefAnswers(showDialog, showSnackbar, passengerId)
                    }
                })
            } else if (response?.code() == 200) {
                model.accessibilityAnswers[passengerId] = AccessibilityPrefAnswerResponse(
                    response?.body()?.answers ?: listOf(), response?.body()?.auditDateTime ?: ""
                )
            } else if (response?.code() == 204) {
                model.accessibilityAnswers[passengerId] = null
            }
            // Only the friend whose id matches passengerId gets the new answers; if the list
            // value is null, it stays null.
            val list = model.friendsFamilyList.value?.map { if (passengerId == it.id.toString()) it.copy(assistedTravelDetails = model.accessibilityAnswers[it.id.toString()]) else it }

            // This runs after every status code, including 401 and unexpected codes, so the list
            // is rebuilt even when the map was not updated.
            model.friendsFamilyList.value = list
            // trySend does not suspend. If the channel cannot accept the value, the signal is
            // dropped without an error.
            if (showDialog) model.dialogChannel.trySend(true)
            if (showSnackbar) model.snackbarChannel.trySend(true)
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
