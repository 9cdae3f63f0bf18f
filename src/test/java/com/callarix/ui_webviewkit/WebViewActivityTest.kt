package com.callarix.ui_webviewkit

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.useInMemoryJet2DB
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.ui_webviewkit.ui.activity.WebViewActivity
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import unnamed.BookingPassConfirmListener
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

// The web view screen gets its view models from the app's generated component, opens the page its intent names, and
// a login on that page asks to save the booking: "Yes" hands the booking to the app as a login event.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class WebViewActivityTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val logins = mutableListOf<SharedEvents.MMBLoginEvent>()

    @Subscribe
    fun onLogin(event: SharedEvents.MMBLoginEvent) { logins.add(event) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun opensTheGivenPageAndAPageLoginReachesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        useInMemoryJet2DB(app)
        EventBus.getDefault().register(this)
        // The busy indicator's pulse restarts itself at its end: frames come only when the test moves the clock
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, WebViewActivity::class.java).putExtra("open_url", "/mmb/direct/login")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = shadowOf(activity.webView)
        assertTrue(webView.lastLoadedUrl.startsWith(CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/login"))

        (webView.getJavascriptInterface("Jet2WebInterface") as WebViewKitInterface).MMBLogin(true, "AB1234", "Smith", "1980-02-01")
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.save_booking_message), shadowOf(dialog).message.toString())
        // "Yes" (the button's click message does not reach its listener under Robolectric: the listener is called)
        BookingPassConfirmListener(activity, "AB1234", "Smith", "1980-02-01").onClick(dialog, DialogInterface.BUTTON_POSITIVE)

        assertEquals(listOf("AB1234", "Smith", "1980-02-01", "Yes"),
            logins.single().let { listOf(it.bookingReference, it.passengerSurname, it.dateOfBirth, it.initiatedBy) })
    }
}
