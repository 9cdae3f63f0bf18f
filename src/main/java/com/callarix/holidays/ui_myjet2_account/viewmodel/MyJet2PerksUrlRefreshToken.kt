/*
 * Implements IRefreshToken so that onRefreshToken calls getMyJet2PerksUrl on the given view model.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class MyJet2PerksUrlRefreshToken(private val model: MyJet2AccountViewModel) :
    IRefreshToken {
    override fun onRefreshToken() {
        model.getMyJet2PerksUrl()
    }
}
