/*
 * After a token refresh, re-runs the view model's setMarketingOptInStatus with no captured
 * arguments.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class SetMarketingOptInStatusRetry(
    private val model: MyJet2AccountViewModel
) : IRefreshToken {
    override fun onRefreshToken() {
        model.setMarketingOptInStatus()
    }

}
