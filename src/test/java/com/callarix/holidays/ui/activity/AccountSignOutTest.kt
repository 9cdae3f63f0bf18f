package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.isVisible
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.flow_storage.provider.BookingProvider
import com.google.gson.Gson
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseCrashlytics
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findWebView
import com.callarix.holidays.nextScreen
import com.callarix.holidays.redirectRequest
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.scrollTo
import com.callarix.holidays.shownPage
import com.callarix.holidays.signIn
import com.callarix.holidays.startLauncherOnHome
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeSignedInSession
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// The account hub's sign out: asked first, then signed out on the sign-in server and in the app, with the toast. A
// sign-in from a search's shortlist: the launcher shortcuts, and the search reloaded signed in with the signed-in toast.
// Another account's sign-in drops the earlier account's bookings; a sign-in's bookings answered while the main screen is
// covered are stored; the sign-in page closed during a token refresh signs out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSignOutTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    /** The status of a bearer call with the stored access token (401 once the sign-in server ended the session). */
    /** The sign-in page the main screen opened: the sign-in server signs the user in and sends the page back to the
     *  app's redirect with a code; signed in, the page closes. */
    private fun signInOnThePage(main: MainActivity) {
        screen.pause().stop()
        val signIn = nextScreen(main).get() as MyJet2WebViewActivity
        val page = findWebView(signIn.window.decorView)!!
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).build()).execute().use { Uri.parse(it.header("Location")) }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirectRequest(back))
        assertTrue(runTasksUntil(20) { signIn.isFinishing })
    }

    private fun accountCallStatus(accessToken: String) = OkHttpClient().newCall(Request.Builder()
        .url("${backend.baseUrl()}/account/shortlists?PageNumber=1&PageSize=1").header("Authorization", "Bearer $accessToken").build())
        .execute().use { it.code }

    @Test
    fun theHubsSignOutAsksThenSignsOut() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)
        // Signed in: the session's tokens kept as the sign-in web view keeps them.
        val idToken = backend.signIn()
        val accessToken = SharedPrefUtils.getPref("access_token", "")!!
        val config = AuthorizationServiceConfiguration(Uri.parse("${backend.baseUrl()}/authorize"), Uri.parse("${backend.baseUrl()}/token"))
        val request = TokenRequest.Builder(config, "app").setAuthorizationCode("code").setRedirectUri(Uri.parse("app:/in")).build()
        MyJet2AppAuthWebView.authState = AuthState(config).apply {
            update(TokenResponse.Builder(request).setIdToken(idToken).setAccessToken(accessToken).setTokenType("Bearer").build(), null)
        }
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        SharedPrefUtils.putPref("my_jet2_user_email_id", "ann@example.com")
        assertEquals(200, accountCallStatus(accessToken))

        // The hub's "sign out" item: the question in the hub config's words.
        kotlinx.coroutines.runBlocking { main.mainViewModel.mainInteractor.callMyJet2Config(true) }
        EventBus.getDefault().post(SharedEvents.MyJet2NativeEvent("signout", signOutModel = MyJet2SignOutModel()))
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(question.isShowing)
        assertEquals("You can sign back in at any time.", question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf("Sign out", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
            .map { question.getButton(it).text.toString() })

        // Yes: signed out on the server and in the app, and the signed-out toast.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(runTasksUntil { accountCallStatus(accessToken) == 401 })
        assertNull(MyJet2AppAuthWebView.getAuthState())
        assertFalse(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", true))
        assertEquals("", SharedPrefUtils.getPref("my_jet2_user_email_id", ""))
        assertTrue(runTasksUntil { main.findViewById<TextView>(R.id.tvSearchExpireHeading) != null })
        assertEquals("You're signed out", main.findViewById<TextView>(R.id.tvSearchExpireHeading).text.toString())
        assertEquals("Your bookings stay on this phone.", main.findViewById<TextView>(R.id.tvSearchExpireDesc).text.toString())
    }

    @Test
    fun anAccountDeletedOnTheWebSignsOutWithoutAsking() {
        screen = startMainActivity(backend)
        val main = screen.get()
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)

        // The account check found the account deleted (posted sticky).
        EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("myjet2_account_delete", isAccountDeletedFromWeb = true))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", true))
        assertTrue(runTasksUntil { main.findViewById<TextView>(R.id.tvSearchExpireHeading) != null })
    }

    // A session the sign-in server has since ended, its account deleted on the web: the bookings page's refused
    // refresh has the account checked, which finds it gone, and the app signs out with the toast.
    @Test
    fun anEndedSessionsRefreshFindsTheAccountDeletedAndSignsOut() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)
        backend.storeSignedInSession()
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        val state = MyJet2AppAuthWebView.getAuthState()!!
        state.update(TokenResponse.Builder(state.lastAuthorizationResponse!!.createTokenExchangeRequest()).setTokenType("Bearer")
            .setIdToken(state.idToken).setAccessToken(state.accessToken).setRefreshToken("ended with the session").build(), null)
        OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl()}/logout?id_token_hint=${state.idToken}").build()).execute().close()
        File(backend.data, "account.json").let { it.writeText(it.readText().replace("\"isDeleted\": false", "\"isDeleted\": true")) }
        EventBus.getDefault().post(SharedEvents.OpenMyJet2Bookings("account"))
        assertTrue(runTasksUntil(20) { main.findViewById<TextView>(R.id.tvSearchExpireHeading) != null })
        assertFalse(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", true))
    }

    @Test
    fun aShortlistSignInFromTheSearchResultsReloadsThemSignedIn() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmSmartSearch("/search?airport=3&date=01-06-2027", 1))
        runTasksUntil { main.binding.searchHolidayContainer.isVisible }
        val results = main.supportFragmentManager.findFragmentById(R.id.search_holiday_container)!!.requireView()
            .findViewById<WebView>(R.id.mainWebView)
        // Signed out, the results page's shortlist asks to sign in (as its script reports it): the sign-in page opens
        (shadowOf(results).getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface).postMessage("shortlist_enable_login", null)
        signInOnThePage(main)
        // Signed in, the page closes: back on the main screen, the launcher shortcuts name the account signed in and
        // the results reload signed in, with the feature config's signed-in toast
        screen.restart().resume()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(main).associate { it.id to it.shortLabel.toString() }
        assertEquals(setOf("Holiday", "flight", "manage_my_booking", "apps_shortcut_my_jet2"), shortcuts.keys)
        assertEquals(main.getString(com.callarix.ui_flight_smart_search.R.string.my_jet2_shortcut_logged_in),
            shortcuts["apps_shortcut_my_jet2"])
        assertTrue(shadowOf(results).lastLoadedUrl, shadowOf(results).lastLoadedUrl.endsWith("&attemptSilentLogin=true"))
        assertTrue(runTasksUntil { main.findViewById<TextView>(R.id.tvSearchExpireHeading)?.text?.toString() == "Title" })
        assertEquals("Sub title", main.findViewById<TextView>(R.id.tvSearchExpireDesc).text.toString())
    }

    @Test
    fun anotherAccountsSignInDropsTheEarlierAccountsBookings() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)
        // An earlier account's booking, as its bookings page handed it over; that account's id, as its sign-out kept it.
        EventBus.getDefault().post(SharedEvents.SaveMyJet2Bookings(arrayListOf(Gson().fromJson("""{"type": "Jet2Holidays",
            "reference": "HC3318", "leadPassengerSurname": "Pemberton", "leadPassengerDateOfBirth": "1981-10-04"}""",
            MyJet2Bookings::class.java))))
        assertTrue(runTasksUntil { BookingProvider.getBookingByBookingReference("HC3318") != null })
        SharedPrefUtils.putPref("my_jet2_user_previous_account_id", "40001")

        // The stand-in's account, linked to HX4821, signs in on the sign-in page and its bookings come while the main
        // screen is covered; back on the main screen, the earlier account's booking is gone and this account's kept.
        File(backend.data, "account-bookings.json").writeText("""["HX4821"]""")
        EventBus.getDefault().post(SharedEvents.MyJet2LoginJourney)
        signInOnThePage(main)
        assertEquals("48213", SharedPrefUtils.getPref("my_jet2_user_account_id", ""))
        assertTrue(runTasksUntil(20) { BookingProvider.getBookingByBookingReference("HX4821") != null })
        screen.restart().resume()
        assertTrue(runTasksUntil { BookingProvider.getBookingByBookingReference("HC3318") == null })
        runTasksUntil(2) { false }
        assertNotNull(BookingProvider.getBookingByBookingReference("HX4821"))
    }

    // The account's one holiday, its bookings answered while the sign-in page still covers the main screen: stored then,
    // and back on the main screen home shows its card.
    @Test
    fun aSignInsBookingsAnsweredWhileTheMainScreenIsCoveredShowOnHome() {
        File(backend.data, "account-bookings.json").writeText("""["HX4821"]""")
        screen = startLauncherOnHome(backend)
        val main = screen.get()
        EventBus.getDefault().post(SharedEvents.MyJet2LoginJourney)
        signInOnThePage(main)
        // The main screen still stopped: the page's bookings answer comes and the holiday is stored.
        assertTrue(runTasksUntil(20) { BookingProvider.getBookingByBookingReference("HX4821") != null })
        screen.restart().resume()
        val home = ComposeScreen(main) { shownPage(main)!!.requireView() }
        assertTrue(home.labels().toString(), scrollTo(home, "Booking ref: HX4821"))
    }

    @Test
    @Config(shadows = [ShadowFirebaseCrashlytics::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
    fun theSignInPageClosedDuringATokenRefreshSignsOut() {
        screen = startMainActivity(backend)
        val main = screen.get()
        backend.storeSignedInSession()
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)

        // The sign-in page opened to refresh the session, closed with back: back on the main screen, signed out.
        screen.pause().stop()
        val signIn = Robolectric.buildActivity(MyJet2WebViewActivity::class.java,
            Intent(main, MyJet2WebViewActivity::class.java).putExtra("IS_FOR_TOKEN_REFRESH", true)).create().start().resume().get()
        signIn.onBackPressed()
        screen.restart().resume()
        assertNull(MyJet2AppAuthWebView.getAuthState())
        assertFalse(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", true))
    }
}
