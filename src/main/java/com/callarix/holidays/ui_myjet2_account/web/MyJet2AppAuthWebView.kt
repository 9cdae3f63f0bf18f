/*
 * A Builder collects the WebView, the auth data and an optional listener, and performLoginRequest
 * then starts the sign-in in that WebView. The companion keeps one process-wide AuthState.
 * AppAuthWebViewClient writes it after a token exchange, getAuthState reloads it from preferences,
 * and clearAuthState wipes it. performRefreshTokenRequest sends a refresh through its own
 * AuthorizationService and hands the outcome to a TokenRefreshCallback.
 */
package com.callarix.holidays.ui_myjet2_account.web

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.builder.AppAuthConnectionBuilder
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIEntryPoint
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import dagger.hilt.android.EntryPointAccessors
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.greenrobot.eventbus.EventBus
import unnamed.TokenRefreshCallback

/**
 * The MyJet2 sign-in: loads the sign-in server's authorization page in the given WebView and, once the
 * server redirects back with a code, trades it for tokens (see AppAuthWebViewClient). The signed-in
 * AuthState is kept here and in the preferences ("PrefAuthState").
 */
class MyJet2AppAuthWebView private constructor(
    private val webView: WebView,
    private val authData: AppAuthData,
    private val listener: IAppAuthWebViewListener?
) {
    class Builder {
        private var webView: WebView? = null
        private var authData: AppAuthData? = null
        private var listener: IAppAuthWebViewListener? = null

        fun webView(webView: WebView) = apply { this.webView = webView }
        fun authData(authData: AppAuthData) = apply { this.authData = authData }
        fun listener(listener: IAppAuthWebViewListener) = apply { this.listener = listener }
        /**
         * build throws a NullPointerException when webView or authData was never set. The listener
         * may stay null.
         */
        fun build() = MyJet2AppAuthWebView(webView!!, authData!!, listener)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun performLoginRequest(forRefresh: Boolean = false, policy: String? = null) {
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse(authData.authorizationEndpoint), Uri.parse(authData.tokenEndpoint)
        )
        // With forRefresh, prompt=login asks the server to request credentials again. A non-null
        // policy is sent as the extra parameter "p". For example, policy "x" adds p=x to the URL.
        val request = AuthorizationRequest.Builder(
            configuration, authData.clientId, authData.responseType, Uri.parse(authData.redirectUri)
        ).setScope(authData.scope).apply { if (forRefresh) setPrompt("login") }
            .apply { if (policy != null) setAdditionalParameters(mapOf("p" to policy)) }.build()
        webView.settings.javaScriptEnabled = true
        // The client is installed before loadUrl, so it sees the server's redirect back to the
        // app.
        webView.webViewClient = AppAuthWebViewClient(request, authData, listener)
        webView.loadUrl(request.toUri().toString())
    }

    companion object {
        @JvmField
        var authState: AuthState? = null

        val entryPoint: Any by lazy {
            EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, FirebaseAnalyticEntryPoint::class.java)
        }

        val myJet2EntryPoint: MyJet2APIEntryPoint by lazy {
            EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, MyJet2APIEntryPoint::class.java)
        }

        /** The signed-in state, read back from the preferences after a restart. */
        fun getAuthState(): AuthState? {
            // Preferences are read only while nothing is held in memory. A missing or unreadable
            // stored string leaves it null, so the next call tries again.
            if (authState == null) {
                SharedPrefUtils.getPref("PrefAuthState", null as String?)?.let {
                    authState = try { AuthState.jsonDeserialize(it) } catch (e: Exception) { null }
                }
            }
            return authState
        }

        fun clearAuthState() {
            // Removes the in-memory state and both preference keys that AppAuthWebViewClient
            // writes.
            authState = null
            SharedPrefUtils.remove("PrefAuthState")
            SharedPrefUtils.remove("access_token")
        }

        fun callSilentLogin() {
            // A sticky post is kept by EventBus, so a subscriber that registers later still
            // receives this event.
            EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("myjet2_silent_login"))
        }

        fun performRefreshTokenRequest(context: Context, state: AuthState, refreshFrom: String, iRefreshToken: IRefreshToken?) {
            val service = AuthorizationService(
                context, AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder.INSTANCE).build()
            )
            val callback = TokenRefreshCallback(refreshFrom, iRefreshToken, state)
            // The refresh request comes from the state's refresh token. The finally block disposes
            // the service even if the callback throws.
            service.performTokenRequest(state.createTokenRefreshRequest()) { response, ex ->
                try {
                    callback.onTokenRequestCompleted(response, ex)
                } finally {
                    service.dispose()
                }
            }
        }
    }
}
