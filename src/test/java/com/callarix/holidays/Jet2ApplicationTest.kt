package com.callarix.holidays

import androidx.room.Room
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.holidays.ui.activity.SplashActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

// The device's Firebase start-up provider does not run under Robolectric (it has no google-services values here
// either): the push token and the installation id come from these instead.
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

    @Test
    fun appStartsAndOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication() as Jet2Application
        assertNotNull(app.workManagerConfiguration.workerFactory)
        // SQLCipher has no JVM library: the splash reads the app's own schema from an unencrypted in-memory file
        Jet2DB::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, Jet2DB::class.java).allowMainThreadQueries().build())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.window.decorView)
    }
}
