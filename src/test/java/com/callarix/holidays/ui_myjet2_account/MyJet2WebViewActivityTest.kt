/*
 * Tests two ways the sign-in web page closes: the handleCrossClose extension on
 * MyJet2WebViewActivity, and AppAuthWebViewClient handling an AppAuth redirect. The first seeds
 * SharedPrefUtils, builds the activity without starting its lifecycle, and checks EventBus,
 * preferences and the finishing flag afterwards. The second builds an AuthorizationRequest with
 * test endpoints and feeds the client a redirect for it, checking that the client takes over the
 * load and calls the listener. The default EventBus and the preferences are process-wide, so
 * sticky events and flags can outlast a single test.
 */
package com.callarix.holidays.ui_myjet2_account

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity.Companion.handleCrossClose
import com.callarix.holidays.ui_myjet2_account.web.AppAuthWebViewClient
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Closing the sign-in page of a signed-in user (native security page) clears the sign-in flags, opens the
// security details and closes the page.
@RunWith(RobolectricTestRunner::class)
class MyJet2WebViewActivityTest {
    @Test
    fun closingTheSignInPageOpensSecurityDetails() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // All three preferences must be in place before handleCrossClose runs, since they select
        // the path under test.
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        SharedPrefUtils.putPref("my_jet2_security_toggle", "native")
        SharedPrefUtils.putPref("from_short_list_to_sign_in", true)
        // get() without create() skips onCreate, so the helper field is assigned by hand before
        // the call.
        val activity = Robolectric.buildActivity(MyJet2WebViewActivity::class.java).get()
        activity.firebaseAnalyticsHelper = FirebaseAnalyticsHelper()

        activity.handleCrossClose()

        // A sticky event stays stored after posting, so it can be read back once the call returns.
        assertNotNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenMyJet2SecurityDetails::class.java))
        // The default is false, so this passes whether the flag was removed or set to false.
        assertFalse(SharedPrefUtils.getPref("from_short_list_to_sign_in", false))
        assertTrue(activity.isFinishing)
    }

    // A cancelled sign-in: the server's redirect carries an error and no code, so the page is closed.
    @Test
    fun cancelledSignInClosesThePage() {
        val context = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(context)
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse("https://login.example.com/authorize"), Uri.parse("https://login.example.com/token")
        )
        // The builder generates the request's state; the redirect below echoes it, so the request
        // and the redirect match.
        val request = AuthorizationRequest.Builder(
            configuration, "app", ResponseTypeValues.CODE, Uri.parse("com.example.app:/callback")
        ).build()
        val listener = mockk<IAppAuthWebViewListener>(relaxed = true)
        val redirect = mockk<WebResourceRequest> {
            every { url } returns Uri.parse("com.example.app:/callback?error=access_denied&state=${request.state}")
        }

        // A true result means the client took over the load instead of the WebView; the second
        // constructor argument is left null.
        assertTrue(AppAuthWebViewClient(request, null, listener).shouldOverrideUrlLoading(WebView(context), redirect))
        verify { listener.openHome() }
    }
}
