/*
 * Robolectric test that starts the error activity under the app's own application class, with
 * Firebase messaging, installations and analytics replaced by shadows, then drives the activity's
 * alert and reads the analytics event the shadow recorded.
 */
package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

// The error screen through the generated component: its alert asks to report the issue; reporting closes the alert
// and sends the report-issue event through the injected analytics helper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class, ShadowFirebaseAnalytics::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations", "com.google.firebase.analytics"])
class ErrorActivityTest {
    /**
     * Captured when the test instance is built, so that a handler installed during app or activity
     * startup does not carry over into later tests.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun reportingTheIssueClosesTheAlertAndLogsTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so its alert is already
        // showing when the next line looks it up.
        Robolectric.buildActivity(ErrorActivity::class.java).setup().get()

        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(alert.isShowing)
        assertEquals(app.getString(R.string.report_issue), shadowOf(alert).message.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs whatever the click posted to the main looper; without this, the dismissal and the
        // logged event may not be visible to the checks below.
        ShadowLooper.idleMainLooper()

        assertFalse(alert.isShowing)
        // last() throws if the shadow recorded no event at all.
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("popup_report_issue", name)
        assertEquals("erroractivity", params.getString("page"))
    }
}
