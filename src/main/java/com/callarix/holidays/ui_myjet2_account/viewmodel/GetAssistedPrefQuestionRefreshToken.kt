/*
 * Repeats the assisted preference question request, always passing false, when the refresh
 * callback is invoked.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class GetAssistedPrefQuestionRefreshToken(
    private val model: MyJet2AccountViewModel
) : IRefreshToken {

    override fun onRefreshToken() {
        model.getAssistedPrefQuestion(false)
    }
}
