package com.callarix.holidays.ui_myjet2_account.ui

import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.allNodes
import com.callarix.holidays.findWebView
import com.callarix.holidays.redirectRequest
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.signIn
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.startedScreen
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeSignedInSession
import com.callarix.holidays.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

// The account hub, the account page, a booking's request for access and the security page's email and password, signed in
// on the stand-in: from the main screen each opens as its poster posts it and shows the stand-in's content.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyJet2AccountPagesTest {
    private val backend = TestBackend()
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var screen: ComposeScreen

    @After
    fun stop() {
        main.pause().stop()
        backend.close()
    }

    private fun signedIn() {
        ShadowChoreographer.setPaused(true)
        main = startMainActivity(backend).visible()
        backend.signIn()
        screen = ComposeScreen(main.get())
    }

    /** Posts [event] and waits for [label] to be drawn, then presses [item]: the page it opens is shown. */
    private fun opens(event: Any, label: String, item: String, page: Int) {
        EventBus.getDefault().postSticky(event)
        assertTrue(screen.allLabels().toString(), screen.settle(300) { label in screen.allLabels() && item in screen.allLabels() })
        screen.pressInWindows(item)
        assertTrue(item, runTasksUntil { main.get().navController.currentDestination!!.id == page })
    }

    @Test
    fun theHubListsItsItemsAndEachOpensItsPage() {
        signedIn()
        // the hub's settings, fetched as the launcher's worker fetches them
        runBlocking { main.get().mainViewModel.mainInteractor.callMyJet2Config(true) }
        storeAppConfig(main.get())
        val hub = SharedEvents.OpenMyJet2Hub("", pageReferral = "account")
        EventBus.getDefault().post(hub)
        assertTrue(screen.allLabels().toString(), screen.settle(300) { "Sign out" in screen.allLabels() })
        assertEquals(listOf("My bookings", "My offers", "Personal details", "Group quotes", "Shortlisted holidays", "Perks", "Sign out"),
            screen.allLabels().distinct().filter { it in listOf("My bookings", "My offers", "Personal details", "Group quotes",
                "Shortlisted holidays", "Perks", "Sign out") })
        // the app config's offers toggle chooses the native offers page
        mapOf("My bookings" to R.id.myJet2Bookings, "My offers" to R.id.myJet2Offers, "Personal details" to R.id.myJet2AccountPageFragment,
            "Group quotes" to R.id.myJet2GroupQuotes, "Perks" to R.id.myJet2Perks
        ).forEach { (item, page) -> opens(hub, "Sign out", item, page) }
    }

    @Test
    fun theAccountPageShowsItsCardsAndEachOpensItsForm() {
        signedIn()
        storeAppConfig(main.get())
        val account = SharedEvents.OpenMyJet2AccountPage("sidemenu")
        mapOf("Personal details" to R.id.myJet2PersonalDetailsFragment, "Friends and family" to R.id.myJet2FriendsAndFamilyFragment,
            "Accessibility preferences" to R.id.myJet2AccessibilityPreference,
            // the app config's security toggle chooses the native security details
            "Security" to R.id.myJet2SecurityDetailsFragment
        ).forEach { (card, page) -> opens(account, "My account", card, page) }
    }

    @Test
    fun requestAccessShowsItsPageAndSendsTheRequest() {
        signedIn()
        // the add-booking sheet's "Request access" link of a booking that is someone else's
        EventBus.getDefault().post(SharedEvents.OpenMyJet2BookingRequestAccess("HX4821"))
        assertTrue(screen.allLabels().toString(), screen.settle(300) {
            "We'll ask the lead passenger of this booking to let you see it in your account." in screen.allLabels() })
        // the page's button (its title reads the same)
        screen.windowNodes().map { it.second }.last { n -> SemanticsActions.OnClick in n.config &&
            allNodes(n).any { with(screen) { "Request access" in it.labels() } } }.config[SemanticsActions.OnClick].action!!()
        assertTrue(screen.allLabels().toString(), screen.settle(100) {
            "We've sent your request to the lead passenger" in screen.allLabels() })
    }

    @Test
    fun editEmailAndResetPasswordShowTheStandInsPages() {
        signedIn()
        backend.storeSignedInSession() // the sign-in state kept, as a sign-in keeps it
        storeAppConfig(main.get())
        // the account page's security card
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2SecurityDetails("account"))
        mapOf("Edit" to "Change your email address", "Reset" to "Reset your password").forEach { (link, title) ->
            assertTrue(screen.allLabels().toString(), screen.settle(300) { link in screen.allLabels() })
            screen.click(link)
            // the page opened with the request the security page built loads it, its policy passed on
            val signIn = Robolectric.buildActivity(MyJet2WebViewActivity::class.java,
                startedScreen(main.get(), MyJet2WebViewActivity::class.java)).create().start().resume()
            assertFalse(signIn.get().isFinishing)
            val url = shadowOf(findWebView(signIn.get().window.decorView)!!).lastLoadedUrl
            val shown = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
            assertTrue(shown, shown.contains("<h1>$title</h1>"))
            signIn.pause().stop().destroy()
        }
    }

    @Test
    fun deleteAccountShowsItsReasonsAndDeletingSignsOut() {
        signedIn()
        storeAppConfig(main.get())
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2SecurityDetails("account"))
        assertTrue(screen.allLabels().toString(), screen.settle(300) { "Delete" in screen.allLabels() })
        // the Delete account row's Delete: the sheet's reasons and its button
        screen.click("Delete")
        assertTrue(screen.allLabels().toString(), screen.settle(50) { "I don't use my account" in screen.allLabels() })
        assertTrue(screen.allLabels().toString(), "Why do you want to delete your account?" in screen.allLabels())
        screen.pressInWindows("I don't use my account")
        screen.click("Delete account", last = true)
        val opened = startedScreen(main.get(), MyJet2WebViewActivity::class.java)
        val page = opened.getStringExtra("deeplink")!!
        assertTrue(page, page.startsWith("${backend.baseUrl()}/authorize?p=delete_account&"))
        // the page shows the stand-in's confirm form; confirmed, the browser goes back to the app, which signs out
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true) // as the sign-in page leaves it
        val delete = Robolectric.buildActivity(MyJet2WebViewActivity::class.java, opened).create().start().resume()
        val web = findWebView(delete.get().window.decorView)!!
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val url = shadowOf(web).lastLoadedUrl
        val shown = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(shown, shown.contains("<h1>Delete your account</h1>"))
        val back = http.newCall(Request.Builder().url(url).post(FormBody.Builder().add("confirm", "yes").build()).build())
            .execute().use { Uri.parse(it.header("Location")) }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirectRequest(back))
        assertTrue(delete.get().isFinishing)
        assertFalse(SharedPrefUtils.getPref("is_my_jet2_user_logged_in", true))
        assertEquals("", SharedPrefUtils.getPref("access_token", ""))
        assertTrue(runTasksUntil { main.get().findViewById<TextView>(R.id.tvSearchExpireHeading) != null })
        delete.pause().stop().destroy()
    }
}
