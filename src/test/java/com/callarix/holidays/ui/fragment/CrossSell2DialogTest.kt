/*
 * Shows the cross-sell dialog in a test activity, clicks its new-search button, and checks the
 * analytics calls, a static flag on CrossSell2Dialog and that the dialog has gone. The main looper
 * is idled after the show and after the click, so that posted main-thread work for display and
 * dismissal runs before the checks.
 */
package com.callarix.holidays.ui.fragment

import android.os.Looper
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_flight_smart_search.R
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The flight cross-sell dialog: "start a new search" reports the click with the stage it was given, marks the
// holiday search as started from it and closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class CrossSell2DialogTest {
    @Test
    fun startNewSearchReportsMarksAndCloses() {
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += CrossSell2Dialog_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        // "flight_extras" is the stage passed in, and both verified analytics calls must carry it
        // back unchanged.
        val dialog = CrossSell2Dialog.newInstance(true, "flight_extras")
        dialog.show(host.supportFragmentManager, "cross_sell")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.dialog!!.findViewById<android.view.View>(R.id.btnStartNewSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Each verify checks only that the call happened with these exact arguments, not the order
        // of the two calls.
        verify { analytics.trackCustomEventCrossSell("cs_search_hols_message", "view", "NULL", "flight_extras", "exampleflights", "") }
        verify { analytics.trackCustomEventCrossSell("cs_search_hols_message", "click", "start_new_holiday_search", "flight_extras", "exampleflights", "") }
        // isCSSearchHolidayBtnClicked is static, so it stays true for later tests in the same
        // process unless something resets it.
        assertTrue(CrossSell2Dialog.isCSSearchHolidayBtnClicked)
        // After the looper idles, isAdded is false, meaning the click dismissed the dialog.
        assertFalse(dialog.isAdded)
    }
}
