package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.ui.semantics.SemanticsActions
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.signIn
import com.callarix.holidays.startMainActivity
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

// My bookings, signed in on the stand-in: from the main screen the hub's event opens the page, which lists the
// account's bookings; its add-booking card opens the sheet, where a booking reference is added to the account and the
// page's pop-up says so.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"], qualifiers = "w360dp-h800dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddBookingSheetTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    private fun linked() = JsonParser.parseString(File(backend.data, "account-bookings.json").readText()).asJsonArray.map { it.asString }

    @Test
    fun theSheetAddsABookingByItsReference() {
        val main = startMainActivity(backend).visible()
        backend.signIn()
        val screen = ComposeScreen(main.get())
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings("hub"))
        assertTrue(screen.labels().toString(), screen.settle(300) { "Booking Ref: FQ2290" in screen.labels() && "Add booking" in screen.labels() })

        // the page scrolls down to its add-booking card, whose button opens the sheet
        screen.nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        screen.settle(3)
        screen.tap("Add booking")
        screen.settle(10)
        val input = screen.nodes().first { SemanticsActions.SetText in it.config }.boundsInRoot.center
        screen.type(input.x, input.y, "HK7730")
        screen.click("Add booking", last = true)
        // the sheet closes, the page lists the booking and its pop-up says it is added, not that it is someone else's
        assertTrue(screen.labels().toString(),
            screen.settle { "Booking Ref: HK7730" in screen.labels() && "Booking added successfully" in screen.labels() })
        assertTrue(screen.allLabels().toString(), screen.allLabels().none { "belongs to someone else" in it })
        // its close takes it away
        screen.press("close")
        assertTrue(screen.labels().toString(), screen.settle(20) { "Booking added successfully" !in screen.labels() })
        assertEquals(listOf("HX4821", "FQ2290", "HK7730"), linked())
        main.pause().stop()
    }
}
