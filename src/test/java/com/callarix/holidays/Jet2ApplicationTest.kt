package com.callarix.holidays

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorkerFactory
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import com.callarix.backend.LocalBackend
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants
import com.callarix.block_common_utils.cipher_key.Encryption
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.AppUpgradeActivity
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.holidays.ui.activity.OneTrustBannerActivity
import com.callarix.holidays.ui.activity.OneTrustReconsentActivity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import java.nio.file.Files
import kotlinx.coroutines.Job

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class,
    ShadowFirebaseCrashlytics::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations", "com.google.firebase.crashlytics"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class Jet2ApplicationTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    private val backend = TestBackend()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty("remote.config.values")
        backend.close()
    }

    @Test
    fun appAndSplashStartThroughTheGeneratedComponent() {
        backend.storeBaseUrlOverrides()
        // onCreate injected the worker factory from the Dagger component and registered the AJO notifications
        val app = RuntimeEnvironment.getApplication() as Jet2Application
        assertEquals(backend.baseUrl(), CommonConstants.CONFIG_BASE_URL)
        assertEquals(backend.baseUrl() + "/graphql/execute.json", Constants.AEM_BASE_URL)
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("jet2_ajo_notification_channel"))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.callarix.holidays.utils.LocalExceptionHandler)

        // The launcher screen gets its fields and view models from the same component. SQLCipher has no JVM library, so
        // the database is the app's schema in memory; the splash animation repeats until it routes on, so the screen is
        // resumed, not idled.
        val db = useInMemoryJet2DB(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().get()
        assertNotNull(splash.firebaseAnalyticsHelper)
        assertTrue(splash.activitySplashBinding.viewModel === splash.splashViewModel)
        // The device reports a network with internet (Robolectric calls no network callback by itself).
        connectNetwork(app)
        // Connected, the splash fetches the forced-upgrade and feature settings from the backend and keeps the feature
        // config in the database. Bounded: the main looper runs one task at a time, as idling it would play the splash
        // animation for ever.
        var config: String? = null
        for (i in 0 until 300) {
            config = db.globalConfigDao().getValueByKey("app_config")?.apiValue
            if (config != null) break
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(20)
        }
        assertEquals(26, Gson().fromJson(config, ConfigAndroid::class.java).androidMinSdkVersion)
        shadowOf(splash).nextStartedActivity?.let { println("Routes to: ${it.component?.className}") }
        println("Shown: ${splash.javaClass.simpleName}")
    }

    /** The main screen shows its home tab: the graph's start destination, its screen in the nav host. */
    private fun assertHomeShown(main: MainActivity) {
        assertEquals(main.navController.graph.startDestinationId, main.navController.currentDestination!!.id)
        val home = shownPage(main)
        assertNotNull(home)
        println("Shown: ${main.javaClass.simpleName} (${home!!.javaClass.simpleName})")
    }

    /** Draws [screen]'s Compose content until it shows [text]; its labels then. */
    private fun drawnUntil(screen: ComposeScreen, text: String): List<String> {
        assertTrue(screen.labels().toString(), screen.settle(50) { text in screen.labels() })
        return screen.labels()
    }

    @Test
    fun aFreshInstallGoesThroughTheConsentBannerAndOnboardingToTheMainScreen() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend)
        // The boot chain completes and no consent is stored: the consent banner comes first.
        val banner = nextScreen(splash).get() as OneTrustBannerActivity
        findViewWithText(banner.window.decorView, "Accept all")!!.performClick()
        assertEquals(1, banner.otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004"))
        // Accepted: the onboarding journey, drawn from the feature config: its opt-in step, then its sign-in step;
        // their "maybe later" lead on to main.
        val onboarding = nextScreen(banner).visible().get() as OnBoardingJourneyActivity
        val drawn = ComposeScreen(onboarding)
        assertTrue(drawnUntil(drawn, "Never miss a thing").containsAll(listOf("Turn on notifications for:", "Yes please", "Maybe later")))
        drawn.press("Maybe later")
        assertTrue(drawnUntil(drawn, "Your account, your way").containsAll(listOf("Sign in to:", "Sign in or register")))
        drawn.press("Maybe later")
        val main = nextScreen(onboarding).visible()
        assertHomeShown(main.get() as MainActivity)
        // its tab bar drawn with its labels
        assertNotNull(findViewWithText(main.get().window.decorView, "Home"))
        main.pause().stop()
    }

    // Consent given longer ago than its interval (14 days): the re-consent screen; its preference centre's "allow
    // all" opens the onboarding journey as a re-consent (the re-consent opt-in step), whose sign-in step's "yes"
    // opens the account sign-in; signed in there, the page closes once the account's bookings are loaded, and the
    // main screen follows.
    @Test
    fun anExpiredConsentIsAskedAgainAndItsOnboardingOffersTheSignIn() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true) {
            SharedPrefUtils.putPref("reconsent timer", System.currentTimeMillis() - 30 * 24 * 3600 * 1000L)
        }
        val reconsent = nextScreen(splash).visible().get() as OneTrustReconsentActivity
        val asked = ComposeScreen(reconsent)
        assertTrue(drawnUntil(asked, "Your privacy choices").contains("Manage settings"))
        asked.press("Manage settings")
        val centre = nextScreen(reconsent).get() as OneTrustBannerActivity
        findViewWithText(centre.window.decorView, "Allow all")!!.performClick()
        val onboarding = nextScreen(centre).visible().get() as OnBoardingJourneyActivity
        val drawn = ComposeScreen(onboarding)
        assertTrue(drawnUntil(drawn, "Stay in the loop").contains("Maybe later"))
        drawn.press("Maybe later")
        drawnUntil(drawn, "Sign in or register")
        drawn.press("Sign in or register")
        val signIn = nextScreen(onboarding).get() as MyJet2WebViewActivity
        assertTrue(signIn.intent.getBooleanExtra("is_from_on_board_journey", false))
        // The sign-in server signs the user in and sends the page back to the app's redirect with a code
        val page = findWebView(signIn.window.decorView)!!
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).build()).execute().use { Uri.parse(it.header("Location")) }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirectRequest(back))
        assertTrue(runTasksUntil(30) { signIn.isFinishing })
        assertEquals(setOf("HX4821", "FQ2290"), BookingProvider.allBooking.map { it.bookingReference }.toSet())
        shadowOf(onboarding).receiveResult(signIn.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        val main = nextScreen(onboarding)
        assertHomeShown(main.get() as MainActivity)
        main.pause().stop()
    }

    @Test
    fun aNewerMandatoryReleaseOpensTheForcedUpgradeFirst() {
        val upgrade = File(backend.data, "settings/forceupgrade_config.json")
        upgrade.writeText(upgrade.readText().replace("\"15.0.0\"", "\"16.0.0\"").replace("\"upgrade_mandatory\": false", "\"upgrade_mandatory\": true"))
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true)
        val screen = nextScreen(splash).visible().get()
        assertTrue(screen is AppUpgradeActivity)
        assertTrue(screen.intent.getBooleanExtra("is_force_upgrade_required", false))
        // The page shows the config's forced upgrade: its texts and only its update button.
        val drawn = drawnUntil(ComposeScreen(screen), "Time to update")
        assertTrue(drawn.toString(), drawn.containsAll(listOf("This version of the app is no longer supported.", "Update now")))
        assertFalse(drawn.contains("Not now"))
    }

    // Without the forced-upgrade config the splash stays (a failed config load), and the search data it loads ends:
    // the departure schedules are stored and no load is left sending.
    @Test
    fun aFailedConfigLoadEndsItsSearchDataLoad() {
        File(backend.data, "settings/forceupgrade_config.json").delete()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true) {
            refetchSearchEntryPoints()
            AirportsDetailManager.allScheduleDataMap.clear()
        }
        val loading = { AirportsDetailManager.coroutineContext[Job]!!.children.any { it.isActive } }
        assertTrue(runTasksUntil(40) { AirportsDetailManager.allScheduleDataMap.isNotEmpty() && !loading() })
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    // The remote config's app_kill_switch turned on: the launcher opens the offline screen with the switch's texts.
    @Test
    fun aKillSwitchSetInTheRemoteConfigOpensTheOfflineScreen() {
        val values = File(backend.data, "remote_config_values.json")
        values.writeText("""{"app_kill_switch": {"kill_switch": true, "kill_switch_title": "We'll be back soon"}}""")
        System.setProperty("remote.config.values", values.path)
        val offline = nextScreen(startLauncher(backend, consentGiven = true))
        assertTrue(offline.get() is OfflineActivity)
        val title = { offline.get().findViewById<TextView>(R.id.tvErrorTitle)?.text?.toString() }
        assertTrue(title().toString(), runTasksUntil(20) { title() == "We'll be back soon" })
        offline.pause().stop()
    }

    @Test
    fun aNewerOptionalReleaseOffersTheUpgradeAndItsSecondaryButtonGoesOnToTheMainScreen() {
        val upgrade = File(backend.data, "settings/forceupgrade_config.json")
        upgrade.writeText(upgrade.readText().replace("\"15.0.0\"", "\"16.0.0\""))
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true)
        val screen = nextScreen(splash).visible().get() as AppUpgradeActivity
        assertFalse(screen.forceUpgradeRequired)
        val drawn = ComposeScreen(screen)
        assertTrue(drawn.labels().toString(), drawn.settle(50) { "Not now" in drawn.labels() })
        drawn.press("Not now")
        // The upgrade screen hands the splash its result; the splash routes on.
        shadowOf(splash).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val main = nextScreen(splash)
        assertHomeShown(main.get() as MainActivity)
        main.pause().stop()
    }

    @Test
    fun aMinimumOsAboveTheDevicesOpensTheRetireOsNoticeFromTheMainScreen() {
        val features = File(backend.data, "settings/feature_config.json")
        features.writeText(features.readText().replace("\"android_minimum_sdk_version\": 26", "\"android_minimum_sdk_version\": 36"))
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true)
        val main = nextScreen(splash)
        val notice = nextScreen(main.get()).get() as RetireOSActivity
        val text = notice.findViewById<TextView>(com.callarix.ui_homescreen.R.id.txtSubTitle)
        assertTrue(runTasksUntil { text.text.toString() == "Your phone's software is no longer supported." })
        main.pause().stop()
    }

    @Test
    fun withConsentStoredTheLauncherGoesStraightToTheMainScreen() {
        val splash = startLauncher(backend, consentGiven = true)
        assertHomeShown(nextScreen(splash).get() as MainActivity)
        // The app config's sign-in configuration, stored on the way, names the stand-in's sign-in server.
        assertEquals(backend.baseUrl() + "/authorize", MyJet2Utils.getAppAuthData().authorizationEndpoint)
    }
}
