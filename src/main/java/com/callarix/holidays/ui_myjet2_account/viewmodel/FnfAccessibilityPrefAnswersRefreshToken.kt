/*
 * Stores a completion callback and, when the refresh callback runs, reloads Fnf accessibility
 * answers, passing that callback on.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class FnfAccessibilityPrefAnswersRefreshToken(
    private val model: MyJet2AccountViewModel,
    private val onComplete: () -> Unit
) : IRefreshToken {
    override fun onRefreshToken() {
        model.getFnfAccessibilityPrefAnswers(onComplete)
    }
}
