/*
 * Drives the bookings page on a test host over a mocked bookings service. The open helper stubs
 * the service's first page, injects an analytics mock and a bookings view model, and shares an
 * account view model. It then adds the fragment and runs the main looper until the page has
 * counted its bookings and shows a given text. Tests read texts from the Compose semantics tree,
 * press a node's click action or call the add-booking action directly, and then check posted
 * events and service calls.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import androidx.compose.runtime.mutableStateOf
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import unnamed.AddBookingAction
import io.mockk.mockk
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.textsUnder

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2BookingsFragmentTest {
    private lateinit var host: BoardingPassHost
    /**
     * The booking count the fragment reported during open, kept for the assertions that follow.
     */
    private var counted = ""
    private lateinit var api: MyJet2BookingsAPI

    /**
     * Every semantics node of the page, from the unmerged root of the Compose view under the
     * host's window; the !! throws if no Compose root is found.
     */
    private fun nodes() = allNodes(composeRoot(host.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun texts() = textsUnder(nodes().first())

    /**
     * Builds a booking in which only area, airport, reference and type vary; every other field is
     * fixed.
     */
    private fun booking(ref: String, type: String, area: String, airport: String) =
        MyJet2Bookings(area, "2026-07-01T00:00:00", "PMI", airport, 7, 1, "", false, "", "Smith", ref, "2026-07-08T00:00:00", type, "")

    /** Opens the bookings page over an account service that answers [page] for the first page. */
    private fun open(page: MyJet2BookingResponse, shown: String): MyJet2BookingsFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        api = mockk(relaxed = true)
        // Matches only the arguments 1 and 5 in that order; any other call gets the relaxed mock's
        // default.
        coEvery { api.getBookingData(any(), 1, 5) } returns page
        host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2BookingsFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        // On Dispatchers.Main the view model's work runs as main looper tasks, which is why open
        // idles the looper below.
        host.viewModels[MyJet2BookingsViewModel::class.java] = MyJet2BookingsViewModel(api, Dispatchers.Main)
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        host.share(account)
        val fragment = MyJet2BookingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idles in 20 ms steps until bookingCount is non-empty or five seconds of wall-clock time
        // pass; a timeout doesn't fail here, it only leaves the count empty.
        var end = System.currentTimeMillis() + 5000
        while (fragment.bookingCount.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        counted = fragment.bookingCount
        // The page is drawn again once its bookings are in: in the full run a screen's later frames may not come
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // The same kind of wait, now for the shown text, with up to five more seconds.
        end = System.currentTimeMillis() + 5000
        while (shown !in texts() && System.currentTimeMillis() < end) {
            // in the full run later frames may not recompose without this
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return fragment
    }

    // The page asks for the account's first page of bookings and lists each one: destination and reference.
    @Test
    fun bookingsPageListsTheAccountsBookings() {
        open(MyJet2BookingResponse(
            2, arrayListOf(booking("ABC123", "Jet2Holidays", "Majorca", "Palma"), booking("XYZ789", "Jet2", "Tenerife", "Tenerife South")), 200
        ), "Booking Ref: XYZ789")
        val texts = texts()
        assertTrue(texts.toString(), "Majorca" in texts && "Booking Ref: ABC123" in texts)
        assertTrue(texts.toString(), "Tenerife South" in texts && "Booking Ref: XYZ789" in texts)
        // One flight booking and one other
        assertEquals("1|1", counted)
    }

    // With no bookings the page offers the searches: its holiday button opens the holiday search.
    @Test
    fun noBookingsPageOpensTheHolidaySearch() {
        open(MyJet2BookingResponse(0, arrayListOf(), 200), "Search holidays")
        // Finds the first clickable node with a "Search holidays" text anywhere under it and runs
        // its click action directly, without a touch.
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Search holidays" } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Removing the sticky event both reads it and keeps it from reaching later tests; a null
        // here fails the next assertion.
        val event = EventBus.getDefault().removeStickyEvent(SharedEvents.OpenSearchFromHome::class.java)
        assertEquals("Jet2holidays", event?.hubName)
    }

    // The add-booking action checks the reference first: a short one shows its message and sends nothing,
    // a valid one is added to the account.
    @Test
    fun addBookingActionAddsOnlyAValidReference() {
        val fragment = open(MyJet2BookingResponse(0, arrayListOf(), 200), "Search holidays")
        // Only the minimum-length message is stubbed; every other member of the model returns
        // relaxed defaults.
        val model = mockk<BookingsModel>(relaxed = true) {
            every { data.myJet2BookingsPageByPath.item.linkBooking.bookingRefMinLengthErrorMessage } returns "Too short"
        }
        // These states are shared by both calls of add, and each call builds a fresh action over
        // them.
        val ref = mutableStateOf("AB1")
        val message = mutableStateOf("")
        val loading = mutableStateOf(false)
        fun add() = AddBookingAction(fragment, null, model, mutableStateOf(false), ref, mutableStateOf(false),
            mutableStateOf<Any?>(null), message, loading).invoke()
        add()
        assertEquals("Too short", message.value)
        assertEquals(false, loading.value)
        ref.value = "ABC123"
        add()
        // Runs the work the second add posted to the main looper, so the service call is made
        // before it is verified.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one call across both adds shows that the short reference sent nothing.
        coVerify(exactly = 1) { api.addBooking(any(), any()) }
        coVerify { api.addBooking(any(), MyJet2AddBookingRequest("ABC123")) }
    }
}
