package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseCrashlytics
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startLauncher
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.ui_homescreen.ui.fragment.EnableInboxModalFragment
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment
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

// The inbox's "turn inbox on" button opens the settings page from the main screen; the side menu's inbox without
// consent the enable-inbox modal, whose "manage cookies" (as the settings' one) opens the cookie preferences, whose
// consent result comes back to the main screen; an inbox message's native link goes the app link's way.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxSettingRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theInboxsTurnOnButtonOpensTheSettings() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The inbox list posts sticky.
        EventBus.getDefault().postSticky(SharedEvents.OpenInboxSettingPage)
        runTasksUntil { shownPage(main) is SettingPreferenceFragment }
        assertEquals(R.id.settingPreferenceFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun theInboxModalsManageCookiesOpensTheCookiePreferencesAndTheModalCloses() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The side menu's inbox without the consent posts sticky: the enable-inbox modal over the tabs.
        EventBus.getDefault().postSticky(SharedEvents.OpenInboxEnableModal)
        runTasksUntil { main.supportFragmentManager.findFragmentByTag("enable_inbox_modal")?.isResumed == true }
        val modal = main.supportFragmentManager.findFragmentByTag("enable_inbox_modal") as EnableInboxModalFragment
        assertTrue(modal.dialog!!.isShowing)

        // Its "manage cookies" button: OneTrust's preference centre, as from the cookie settings.
        modal.modalListener.onClickManageCookies()
        val preferences = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OneTrustBannerActivity::class.java.name, preferences.component!!.className)
        assertEquals(1 to true, preferences.getIntExtra("onetrust_ui_type", 0) to
            preferences.getBooleanExtra("is_from_manage_cookie_settings", false))
        // The preference centre shown: the modal closes.
        Robolectric.buildActivity(OneTrustBannerActivity::class.java, preferences).setup()
        assertTrue(runTasksUntil { modal.dialog?.isShowing != true })
        assertFalse(modal.isAdded)
    }

    @Test
    @Config(shadows = [ShadowFirebaseCrashlytics::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
    fun consentGivenInTheSettingsCookiePreferencesFetchesTheRemoteConfigs() {
        // "Allow all" consents to Firebase: the result (101) asks for the remote configs.
        val main = answerTheSettingsCookiePreferences("Allow all")
        assertTrue(runTasksUntil(5) { main.mainViewModel.remoteConfigUpdated.value == true })
    }

    @Test
    @Config(shadows = [ShadowFirebaseCrashlytics::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
    fun consentRefusedInTheSettingsCookiePreferencesFetchesNoRemoteConfigs() {
        // "Reject all" refuses Firebase: the result (101) carries no trigger, so no remote configs are fetched.
        val main = answerTheSettingsCookiePreferences("Reject all")
        assertFalse(runTasksUntil(2) { main.mainViewModel.remoteConfigUpdated.value == true })
    }

    // From the launcher, which keeps the consent SDKs' ids, to the settings page, whose cookie option opens the
    // preference centre; its [button] tapped, the centre's result comes back to the main screen.
    private fun answerTheSettingsCookiePreferences(button: String): MainActivity {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        @Suppress("UNCHECKED_CAST")
        screen = nextScreen(startLauncher(backend, consentGiven = true)) as ActivityController<MainActivity>
        val main = screen.get()
        EventBus.getDefault().postSticky(SharedEvents.OpenInboxSettingPage)
        runTasksUntil { shownPage(main) is SettingPreferenceFragment }
        (shownPage(main) as SettingPreferenceFragment).openOneTrustPreferenceUI()
        val centre = nextScreen(main).get() as OneTrustBannerActivity
        runTasksUntil { centre.oneTrustViewModel.oneTrustSDKIDList.value != null }
        findViewWithText(centre.window.decorView, button)!!.performClick()
        assertEquals(true to 101, centre.isFinishing to shadowOf(centre).resultCode)
        shadowOf(main).receiveResult(centre.intent, shadowOf(centre).resultCode, shadowOf(centre).resultIntent)
        return main
    }

    @Test
    fun theInboxModalShowsTheConfigsTexts() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeAppConfig(main)

        // The side menu's inbox without the consent: the modal with the feature config's privacy inbox texts.
        EventBus.getDefault().postSticky(SharedEvents.OpenInboxEnableModal)
        val modal = ComposeScreen(main)
        assertTrue(modal.settle { "Turn on your inbox" in modal.allLabels() })
        assertTrue(listOf("Your messages in one place", "Booking updates", "Manage cookies").all { it in modal.allLabels() })
    }

    @Test
    fun anInboxMessagesNativeLinkOpensItsPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // A message's account link: the account's page at the link.
        EventBus.getDefault().post(SharedEvents.OpenDeeplinkFromInbox("app://myjet2_offers"))
        val page = shadowOf(main).nextStartedActivity
        assertEquals(MyJet2WebViewActivity::class.java.name to "app://myjet2_offers", page.component!!.className to page.getStringExtra("deeplink"))
    }
}
