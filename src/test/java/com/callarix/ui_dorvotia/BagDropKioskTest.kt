package com.callarix.ui_dorvotia

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsActions
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.text
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.dorvotia.airwareapplianceapi.BagTagPrinterPeripheralStatus
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.dorvotia.airwareapplianceapi.ScaleData
import com.dorvotia.airwareapplianceapi.ScalePeripheralStatus
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.dorvotia.airwareapplianceapi.WeightUnit
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import com.callarix.holidays.allNodes

// The bag drop kiosk from its app link: the booking saved in the app departs from the kiosk's airport within hours,
// both travellers checked in online. The kiosk's Bluetooth link can't be reached here, so its session is marked open as
// the connection callback marks it, and its scale and tag printer report as their callbacks post.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BagDropKioskTest {
    private val backend = TestBackend()
    private var kiosk: ActivityController<DorvotiaActivity>? = null
    private val holidays get() = File(backend.data, "bookings/holidays.json")

    @After
    fun tearDown() {
        kiosk?.pause()?.stop()?.destroy()
        backend.close()
    }

    private fun bookings(): JsonArray = JsonParser.parseString(holidays.readText()).asJsonArray

    private fun JsonArray.booking(reference: String): JsonObject =
        map { it.asJsonObject }.first { it["bookingReference"].asString == reference }

    /** HC3318 (Rhys, two bags, and Nadia Pemberton, one bag, from BHX) leaves in three hours, both checked in. */
    private fun departingSoon() {
        val all = bookings()
        val flights = all.booking("HC3318")["flightSummary"].asJsonObject
        val out = DateTime.now().plusHours(3)
        for ((leg, departs) in listOf("outbound" to out, "inbound" to out.plusDays(10))) {
            val flight = flights[leg].asJsonObject
            for ((key, at) in listOf("localDepartureDateTime" to departs, "departureDateTimeUtc" to departs,
                    "localArrivalDateTime" to departs.plusHours(2), "arrivalDateTimeUtc" to departs.plusHours(2)))
                flight.addProperty(key, at.text())
            flight["passengers"].asJsonArray.forEach { it.asJsonObject.addProperty("checkedIn", true) }
        }
        holidays.writeText(all.toString())
    }

    /** The kiosk's QR code scanned: the app saved the booking earlier, and the kiosk's link opens the bag drop. */
    private fun scanKioskCode(): Pair<DorvotiaActivity, ComposeScreen> {
        departingSoon()
        val screen = startMainActivity(backend)
        val main = screen.get()
        storeBackendBooking(main, "HC3318", "Pemberton", "1981-10-04")
        // The bag drop settings, as the config worker fetches and stores them.
        runBlocking { main.mainViewModel.mainInteractor.callDorvotiaConfig() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        DorvotiaActivity.isDorvotiaSessionActive = true
        // The link as the splash hands it on: the main screen refreshes the bookings, checks them and starts the bag drop.
        val link = "https://www.callarix.com/bag-drop?applianceId=BHX-K7702"
        main.handleIntent(Intent().putExtra("APP_LINK_VALUE", link))
        assertTrue(runTasksUntil(30) { shadowOf(main).peekNextStartedActivity() != null })
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(listOf("BHX-K7702", link), listOf(intent.getStringExtra("applianceId"), intent.getStringExtra("page_referral")))
        screen.pause().stop().destroy()
        // Frames run as the clock moves, so an indicator the main screen left animating can't keep the kiosk busy.
        ShadowChoreographer.setPaused(true)
        kiosk = Robolectric.buildActivity(DorvotiaActivity::class.java, intent).create().start().resume().visible()
        val activity = kiosk!!.get()
        return activity to ComposeScreen(activity)
    }

    /** Moves the clock until the screen shows [label]; fails with what it shows instead. */
    private fun ComposeScreen.waitFor(label: String, steps: Int) {
        val shown = settle(steps) { label in labels() }
        assertTrue("$label not in ${labels()}", shown)
    }

    /** Taps the select button on [name]'s passenger card. */
    private fun ComposeScreen.selectPassenger(name: String) {
        val card = nodes().last { n -> allNodes(n).any { name in it.labels() } && allNodes(n).any { it.config.contains(SemanticsActions.OnClick) } }
        allNodes(card).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(3)
    }

    /** The kiosk's scale reports a stable weight, as its callback posts it. */
    private fun DorvotiaActivity.weigh(kg: Float) =
        dorvotiaViewModel.scaleData.postValue(ScaleStatusResult(ScalePeripheralStatus.WEIGHT_STABLE, ScaleData(kg, WeightUnit.Kg)))

    private fun issuedTags(): JsonArray? = JsonParser.parseString(File(backend.data, "kiosk.json").readText()).asJsonObject["bagTags"]?.asJsonArray

    // The booking's passengers are listed from the kiosk's passenger store; Nadia's bag is weighed within the
    // allowance, the departure control gives its tag, the printer prints it, and back on the list her bag is tagged.
    @Test
    fun kioskLinkListsThePassengersAndTagsAWeighedBag() {
        val (activity, screen) = scanKioskCode()
        screen.waitFor("Mrs Nadia Pemberton", 200)
        assertTrue("Mr Rhys Pemberton" in screen.labels())
        assertTrue("1 bag(s), up to 22 kg each" in screen.labels())

        screen.selectPassenger("Mrs Nadia Pemberton")
        screen.waitFor("Weigh your bag", 200)
        screen.tap("Continue")
        activity.weigh(18.4F)
        assertTrue(screen.settle(200) { activity.dorvotiaViewModel.bagTagResponse.value != null })
        assertEquals("0225000001", activity.dorvotiaViewModel.bagTagResponse.value!!.bagTagNumber)
        assertEquals(18.4, issuedTags()!!.single().asJsonObject["weightKg"].asDouble, 0.001)

        activity.dorvotiaViewModel.printerStatus.postValue(BagTagPrinterStatusResult(BagTagPrinterPeripheralStatus.PRINTED))
        screen.waitFor("Attach your bag tag", 200)
        screen.tap("My bag is tagged")
        screen.waitFor("Go to the bag drop", 100)
        screen.tap("Done")
        screen.waitFor("1 bag(s) tagged", 200)
        assertTrue("Mrs Nadia Pemberton" in screen.labels())
        // The checked-in card shows the booking's outbound flight above the passenger cards.
        val shown = screen.labels()
        val flight = shown.indexOfFirst { it.startsWith("LS1215") }
        assertTrue(shown.indexOf("Flight details") in 0 until flight)
        assertTrue(flight < shown.indexOf("Passengers") && shown.indexOf("Passengers") < shown.indexOf("Mrs Nadia Pemberton"))
    }

    // A bag over the brand's excess weight gets no tag: the overweight page asks to repack it.
    @Test
    fun bagOverTheAllowanceShowsTheOverweightPage() {
        val (activity, screen) = scanKioskCode()
        screen.waitFor("Mrs Nadia Pemberton", 200)
        screen.selectPassenger("Mrs Nadia Pemberton")
        screen.waitFor("Weigh your bag", 200)
        screen.tap("Continue")
        activity.weigh(26.5F)
        screen.waitFor("Your bag is too heavy", 100)
        assertEquals(null, issuedTags())
    }

    // Sent back from the overweight page to weigh the repacked bag, the weigh page waits for a new weighing: the heavy
    // bag's last reading doesn't send it straight back to the overweight page, and the lighter bag then gets its tag.
    @Test
    fun theRepackedBagIsWeighedAgain() {
        val (activity, screen) = scanKioskCode()
        screen.waitFor("Mrs Nadia Pemberton", 200)
        screen.selectPassenger("Mrs Nadia Pemberton")
        screen.waitFor("Weigh your bag", 200)
        screen.tap("Continue")
        activity.weigh(26.5F)
        screen.waitFor("Your bag is too heavy", 100)

        screen.tap("Continue")
        screen.waitFor("Please place one bag on the scale.", 100)
        screen.settle(20)
        assertFalse("Your bag is too heavy" in screen.labels())
        assertEquals(null, issuedTags())

        screen.tap("Continue")
        activity.weigh(18.4F)
        assertTrue(screen.settle(200) { activity.dorvotiaViewModel.bagTagResponse.value != null })
        assertEquals(18.4, issuedTags()!!.single().asJsonObject["weightKg"].asDouble, 0.001)
    }

    // The helper approves the heavy bag: the reason picked on the sheet the helper's QR code opens is sent, and the
    // printing step asks for the bag's tag at its weight as an override.
    @Test
    fun approvedOverrideTagsTheHeavyBag() {
        val (activity, screen) = scanKioskCode()
        screen.waitFor("Mrs Nadia Pemberton", 200)
        screen.selectPassenger("Mrs Nadia Pemberton")
        screen.waitFor("Weigh your bag", 200)
        screen.tap("Continue")
        activity.weigh(26.5F)
        screen.waitFor("Your bag is too heavy", 100)
        // The QR screen opens the sheet this way on a valid code (the camera can't scan here).
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val passenger = host.childFragmentManager.fragments.filterIsInstance<WeightYourBagFragment>().last().passenger
        host.navController.navigate(R.id.dorvotiaBottomSheetFragment,
            Bundle().apply { putBoolean("KEY_IS_VALID", true); putParcelable("passenger", passenger) })
        screen.settle(5)
        screen.pressInWindows("Medical equipment")

        assertTrue(screen.settle(200) { activity.dorvotiaViewModel.bagTagResponse.value != null })
        val kiosk = JsonParser.parseString(File(backend.data, "kiosk.json").readText()).asJsonObject
        assertEquals("MEDICAL", kiosk["overrides"].asJsonArray.single().asJsonObject["overrideReason"].asString)
        assertEquals(26.5, issuedTags()!!.single().asJsonObject["weightKg"].asDouble, 0.001)
    }

    // A booking the departure control doesn't know: selecting its passenger opens the error page.
    @Test
    fun unknownBookingShowsTheErrorPage() {
        val (_, screen) = scanKioskCode()
        screen.waitFor("Mrs Nadia Pemberton", 200)
        val all = bookings()
        all.remove(all.booking("HC3318"))
        holidays.writeText(all.toString())

        screen.selectPassenger("Mrs Nadia Pemberton")
        screen.waitFor("Something went wrong", 200)
        assertFalse("Weigh your bag" in screen.labels())
    }
}
