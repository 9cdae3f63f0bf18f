package com.callarix.holidays.ui_myjet2_account.listener

/** Holds the screen that the sign-in page tells when it is closed. */
object ListenerManager {
    var myJet2RefreshTokenListener: MyJet2RefreshTokenListener? = null
}
