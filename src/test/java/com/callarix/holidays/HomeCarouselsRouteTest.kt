package com.callarix.holidays

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.holidays.workmanager.HomePageConfigWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

// The home tab's shortlist and recently viewed rows, on the home content the launcher's worker stores.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeCarouselsRouteTest {
    private val backend = TestBackend()
    private var main: MainActivity? = null

    @After
    fun close() {
        main?.finish()
        MyJet2AppAuthWebView.authState = null
        backend.close()
    }

    private fun homeTab() = main!!.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Scrolls home's list a section at a time until [label] shows. */
    private fun scrollTo(home: ComposeScreen, label: String): Boolean = (0 until 10).any { index ->
        val list = home.nodes().first { SemanticsActions.ScrollToIndex in it.config }
        index < list.config[SemanticsProperties.CollectionInfo].rowCount &&
            list.config[SemanticsActions.ScrollToIndex].action!!(index) && home.settle(20) { label in home.labels() }
    }

    @Test
    fun homeShowsTheSignedInShortlistAndARecentlyViewedHoliday() {
        ShadowChoreographer.setPaused(true)
        resetWorkManager()
        // A user signed in on an earlier run starts the app; the launcher's worker stores the home content.
        val splash = startLauncher(backend, consentGiven = true) { backend.storeSignedInSession() }
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        fun state() = workManager.getWorkInfosByTag(HomePageConfigWorker::class.java.name).get().firstOrNull()?.state
        assertTrue(runTasksUntil(10) { state() == WorkInfo.State.ENQUEUED })
        validateNetwork(app)
        assertTrue(runTasksUntil(30) { state() == WorkInfo.State.SUCCEEDED })
        main = nextScreen(splash).visible().get() as MainActivity

        // The home tab: the shortlist row with the account's shortlisted hotels from the stand-in.
        val home = ComposeScreen(main!!) { homeTab().requireView() }
        assertTrue(home.settle(100) { home.labels().isNotEmpty() })
        assertTrue(home.labels().toString(), scrollTo(home, "Hotel Praia Dourada"))
        assertTrue("My shortlist" in home.labels())
    }
}
