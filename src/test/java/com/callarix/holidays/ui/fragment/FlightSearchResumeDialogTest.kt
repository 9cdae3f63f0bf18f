/*
 * Shows the resume-search dialog in a test activity with a relaxed analytics mock and checks that
 * it sends its view event exactly once.
 */
package com.callarix.holidays.ui.fragment

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.mockk
import io.mockk.verify
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightSearchResumeDialogTest {

    // The flight search's resume dialog, shown after a cross-sell, reports one view of itself.
    @Test
    fun aShownResumeDialogReportsOneView() {
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.extraInjectors += FlightSearchResumeDialog_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = analytics
        // showNow adds the dialog synchronously, so the verify below sees every event sent while
        // the dialog was created and shown. A null tag is accepted.
        FlightSearchResumeDialog("flight_results", true).showNow(host.supportFragmentManager, null)
        // exactly = 1 fails both when the event is missing and when it is sent more than once, and
        // all six arguments must match.
        verify(exactly = 1) {
            analytics.trackCustomEventCrossSell("cross_sell_resume_search", "view", "resume_search", "flight_results", "jet2flights", "continue_search")
        }
    }
}
