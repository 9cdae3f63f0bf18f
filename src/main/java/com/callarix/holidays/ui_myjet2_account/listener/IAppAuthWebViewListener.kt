package com.callarix.holidays.ui_myjet2_account.listener

import net.openid.appauth.AuthState

/** The host of a MyJet2AppAuthWebView: told when the user has signed in, when to hide the loader and when to go home. */
interface IAppAuthWebViewListener {
    fun onUserAuthorize(authState: AuthState?)
    fun onDismissLoader()
    fun openHome()
}
