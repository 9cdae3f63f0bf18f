/*
 * Keeps one answer key and, when the refresh callback runs, repeats the view model's Fnf assisted
 * preference answer deletion for it.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class DeleteFnfAssistedPrefAnswersRefreshToken(
    private val model: MyJet2AccountViewModel,
    private val answerKey: String
) : IRefreshToken {
    override fun onRefreshToken() {
        model.deleteFnfAssistedPrefAnswers(answerKey)
    }
}
