package com.callarix.holidays.ui_myjet2_account.listener

/** A screen told when the MyJet2 sign-in page is closed. */
interface MyJet2RefreshTokenListener {
    fun onMyJet2LoginPageCloseAction()
}
