/*
 * Implements IRefreshToken so that onRefreshToken calls getMarketingOptInStatus on the given view
 * model.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class MarketingOptInStatusRefreshToken(private val model: MyJet2AccountViewModel) :
    IRefreshToken {
    override fun onRefreshToken() {
        model.getMarketingOptInStatus()
    }

}
