/*
 * Runs on Robolectric against a TestBackend and checks the guide that a trade booking's checklist
 * tile opens. Each test calls openGuide first. That starts MainActivity, stores the app config and
 * one backend booking, and resumes so the home tab shows that booking's HPBSFragment. It then
 * presses the tile and returns the controller of the activity the tap started. The test itself
 * stops that guide, while stop() tears down the main screen and the backend afterwards.
 */
package com.callarix.holidays.ui.activity

import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.nextScreen
import com.callarix.holidays.shownPage
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeAppConfig
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.layOut
import com.callarix.ui_homescreen.ui.activity.YoutubeActivity
import org.robolectric.Shadows.shadowOf
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import android.view.View
import android.widget.CheckBox
import com.callarix.holidays.laidOutRow
import com.callarix.holidays.rowTexts
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.AddChecklistItemFragment
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The guide to the perfect holiday, as a customer who booked through a travel agent reaches it: the home tab opens
// their one (trade) booking, whose checklist tile opens the guide with the config's trade checklist.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HolidayGuideRouteTest {
    /**
     * JUnit makes a new test instance for every test method, so every test gets its own backend,
     * which stop() closes.
     */
    private val backend = TestBackend()
    /**
     * Assigned only inside openGuide, so every test must call it before teardown, or stop() fails
     * on the uninitialised property.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @After
    fun stop() {
        // Pause comes before stop to keep the activity lifecycle order.
        screen.pause().stop()
        backend.close()
    }

    // Home, then the trade booking's checklist tile: the guide it opens
    private fun openGuide(): ActivityController<out android.app.Activity> {
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeAppConfig(main)
        // Booking reference, surname and date of birth are stored before the pause and resume
        // below, so the home tab reads them when it comes back.
        storeBackendBooking(main, "HT2604", "Okafor", "1975-02-17")

        // Back in the app, the home tab opens the one trade booking's home.
        screen.pause().resume()
        val drawn = ComposeScreen(main)
        // The current labels are the failure message, so a timeout shows what the screen held.
        assertTrue(drawn.labels().toString(), drawn.settle(200) { shownPage(main) is HPBSFragment && "Holiday checklist" in drawn.labels() })
        // The opened page must be bound to the booking stored above, not merely be an
        // HPBSFragment.
        assertEquals("HT2604", (shownPage(main) as HPBSFragment).bookingData?.bookingReference)

        drawn.press("Holiday checklist")
        // The return type is out Activity because callers cast it to the guide themselves.
        return nextScreen(main)
    }

    @Test
    fun aTradeBookingsChecklistTileOpensTheGuideWithItsChecklist() {
        val opened = openGuide()
        val guide = opened.get() as GuideToPerfectHolidayActivity
        // The stored config's trade checklist gives four rows, and the wait allows up to 20 rounds
        // of tasks for the adapter to fill.
        assertTrue(runTasksUntil(20) { guide.binding.recyclerGuideToPerfect.adapter?.itemCount == 4 })
        assertEquals("Holiday checklist", guide.binding.tvHeader.text.toString())
        assertEquals("Things to do before you go", guide.binding.tvChecklistDescription.text.toString())
        opened.pause().stop()
    }

    // A double tap on "add an item" opens one add-item dialog.
    @Test
    fun aDoubleTapOnAddItemOpensOneDialog() {
        val opened = openGuide()
        val guide = opened.get() as GuideToPerfectHolidayActivity
        // Both clicks land before any queued task runs, so the second comes before the first
        // dialog is attached.
        guide.binding.btnAddChecklist.performClick()
        guide.binding.btnAddChecklist.performClick()
        assertTrue(runTasksUntil(5) { guide.supportFragmentManager.findFragmentByTag(guide.ADD_CHECKLIST) != null })
        // Counting fragments by tag proves the second click added no second dialog.
        assertEquals(1, guide.supportFragmentManager.fragments.count { it.tag == guide.ADD_CHECKLIST })
        opened.pause().stop()
    }

    // The checklist's welcome video button plays the video in the app's player.
    @Test
    fun aGuidesWelcomeVideoButtonOpensTheVideo() {
        val opened = openGuide()
        val guide = opened.get() as GuideToPerfectHolidayActivity
        val list = guide.binding.recyclerGuideToPerfect
        assertTrue(runTasksUntil(20) { list.adapter?.itemCount == 4 })
        // The list is laid out so its rows are bound before searching them for the button text.
        layOut(list)
        findViewWithText(list, "Watch our welcome video")!!.performClick()
        // The shadow records the started intent instead of launching the player.
        val started = shadowOf(guide).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, started.component!!.className)
        assertEquals("wElc0m3", started.getStringExtra("v"))
        opened.pause().stop()
    }

    // The guide's checklist: "add an item" shows and adds the item typed; a tick is kept when the guide opens again.
    @Test
    fun theGuidesChecklistAddsAnItemAndKeepsATick() {
        val opened = openGuide()
        val guide = opened.get() as GuideToPerfectHolidayActivity
        val rows = guide.binding.recyclerGuideToPerfect
        assertTrue(runTasksUntil(20) { rows.adapter?.itemCount == 4 })
        assertEquals(View.VISIBLE, guide.binding.btnAddChecklist.visibility)
        guide.binding.btnAddChecklist.performClick()
        // The dialog's binding is usable only once its view exists, so the wait is on the view and
        // not just the tag.
        assertTrue(runTasksUntil(5) { (guide.supportFragmentManager.findFragmentByTag(guide.ADD_CHECKLIST) as? AddChecklistItemFragment)?.view != null })
        val add = guide.supportFragmentManager.findFragmentByTag(guide.ADD_CHECKLIST) as AddChecklistItemFragment
        add.binding.txtTitle.setText("Buy sun cream")
        add.binding.btnAddItem.performClick()
        assertTrue(runTasksUntil(10) { rows.adapter?.itemCount == 5 })
        // drop(4) skips the four config rows, so the typed item must be appended last.
        assertEquals(listOf("Buy sun cream"), rowTexts(rows, R.id.tvGuideTitle).drop(4))
        // The guide is stopped right after the tick, so the reopened guide must show it without
        // the first instance's views.
        laidOutRow(rows, 0).itemView.findViewById<CheckBox>(R.id.cbForChecklist).performClick()
        opened.pause().stop()

        // The tile again: the guide shows the added item and the tick.
        ComposeScreen(screen.get()).press("Holiday checklist")
        val again = nextScreen(screen.get()).get() as GuideToPerfectHolidayActivity
        val shown = again.binding.recyclerGuideToPerfect
        // Five rows means the added item was kept along with the four config rows.
        assertTrue(runTasksUntil(20) { shown.adapter?.itemCount == 5 })
        assertTrue(laidOutRow(shown, 0).itemView.findViewById<CheckBox>(R.id.cbForChecklist).isChecked)
    }
}
