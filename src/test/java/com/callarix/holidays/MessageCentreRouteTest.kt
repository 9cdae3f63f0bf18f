/*
 * Runs the message-centre route under Robolectric with the real application. A listener call
 * starts an intent, which the test resolves through the package manager. The activity is then
 * built from that same intent and run until its nested navigation host holds the inbox list.
 * Base-URL overrides and an in-memory database are set up before the listener runs, and the
 * backend is closed after the test.
 */
package com.callarix.holidays

import com.callarix.airship.message.InboxMessageListFragment
import com.callarix.holidays.airship.message.MessageCentreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MessageCenterListener

// Airship's message-centre listener (registered when Airship is ready) opens the app's inbox link, which the message
// centre screen takes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessageCentreRouteTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun showingTheMessageCentreOpensTheInbox() {
        backend.storeBaseUrlOverrides()
        val app = RuntimeEnvironment.getApplication()
        useInMemoryJet2DB(app)
        // Robolectric records activities started from the application context instead of launching
        // them, so nextStartedActivity below returns the intent this call sends.
        MessageCenterListener(app).onShowMessageCenter(null)
        val link = shadowOf(app).nextStartedActivity
        // Resolving through the package manager checks that the manifest maps the link to
        // MessageCentreActivity, not just that some intent was sent.
        assertEquals(MessageCentreActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // ActivityController.create does not run postCreate, so it is called explicitly before
        // resume.
        val screen = Robolectric.buildActivity(MessageCentreActivity::class.java, link).create().start().postCreate(null).resume()
        // The list is two levels down: in the child manager of the fragment set as primary
        // navigation fragment.
        val pages = screen.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // the inbox's message list
        assertTrue(runTasksUntil { pages.fragments.any { it is InboxMessageListFragment } })
        screen.pause().stop()
    }
}
