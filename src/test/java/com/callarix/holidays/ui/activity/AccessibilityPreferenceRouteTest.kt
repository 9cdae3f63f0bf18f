package com.callarix.holidays.ui.activity

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.SemanticsActions
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findWebView
import com.callarix.holidays.nextScreen
import com.callarix.holidays.redirectRequest
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.argument
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.signIn
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.google.gson.JsonParser
import io.mockk.every
import io.mockk.mockk
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The account pages from the main screen (through the generated component), signed in on the backend stand-in: the
// account page's and the hub's items post their events (sticky, as the pages do) and the main screen opens each page,
// which loads the stand-in's data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccessibilityPreferenceRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    /**
     * The main screen, shown and signed in, on the page [event] opens (with the feature config stored if [config]), read
     * from the page the nav host shows (home's view may still be leaving it).
     */
    private fun open(event: Any, config: Boolean = false): ComposeScreen {
        screen = startMainActivity(backend).visible()
        backend.signIn()
        if (config) storeAppConfig(screen.get())
        EventBus.getDefault().postSticky(event)
        val main = screen.get()
        return ComposeScreen(main) { shownPage(main)?.view ?: main.window.decorView }
    }

    /** The account holder's assistance answers the stand-in keeps. */
    private fun savedAnswers() = JsonParser.parseString(File(backend.data, "assistance.json").readText()).asJsonObject
        .getAsJsonObject("answers").getAsJsonObject("account").getAsJsonArray("answers").map { it.asJsonObject["optionId"].asInt }

    // The page shows the stand-in's assistance questions with the account holder's answer chosen; another answer
    // chosen and saved is kept by the stand-in, and the page confirms it with its save message.
    @Test
    fun theAccessibilityPreferencesSaveTheChosenAnswer() {
        val page = open(SharedEvents.OpenMyJet2AccessibilityPreferences("account"))
        val question = "Does anyone travelling need help at the airport?: radiogroup: "
        assertTrue(page.labels().toString(), page.settle(300) { question + "No help needed, selected" in page.labels() })

        page.press(question + "Help getting to the aircraft, not selected")
        assertTrue(page.labels().toString(), page.settle(20) { question + "Help getting to the aircraft, selected" in page.labels() })
        page.press("Save")
        assertTrue(page.allLabels().toString(), page.settle(200) { 11 in savedAnswers() })
        assertTrue(page.allLabels().toString(), page.settle(100) { "Your assistance preferences are saved" in page.allLabels() })
    }

    // The hub's perks item: the page asks the account server for the member's perks site and opens it.
    @Test
    fun thePerksPageOpensTheMembersPerksSite() {
        val page = open(SharedEvents.OpenMyJet2PerkPage("hub"))
        assertTrue(page.settle(100) { webView()?.let { shadowOf(it).lastLoadedUrl } != null })
        assertEquals("https://perks.airline.example/access?customer=C-0048213", shadowOf(webView()!!).lastLoadedUrl)
    }

    // A perks site that fails to load: once the web view has finished with the failed page, the busy indicator no
    // longer covers it (the indicator is the page's one clickable node without a label).
    @Test
    fun aPerksPageThatFailsToLoadIsNotLeftUnderTheBusyIndicator() {
        val page = open(SharedEvents.OpenMyJet2PerkPage("hub"))
        assertTrue(page.settle(100) { webView()?.let { shadowOf(it).lastLoadedUrl } != null })
        fun busy() = page.nodes().any { SemanticsActions.OnClick in it.config && with(page) { it.labels() }.isEmpty() }
        assertTrue(busy())
        val web = webView()!!
        val url = shadowOf(web).lastLoadedUrl
        val error = mockk<WebResourceError> { every { errorCode } returns WebViewClient.ERROR_HOST_LOOKUP; every { description } returns "net::ERR_NAME_NOT_RESOLVED" }
        shadowOf(web).webViewClient.onReceivedError(web, redirectRequest(Uri.parse(url)), error)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(page.settle(20) { !busy() })
    }

    // The hub's offers item: the page draws the stand-in's offer for the member (its title from the offer's amount,
    // brand and end date) with its code; the opt-in card's "Sign up", confirmed in its sheet, is saved, and its
    // success takes the card off the page, which loads the opt-in status again and shows the opted-in section.
    @Test
    fun theOffersPageShowsTheStandInsOffers() {
        val page = open(SharedEvents.OpenMyJet2OffersPage("hub"))
        val title = "£50 off eligible holidays until 31 August 2030"
        assertTrue(page.labels().toString(), page.settle(300) { title in page.labels() })
        assertTrue(page.labels().toString(), "Offer code: SUMMER50" in page.labels())

        // the opt-in card shows once the member's opt-in status has loaded
        assertTrue(page.labels().toString(), page.settle(100) { "Sign up" in page.labels() })
        page.press("Sign up")
        assertTrue(page.labels().toString(), page.settle(20) { "Sign me up" in page.labels() })
        page.press("Sign me up")
        val account = File(backend.data, "account.json")
        assertTrue(page.settle(100) { JsonParser.parseString(account.readText()).asJsonObject["marketingOptIn"]?.asBoolean == true })
        assertTrue(page.labels().toString(), page.settle(100) { "Sign up" !in page.labels() && "You are now signed up to marketing emails" in page.labels() })
        assertTrue(page.labels().toString(), page.settle(100) { "You are signed up to hear about our latest offers." in page.labels() })
    }

    // The security page's password Reset: the sign-in server's page for the password policy, in the account's web
    // view, which sends the user back to the app's redirect.
    @Test
    fun theSecurityPagesResetOpensThePasswordPolicyPage() {
        // The page reads the sign-in configuration, which comes with the feature config the launcher stores.
        val page = open(SharedEvents.OpenMyJet2SecurityDetails("account"), config = true)
        assertTrue(page.labels().toString(), page.settle(100) { "Reset" in page.labels() })
        page.click("Reset")
        assertTrue(runTasksUntil(5) { shadowOf(screen.get()).peekNextStartedActivity() != null })
        val account = shadowOf(screen.get()).nextStartedActivity
        assertEquals(MyJet2WebViewActivity::class.java.name, account.component!!.className)
        val policy = Uri.parse(account.getStringExtra("deeplink"))
        assertEquals(backend.baseUrl() + "/authorize", policy.scheme + "://" + policy.authority + policy.path)
        assertEquals("reset_password" to "code", policy.getQueryParameter("p") to policy.getQueryParameter("response_type"))
        assertEquals("my_jet2_security", account.getStringExtra("page_referral"))
    }

    // The security page's email Edit: an address of our own posted on the sign-in server's change-email page; the page
    // closes on the page's "email changed" message (signed out), whose Sign in signs in again and comes back to the
    // security page showing the address.
    @Test
    fun theSecurityPagesEditShowsTheChangedEmailAddress() {
        val page = open(SharedEvents.OpenMyJet2SecurityDetails("account"), config = true)
        assertTrue(page.labels().toString(), page.settle(100) { "Edit" in page.labels() })
        page.click("Edit")
        val signIn = nextScreen(screen.get()).get() as MyJet2WebViewActivity
        val form = findWebView(signIn.window.decorView)!!
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val back = http.newCall(Request.Builder().url(shadowOf(form).lastLoadedUrl)
            .post(FormBody.Builder().add("email", "kit.marsh@post.example").build()).build()).execute().use { Uri.parse(it.header("Location")) }
        shadowOf(form).webViewClient.shouldOverrideUrlLoading(form, redirectRequest(back))
        assertTrue(runTasksUntil(20) { signIn.isFinishing })
        assertTrue(page.labels().toString(), page.settle(100) { "Your email address has been changed" in page.labels() })
        page.click("Sign in")
        // Signed out, the sign-in page: the sign-in server signs the user in and sends the page back with a code
        val login = findWebView((nextScreen(screen.get()).get()).window.decorView)!!
        val code = http.newCall(Request.Builder().url(shadowOf(login).lastLoadedUrl).build()).execute().use { Uri.parse(it.header("Location")) }
        shadowOf(login).webViewClient.shouldOverrideUrlLoading(login, redirectRequest(code))
        assertTrue(page.labels().toString(), page.settle(200) { "Email address kit.marsh@post.example" in page.labels() })
    }

    private fun webView(): WebView? = findWebView(screen.get().window.decorView)

    // The hub's items: each event opens its destination with the referral (checked on the back stack: the pages'
    // loaders animate without end, so the looper is not idled).
    @Test
    fun theHubsEventsOpenTheirDestinations() {
        screen = startMainActivity(backend)
        val main = screen.get()
        listOf(
            SharedEvents.OpenMyJet2AccountPage("hub") to R.id.myJet2AccountPageFragment,
            SharedEvents.OpenMyJet2OffersPage("hub") to R.id.myJet2Offers,
            SharedEvents.OpenMyJet2WebModel("https://example.invalid/page", "hub") to R.id.myJet2WebModal,
        ).forEach { (event, id) ->
            EventBus.getDefault().postSticky(event)
            assertEquals(id, main.navController.currentDestination!!.id)
            assertEquals("hub", argument(main, "page_ref"))
        }
        EventBus.getDefault().unregister(main)
    }
}
