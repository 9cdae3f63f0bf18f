package com.callarix.holidays

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.callarix.holidays.ajo.AjoNotificationManager
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.NotificationRouterActivity
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

// An app link opens the launcher (ACTION_VIEW); the splash hands it to the main screen, which opens its page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLinkTest {
    /**
     * Read when the test instance is made, so that restore can put it back after the app has
     * started.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<out Activity>

    @After
    fun restore() {
        // Only if a test got as far as a screen; the screen is paused and stopped, not destroyed.
        if (::screen.isInitialized) screen.pause().stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        backend.close()
    }

    private fun openLink(link: String): MainActivity {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        // consentGiven stores consent as given earlier, before the splash is created.
        screen = nextScreen(startLauncher(backend, consentGiven = true, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        // The cast fails if the splash routed to any screen other than MainActivity.
        return screen.get() as MainActivity
    }

    @Test
    fun manageBookingLinkOfABookingNotStoredOpensTheLoginWithItsReferenceAndSurname() {
        val main = openLink("https://www.getaway.example/mmb/direct/login?pkgUID=HX4821&Surname=Whitfield")
        runTasksUntil(30) { (shownPage(main) as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        val args = (shownPage(main) as WebViewFragment).requireArguments()
        // The expected URL starts with backend.baseUrl(), so the link's own host is replaced by
        // the stored base-URL override. The pkgUID and Surname query values arrive as separate
        // arguments.
        assertEquals(listOf("${backend.baseUrl()}/mmb/direct/login", "HX4821", "Whitfield"),
            listOf("open_url", "booking_ref", "surname").map { args.getString(it) })
    }

    // With no booking the kiosk's checks fail: the bag drop opens on its error page, with the link as referral.
    @Test
    fun kioskLinkStartsTheBagDropOnceTheBookingsAreRefreshed() {
        val link = "https://www.getaway.example/bag-drop?applianceId=K-17"
        val main = openLink(link)
        runTasksUntil(30) { shadowOf(main).peekNextStartedActivity() != null }
        val bagDrop = shadowOf(main).nextStartedActivity
        assertEquals(DorvotiaActivity::class.java.name, bagDrop.component!!.className)
        assertEquals(link, bagDrop.getStringExtra("page_referral"))
        assertEquals(true, bagDrop.getBooleanExtra("show_close_button", false))
        // Once the bag drop has started, the main screen no longer holds the link.
        assertEquals(null, main.appLinkValue)
    }

    // A push (AJO) while the app is open: its notification opens the router, which hands its link to the main screen.
    @Test
    fun aPushsNotificationOpensItsLinkOnTheMainScreen() {
        val main = startMainActivity(backend).also { screen = it }
        // Takes the last registered listener whose class name starts with
        // AjoNotificationManager's; that match also covers its nested and anonymous classes.
        Airship.getPush().pushListeners.last { it.javaClass.name.startsWith(AjoNotificationManager::class.java.name) }
            .onPushReceived(PushMessage(Bundle().apply {
                putString("adb_title", "Your account")
                putString("adb_uri", "app://myjet2/account")
                putString("adb_a_type", "DEEPLINK")
            }), false)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() also asserts that exactly one notification was posted.
        val tapped = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        // Cleared so that the started activity checked below comes from the routed intent, not
        // from the main screen's own start.
        shadowOf(main.get()).clearNextStartedActivities()
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, tapped).create().get()
        // The router's started intent goes to the running main screen as a new intent, not to a
        // second MainActivity.
        main.newIntent(shadowOf(router).nextStartedActivity)
        runTasksUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
        val page = shadowOf(main.get()).nextStartedActivity
        assertEquals(MyJet2WebViewActivity::class.java.name, page.component!!.className)
        // The push's adb_uri value is expected unchanged as the page's deeplink extra.
        assertEquals("app://myjet2/account", page.getStringExtra("deeplink"))
    }
}
