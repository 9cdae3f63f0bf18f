package com.callarix.holidays

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.room.Room
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.holidays.ui.activity.SplashActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

// The device's Firebase start-up provider does not run under Robolectric (and there are no google-services values
// here): the push token and the installation id come from these instead.
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("fcm-token")

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }
}

@Implements(FirebaseInstallations::class)
class ShadowFirebaseInstallations {
    @Implementation
    fun getId(): Task<String> = Tasks.forResult("firebase-id")

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseInstallations = Shadow.newInstanceOf(FirebaseInstallations::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class Jet2ApplicationTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun appAndSplashStartThroughTheGeneratedComponent() {
        // onCreate injected the worker factory from the Dagger component and registered the AJO notifications
        val app = RuntimeEnvironment.getApplication() as Jet2Application
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("jet2_ajo_notification_channel"))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.callarix.holidays.utils.LocalExceptionHandler)

        // The launcher screen gets its fields and view models from the same component. SQLCipher has no JVM library, so
        // the database is the app's schema in memory; the splash animation repeats until it routes on, so the screen is
        // resumed, not idled.
        Jet2DB::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, Jet2DB::class.java).allowMainThreadQueries().build())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().get()
        assertNotNull(splash.firebaseAnalyticsHelper)
        assertTrue(splash.activitySplashBinding.viewModel === splash.splashViewModel)
        println("Shown: ${splash.javaClass.simpleName}")
    }
}
