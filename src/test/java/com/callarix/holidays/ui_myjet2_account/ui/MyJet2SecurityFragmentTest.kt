/*
 * Tests the security page and its view model. The first test sets the stored email-change flag and
 * adds the fragment to a test host with injected analytics and view models. It then checks the
 * changed-email text, taps Sign in through dispatched touch events and checks that both stored
 * flags flipped. The second test builds the sign-in URL twice and compares the nonces.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.composeRoot
import com.callarix.holidays.findText
import com.callarix.holidays.textsUnder
import android.net.Uri
import android.view.MotionEvent
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2SecurityViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2SecurityFragmentTest {
    // Security details after an email change: the page says the email was changed, and Sign in starts the
    // sign-in journey that follows an email change.
    @Test
    fun afterAnEmailChangeSignInStartsTheSignInJourney() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Set before the fragment is added, so the page starts in its after-email-change state;
        // the journey flag is removed so the later check can't pass on a value left by another
        // run.
        SharedPrefUtils.putPref("is_email_change_success", true)
        SharedPrefUtils.remove("is_post_email_change_login_journey")
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2SecurityFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[MyJet2SecurityViewModel::class.java] = MyJet2SecurityViewModel()
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        host.share(account)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2SecurityFragment()).commitNow()
        // Runs pending main looper work so the Compose content is laid out before its semantics
        // are read.
        ShadowLooper.idleMainLooper()

        val view = composeRoot(host.window.decorView)!!
        val texts = textsUnder(view.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue("Your email address has been changed" in texts)
        // Tap the Sign in button's centre.
        val signIn = findText(view.semanticsOwner.unmergedRootSemanticsNode, "Sign in")!!.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and then an up at the same point, at event time 10 with no meta state, make a
            // tap; the looper is idled after each so the click handler runs.
            view.view.dispatchTouchEvent(MotionEvent.obtain(0, 10, it, signIn.x, signIn.y, 0))
            ShadowLooper.idleMainLooper()
        }

        assertEquals(true, SharedPrefUtils.getPref("is_post_email_change_login_journey", false))
        assertEquals(false, SharedPrefUtils.getPref("is_email_change_success", false))
        SharedPrefUtils.remove("is_post_email_change_login_journey") // the prefs outlive the test
    }

    // Each security journey's sign-in URL carries a nonce of its own.
    @Test
    fun eachSecurityUrlCarriesItsOwnNonce() {
        val config = MyJet2Configuration(myJet2AuthorizationEndpoint = "/authorize", myJet2RedirectUrl = "app:/in", myJet2SecurityBaseUrl = "https://signin.test")
        // Both URLs use the same path and configuration, so any difference in nonce comes from the
        // builder itself; two absent nonces would compare equal and fail.
        val nonces = List(2) { Uri.parse(MyJet2SecurityViewModel().buildUrl("p=reset", config)).getQueryParameter("nonce") }
        assertNotEquals(nonces[0], nonces[1])
    }
}
