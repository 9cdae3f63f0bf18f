/*
 * Robolectric tests that post home's link events on the EventBus to a started MainActivity and
 * check what it opens. The modal link checks the started WebContentModelActivity intent's url and
 * title extras. The terms link checks the activity's compose bottom sheet view, read through its
 * semantics nodes and the web view inside it. Each test must assign screen, because the @After
 * method stops it and closes the backend.
 */
package com.callarix.holidays.ui.activity

import com.callarix.holidays.startedScreen
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.findWebView
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.shownPage
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Home's links that open a page over the main screen: the info bar's link, the terms sheet and the booked home's
// travel help tile.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeLinksRouteTest {
    private val backend = TestBackend()
    /**
     * Lateinit: a test that never assigns it makes stop() throw before backend.close() runs.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        // The controller is paused before it is stopped, following the activity lifecycle order.
        screen.pause().stop()
        backend.close()
    }

    /** The modal web page the main screen started. */
    private fun modalPage(main: MainActivity): Intent {
        // peekNextStartedActivity only looks at the started intent and leaves it queued, so
        // startedScreen can still read it after the wait.
        assertTrue(runTasksUntil(10) { shadowOf(main).peekNextStartedActivity() != null })
        return startedScreen(main, WebContentModelActivity::class.java)
    }

    @Test
    fun theHomeInfoBarsLinkOpensItsPage() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // The incident banner's link, as home posts it: the banner's page in the modal web view under the incident title.
        val link = backend.baseUrl() + "/travel-update"
        EventBus.getDefault().post(SharedEvents.OpenDynamicInfoBarUrl(link, "Incident"))
        val page = modalPage(main)
        // Pairing url with title checks both extras in one assertion, so a failure prints both
        // values.
        assertEquals(link to "Incident", page.getStringExtra("url") to page.getStringExtra("title"))
    }

    @Test
    fun homesTermsLinkOpensTheTermsSheet() {
        // visible() attaches the activity to a window; Compose content is drawn only there, so the
        // sheet's nodes exist only after this call.
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        val drawn = ComposeScreen(main)

        // A content tile's terms link, as home posts it on phones: the terms page in the sheet over the tabs.
        val terms = backend.baseUrl() + "/terms"
        EventBus.getDefault().post(SharedEvents.ShowHomeBottomSheet(terms))
        // This is a lambda so each call reads the sheet's nodes afresh; the tree changes as the
        // sheet recomposes.
        val sheet = { sheetNodes(main) }
        assertTrue(drawn.settle(20) { sheet().any { "Terms and conditions" in it.texts() } })
        // The web view is looked up again on every call, because it is added to the sheet only
        // after the terms text shows.
        val page = { findWebView(main.binding.composeBottomSheet) }
        assertTrue(drawn.settle(20) { page() != null })
        // page() is non-null here: the settle above returned true only once it was found.
        assertEquals(terms, shadowOf(page()).lastLoadedUrl)

        // Its close hides it.
        sheet().first { "Close" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Closing is checked three ways: the text leaves the tree, the activity's state flag
        // clears, and the host view becomes GONE.
        assertTrue(drawn.settle(20) { sheet().none { "Terms and conditions" in it.texts() } })
        assertFalse(main.bottomSheetVisibleState.value)
        assertEquals(View.GONE, main.binding.composeBottomSheet.visibility)
    }

    @Test
    fun theBookedHomesTravelHelpTileOpensTheTravelSafetyPage() {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        // The booking is stored and made current before the panel event, so the home that event
        // opens reads this booking.
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))
        val drawn = ComposeScreen(main)
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Bookings"))
        // The safe casts keep the check false, not throwing, until the shown page is an
        // HPBSFragment with its config call done.
        assertTrue(drawn.settle(100) { (shownPage(main) as? HPBSFragment)?.hpbsViewModel?.hpbsConfigCallDone?.value == true })

        // The holiday's travel help tile: the configured safety page in the modal web view.
        assertTrue(drawn.labels().toString(), drawn.settle(100) { "Travel help hub" in drawn.labels() })
        // The travel help label sits in a child node, so the click goes to the clickable parent
        // whose children carry that text.
        drawn.nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { "Travel help hub" in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val page = modalPage(main)
        // The expected address is built from the app's holiday base URL constant, not from the
        // backend's baseUrl.
        assertEquals(CommonConstants.HOLIDAY_BASE_URL + "/safe-travel" to "Travel Safety",
            page.getStringExtra("url") to page.getStringExtra("title"))
    }

    /** The nodes the main screen's sheet view draws. */
    private fun sheetNodes(main: MainActivity): List<SemanticsNode> =
        (main.binding.composeBottomSheet.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()

    /**
     * A node without a Text property yields an empty list, so "in" checks on it are simply false.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
}
