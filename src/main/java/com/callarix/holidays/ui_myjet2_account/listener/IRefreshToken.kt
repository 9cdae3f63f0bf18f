package com.callarix.holidays.ui_myjet2_account.listener

/** Called back once the MyJet2 access token has been refreshed, to repeat the call that needed it. */
fun interface IRefreshToken {
    fun onRefreshToken()
}
