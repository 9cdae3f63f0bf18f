/*
 * Runs the real launcher under the app's application class, with Firebase messaging and
 * installations shadowed, and checks what it shows before the main screen. The VPN tests make the
 * VPN check report true and pause the choreographer. They poll with runTasksUntil until the alert
 * appears, then follow its positive button into the troubleshoot screen. The re-consent test seeds
 * a refused consent group and an old timer before launch and expects the re-consent activity next.
 * Any further screen started is kept in next so the teardown can stop it.
 */
package com.callarix.holidays.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.DialogFragment
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.launcher
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startLauncher
import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment
import com.callarix.ui_homescreen.utility.CommonUtility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer

/** The device reports an active VPN (the app's own check answers no VPN in this version). */
@Implements(CommonUtility::class)
class ShadowVpnActive {
    /**
     * Replaces the CommonUtility method only in tests that list this shadow in their config, so
     * every call there reports a VPN whatever the context.
     */
    @Implementation
    fun isVpnActive(context: Context): Boolean = true
}

// What the launcher asks before the main screen: the VPN prompt and the privacy re-consent.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
/**
 * With lazy loading on, Robolectric creates the application on first use rather than before each
 * test.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartPromptsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, closed in the
     * teardown.
     */
    private val backend = TestBackend()
    /**
     * Set only by the test that opens a further screen. It stays null in the others, so the
     * teardown's safe calls skip it.
     */
    private var next: ActivityController<*>? = null

    @After
    fun stop() {
        // The started screen is paused and stopped before the backend is closed.
        next?.pause()?.stop()
        backend.close()
    }

    @Test
    @Config(shadows = [ShadowVpnActive::class])
    fun withAVpnOnTheLauncherAsksToTurnItOffAndItsTroubleshootSheetExplainsWhy() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
        val splash = startLauncher(backend, consentGiven = true)
        // Once the loader has played, the VPN dialog instead of the main screen.
        assertTrue(runTasksUntil(30) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The title is read through the shadow, since AlertDialog has no public getter for it.
        assertEquals("Oops, something went wrong", shadowOf(dialog).title.toString())
        // Peeking leaves the queue as it is. Null shows the splash has not started any other
        // screen while the dialog is up.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        // "Troubleshoot": the sheet with the questions on VPNs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls until the tagged fragment is a VpnBottomSheetFragment; the type check is also
        // false while no fragment has that tag.
        assertTrue(runTasksUntil(10) { splash.supportFragmentManager.findFragmentByTag("VpnBottomSheetFragment") is VpnBottomSheetFragment })
        val drawn = ComposeScreen(splash)
        // The drawn labels are passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(drawn.allLabels().toString(), drawn.settle(50) {
            "Why do I need to turn off my VPN for the app to work?" in drawn.allLabels()
        })
    }

    // Turned with the troubleshoot sheet (a phone's) or dialog (a tablet's) open, the system re-creates it over the
    // re-created launcher, and its close asks about the VPN again.
    @Test
    @Config(shadows = [ShadowVpnActive::class])
    fun theTroubleshootSheetComesBackAfterATurnAndItsCloseAsksAgain() = turnWithTroubleshootOpen("VpnBottomSheetFragment")

    /**
     * Same flow with the large qualifier; only the expected fragment tag differs from the sheet
     * test.
     */
    @Test
    @Config(shadows = [ShadowVpnActive::class], qualifiers = "large")
    fun theTroubleshootDialogComesBackAfterATurnAndItsCloseAsksAgain() = turnWithTroubleshootOpen("VpnDialogFragment")

    /**
     * The tag is the one the troubleshoot fragment is looked up under, before and after the turn.
     */
    private fun turnWithTroubleshootOpen(tag: String) {
        ShadowChoreographer.setPaused(true)
        val splash = startLauncher(backend, consentGiven = true)
        assertTrue(runTasksUntil(30) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Builds a ComposeScreen on the given activity and fails unless the tagged fragment is a
        // DialogFragment with a showing dialog and a Close label is drawn. It returns the screen
        // so the caller can press in it.
        fun shown(on: SplashActivity) = ComposeScreen(on).also { drawn -> assertTrue(drawn.settle(50) {
            (on.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true && "Close" in drawn.allLabels() }) }
        shown(splash)

        // Copies the current configuration and changes only the orientation, so the other
        // qualifiers, such as large, are kept.
        val turned = Configuration(splash.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // Applies the landscape configuration through the launcher's controller and takes the
        // resulting activity. The fragment must show again there before Close is pressed in its
        // window.
        shown(launcher.configurationChange(turned).visible().get()).pressInWindows("Close")
        // Closing the restored troubleshoot screen must bring the VPN alert back.
        assertTrue(runTasksUntil(10) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
    }

    @Test
    fun aConsentRefusedLongAgoIsAskedForAgainWithTheConfiguredReasons() {
        ShadowChoreographer.setPaused(true)
        // The lambda passed to startLauncher seeds the stored consent state for this launch.
        val splash = startLauncher(backend, consentGiven = true) {
            // Targeting was refused 30 days ago (the interval is 14 days).
            RuntimeEnvironment.getApplication().getSharedPreferences("com.lansano.otpublishers.headless.consent", Context.MODE_PRIVATE)
                .edit().putInt("OT_GROUP_CONSENT_C0003", 0).commit()
            // 30L keeps the product a Long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which is
            // more than Int's maximum of 2,147,483,647.
            SharedPrefUtils.putPref("reconsent timer", System.currentTimeMillis() - 30L * 24 * 3600 * 1000)
        }
        // Controller for the activity the splash started, made visible and kept in next for the
        // teardown.
        next = nextScreen(splash).visible()
        // The cast fails the test if the started screen is any other activity.
        val reconsent = next!!.get() as OneTrustReconsentActivity
        val drawn = ComposeScreen(reconsent)
        // Waits until the title, the message and one configured reason are all drawn; the labels
        // are the failure message.
        assertTrue(drawn.labels().toString(), drawn.settle(50) {
            drawn.labels().containsAll(listOf("Your privacy choices", "We'd like to ask again about cookies.", "Better offers"))
        })
    }
}
