package com.callarix.holidays

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// An app link opens the launcher (ACTION_VIEW); the splash hands it to the main screen, which opens its page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLinkTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<out Activity>

    @After
    fun restore() {
        if (::screen.isInitialized) screen.pause().stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        backend.close()
    }

    private fun openLink(link: String): MainActivity {
        screen = nextScreen(startLauncher(backend, consentGiven = true, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        return screen.get() as MainActivity
    }

    @Test
    fun manageBookingLinkOfABookingNotStoredOpensTheLoginWithItsReferenceAndSurname() {
        val main = openLink("https://www.getaway.example/mmb/direct/login?pkgUID=HX4821&Surname=Whitfield")
        val pages = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
        runTasksUntil(30) { (pages.primaryNavigationFragment as? WebViewFragment)?.view != null }
        assertEquals(R.id.navigation_mmb_login, main.navController.currentDestination!!.id)
        val args = (pages.primaryNavigationFragment as WebViewFragment).requireArguments()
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
        assertEquals(null, main.appLinkValue)
    }
}
