package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Captures an accessibility answers request with its assisted flag and value. When onRefreshToken
 * is called, it passes them unchanged to the view model's saveFnfAccessibilityPrefQuestionAnswers.
 */
class SaveFnfAccessibilityPrefRetry(
    private val model: MyJet2AccountViewModel,
    private val request: AccessibilityPrefAnswersRequest,
    private val isAssisted: Boolean,
    private val value: String
) : IRefreshToken {

    override fun onRefreshToken() {
        model.saveFnfAccessibilityPrefQuestionAnswers(request, isAssisted, value)
    }

}
