package com.callarix.holidays

import android.app.NotificationManager
import android.content.Context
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
import com.callarix.holidays.ui.activity.AppUpgradeActivity
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.holidays.ui.activity.OneTrustBannerActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class Jet2ApplicationTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    private val backend = TestBackend()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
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

    @Test
    fun aFreshInstallGoesThroughTheConsentBannerAndOnboardingToTheMainScreen() {
        val splash = startLauncher(backend)
        // The boot chain completes and no consent is stored: the consent banner comes first.
        val banner = nextScreen(splash).get() as OneTrustBannerActivity
        findViewWithText(banner.window.decorView, "Accept all")!!.performClick()
        assertEquals(1, banner.otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004"))
        // Accepted: the onboarding journey; its opt-in step's and its sign-in step's "maybe later" lead on to main.
        val onboarding = nextScreen(banner).get() as OnBoardingJourneyActivity
        onboarding.onClickNegativeCta2("maybe_later", false, null, true)
        onboarding.onClickNegativeCta2("maybe_later", false, null, true)
        assertHomeShown(nextScreen(onboarding).get() as MainActivity)
    }

    @Test
    fun aNewerMandatoryReleaseOpensTheForcedUpgradeFirst() {
        val upgrade = File(backend.data, "settings/forceupgrade_config.json")
        upgrade.writeText(upgrade.readText().replace("\"15.0.0\"", "\"16.0.0\"").replace("\"upgrade_mandatory\": false", "\"upgrade_mandatory\": true"))
        val splash = startLauncher(backend, consentGiven = true)
        val screen = nextScreen(splash).get()
        assertTrue(screen is AppUpgradeActivity)
        assertTrue(screen.intent.getBooleanExtra("is_force_upgrade_required", false))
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
