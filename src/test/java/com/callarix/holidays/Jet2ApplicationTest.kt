package com.callarix.holidays

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

// The device's Firebase start-up provider does not run under Robolectric (and there are no google-services values
// here): the push token comes from this instead.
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class],
    instrumentedPackages = ["com.google.firebase.messaging"])
class Jet2ApplicationTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun appStartsThroughTheGeneratedComponent() {
        // onCreate injected the worker factory from the Dagger component and registered the AJO notifications
        val app = RuntimeEnvironment.getApplication() as Jet2Application
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("jet2_ajo_notification_channel"))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.callarix.holidays.utils.LocalExceptionHandler)
    }
}
