package com.callarix.holidays.ui_myjet2_account

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.callarix.backend.LocalBackend
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.redirectRequest
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import net.openid.appauth.AuthState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

// Sign-in: the web view opens the sign-in server's page, the server sends the user back with a code,
// and the code is traded for tokens, which the app keeps.
@RunWith(RobolectricTestRunner::class)
class MyJet2SignInTest {
    private val backend = LocalBackend(Paths.get("stubs/com/callarix/backend/data"), 0).start()

    @After
    fun stop() = backend.close()

    @Test
    fun signInStoresTheTokensAndTellsTheHost() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        var signedIn: AuthState? = null
        val webView = WebView(app)
        val data = AppAuthData(
            clientId = "app", redirectUri = "com.callarix.holidays:/oauth2redirect",
            authorizationEndpoint = backend.baseUrl() + "/authorize", tokenEndpoint = backend.baseUrl() + "/token",
            scope = "openid offline_access"
        )
        MyJet2AppAuthWebView.Builder().webView(webView).authData(data).listener(object : IAppAuthWebViewListener {
            override fun onUserAuthorize(authState: AuthState?) { signedIn = authState }
            override fun onDismissLoader() {}
            override fun openHome() {}
        }).build().performLoginRequest()

        // What the page does in a browser: the server answers the sign-in page with the redirect back.
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        val overridden = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirectRequest(redirect))
        assertTrue(overridden)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (signedIn == null) Thread.sleep(50)
        }

        assertNotNull(signedIn?.accessToken)
        assertEquals(signedIn?.accessToken, SharedPrefUtils.getPref("access_token", ""))
        assertTrue(MyJet2AppAuthWebView.getAuthState()!!.isAuthorized)
    }
}
