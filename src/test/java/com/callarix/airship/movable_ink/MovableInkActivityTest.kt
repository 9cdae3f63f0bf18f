/*
 * Drives the Movable Ink link screen, which is started with a "url" and a "fallback" extra,
 * follows the link, then starts a VIEW intent and finishes. Two tests check that the fallback is
 * opened when the link cannot be resolved or when its redirects loop. The loop is set up in the
 * test backend's "movable-ink.json" map. The third runs the app from launch through consent and
 * onboarding to show that an Airship deep link on the configured domain ends on the message
 * centre.
 */
package com.callarix.airship.movable_ink

import android.content.Intent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.waitUntil
import com.callarix.airship.message.InboxMessageListFragment
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.ShadowFirebaseCrashlytics
import com.callarix.holidays.findViewWithText
import com.callarix.holidays.ui.activity.OneTrustBannerActivity
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.airship.message.MessageCentreActivity
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startLauncher
import com.urbanairship.Airship
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MovableInkActivityTest {
    @Test
    fun anUnresolvableLinkOpensTheFallbackAndFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovableInkActivity::class.java)
            .putExtra("url", "https://link.unresolvable.invalid/p/x")
            .putExtra("fallback", "https://example.com/offers")
        val activity = Robolectric.buildActivity(MovableInkActivity::class.java, intent).setup().get()

        // The screen finishes only once it has dealt with the link, so the test waits for that
        // before reading what it started.
        waitUntil(10) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The intent the screen started must be a VIEW of the fallback address, not of the link.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/offers", opened.dataString)
    }

    @Test
    fun aLinkWhoseRedirectsGoRoundInACircleOpensTheFallback() {
        TestBackend().use { backend ->
            File(backend.data, "movable-ink.json").writeText(
                """{ "a": "https://links.example.com/p/rp/b", "b": "https://links.example.com/p/rp/a" }""")
            val intent = Intent(RuntimeEnvironment.getApplication(), MovableInkActivity::class.java)
                .putExtra("url", "https://links.example.com/p/rp/a")
                .putExtra("fallback", "https://example.com/offers")
            val activity = Robolectric.buildActivity(MovableInkActivity::class.java, intent).setup().get()

            // Here the wait's own result is asserted, so a redirect loop that never ends fails at
            // this line.
            assertTrue(waitUntil(10) { activity.isFinishing })
            assertEquals("https://example.com/offers", shadowOf(activity).nextStartedActivity.dataString)
        }
    }

    // On the main screen an Airship deep link on the app config's Movable Ink domain opens this screen, which follows
    // the link's redirect (the backend stand-in's, through its relay) to the app's inbox link: the message centre.
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class,
        ShadowFirebaseCrashlytics::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations", "com.google.firebase.crashlytics"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aLinkOnTheMovableInkDomainEndsOnTheScreenItRedirectsTo() {
        TestBackend().use { backend ->
            ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
            // A fresh install: consent (Airship's among it) given on the banner, the onboarding's steps left for later.
            val banner = nextScreen(startLauncher(backend)).get() as OneTrustBannerActivity
            // Tapping "Accept all" gives the consent, and the next screen started is the
            // onboarding.
            findViewWithText(banner.window.decorView, "Accept all")!!.performClick()
            val onboarding = nextScreen(banner).visible().get()
            val steps = ComposeScreen(onboarding)
            // The onboarding has two steps that each offer "Maybe later"; each label is waited for
            // before it is pressed.
            repeat(2) {
                assertTrue(steps.settle(50) { "Maybe later" in steps.labels() })
                steps.press("Maybe later")
            }
            // After both steps the main screen comes next; it is kept so it can be paused and
            // stopped at the end.
            val main = nextScreen(onboarding)
            val app = RuntimeEnvironment.getApplication()
            // The deep link is sent only after the app config has stored the Movable Ink domain
            // the link uses.
            assertTrue(runTasksUntil(20) { SharedPrefUtils.getPref("movable_ink_domain", "") == "https://links.example.com" })
            Airship.deepLink("https://links.example.com/p/rp/inbox-offers")
            // Started intents are drained from the application until the one for
            // MovableInkActivity; first throws if the sequence ends with no match.
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MovableInkActivity::class.java.name }
            // The screen is built from that very intent, so it gets the extras the deep link
            // handling put on it.
            val link = Robolectric.buildActivity(MovableInkActivity::class.java, opened).setup().get()
            assertTrue(runTasksUntil(20) { link.isFinishing })
            val inbox = shadowOf(link).nextStartedActivity
            assertEquals("app://deeplink/inbox", inbox.dataString)
            // The package manager must resolve the inbox link to MessageCentreActivity, so the
            // route comes from the manifest's intent filters.
            assertEquals(MessageCentreActivity::class.java.name, app.packageManager.resolveActivity(inbox, 0)!!.activityInfo.name)
            val centre = Robolectric.buildActivity(MessageCentreActivity::class.java, inbox).create().start().postCreate(null).resume()
            val pages = centre.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            // The inbox pages are children of the primary navigation fragment; tasks run until an
            // InboxMessageListFragment is among them.
            assertTrue(runTasksUntil { pages.fragments.any { it is InboxMessageListFragment } })
            // Both screens are paused and stopped before the backend is closed at the end of use.
            centre.pause().stop()
            main.pause().stop()
        }
    }
}
