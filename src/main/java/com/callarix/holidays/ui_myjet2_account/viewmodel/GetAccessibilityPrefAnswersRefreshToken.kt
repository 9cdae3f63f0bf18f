/*
 * Retries the accessibility answers request with the same dialog and snackbar flags when the
 * refresh callback runs; it is created on a 401 response.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class GetAccessibilityPrefAnswersRefreshToken(
    private val model: MyJet2AccountViewModel,
    private val showDialog: Boolean,
    private val showSnackbar: Boolean
) : IRefreshToken {
    override fun onRefreshToken() {
        model.getAccessibilityPrefAnswers(showDialog, showSnackbar)
    }
}
