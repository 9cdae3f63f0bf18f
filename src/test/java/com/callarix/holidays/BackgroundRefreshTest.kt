package com.callarix.holidays

import androidx.work.WorkInfo
import com.callarix.flow_roomdb.database.Jet2DB
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackgroundRefreshTest {
    private val backend = TestBackend()

    @After
    fun close() = backend.close()

    // Connected, the launcher schedules the home page config worker; once the device reports the network validated,
    // WorkManager runs it through the app's Hilt worker factory, and it stores the content service's home page.
    @Test
    fun theLauncherSchedulesTheHomePageConfigWorkerWhichStoresTheHomePage() {
        // Frames run only as the clock moves (the splash's busy indicator pulses for as long as it is shown).
        ShadowChoreographer.setPaused(true)
        resetWorkManager()
        val splash = startLauncher(backend, consentGiven = true)
        val app = RuntimeEnvironment.getApplication()
        assertTrue(runTasksUntil(10) { homePageConfigWorkState() == WorkInfo.State.ENQUEUED })
        validateNetwork(app)
        val ran = runTasksUntil(30) { homePageConfigWorkState() == WorkInfo.State.SUCCEEDED }
        println("HomePageConfigWorker: ${homePageConfigWorkState()}")
        assertTrue(ran)
        val stored = Jet2DB.getInstance(splash)!!.globalConfigDao().getValueByKey("home_page_aem_config_key")?.apiValue
        assertTrue(stored!!.contains("Travel update"))
        splash.finish()
    }
}
