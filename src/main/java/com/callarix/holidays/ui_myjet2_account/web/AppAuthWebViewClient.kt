package com.callarix.holidays.ui_myjet2_account.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.builder.AppAuthConnectionBuilder
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import com.callarix.ui_webviewkit.web.WebViewKitClient
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

/**
 * Watches the sign-in page for the redirect back to the app: takes the code from it, trades it for tokens
 * at the token endpoint and stores the signed-in state ("access_token", "PrefAuthState").
 */
class AppAuthWebViewClient(
    private val request: AuthorizationRequest,
    val appAuthData: AppAuthData?,
    val listener: IAppAuthWebViewListener?
) : WebViewClient() {
    var authState: AuthState? = null
    val authorizationServiceConfiguration = request.configuration

    override fun onPageFinished(view: WebView?, url: String?) {
        listener?.onDismissLoader()
    }

    override fun shouldOverrideUrlLoading(view: WebView, webRequest: WebResourceRequest): Boolean {
        val uri = webRequest.url
        // A security page's policy (delete account) returns to the home panel: the web kit's client tells the app.
        if (uri.toString().startsWith(CommonConstants.SECURITY_REDIRECT_URI)) {
            WebViewKitClient(view.context, MutableLiveData()).shouldOverrideUrlLoading(view, uri.toString())
            listener?.openHome()
            return true
        }
        if (!uri.toString().startsWith(request.redirectUri.toString())) return false
        // The redirect also ends a security page's policy (change email, reset password): the web kit's client tells the
        // app. A changed email ends the session (the security page asks to sign in again), so its code buys no tokens.
        val emailChanged = SharedPrefUtils.getPref("is_my_jet2_native_email_change_initiated_key", false)
        WebViewKitClient(view.context, MutableLiveData()).onPageFinished(view, uri.toString())
        if (emailChanged) {
            listener?.openHome()
            return true
        }
        val response = AuthorizationResponse.Builder(request).fromUri(uri).build()
        if (response.authorizationCode == null) {
            listener?.openHome()
            return true
        }
        val state = AuthState(response, null)
        authState = state
        val authService = AuthorizationService(
            view.context, AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder.INSTANCE).build()
        )
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, exception ->
            authService.dispose()
            if (exception == null) {
                state.update(tokenResponse, null)
                SharedPrefUtils.putPref("access_token", tokenResponse?.accessToken ?: "")
                SharedPrefUtils.putPref("PrefAuthState", state.jsonSerializeString())
                MyJet2AppAuthWebView.authState = state
                listener?.onUserAuthorize(state)
            } else {
                listener?.openHome()
            }
        }
        return true
    }
}
