/*
 * Re-runs the view model's deletion of assisted preference answers when its refresh callback is
 * invoked.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class DeleteAssistedPrefAnswersRefreshToken(
    private val model: MyJet2AccountViewModel
) : IRefreshToken {
    override fun onRefreshToken() {
        model.deleteAssistedPrefAnswers()
    }
}
