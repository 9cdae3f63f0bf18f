package com.callarix.holidays

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import com.callarix.backend.LocalBackend
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants
import com.callarix.block_common_utils.cipher_key.Encryption
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SplashActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Files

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

/** Jet2DB's schema in memory as the app's database (SQLCipher has no JVM library), for tests that start the real app. */
fun useInMemoryJet2DB(context: Context): Jet2DB =
    Room.inMemoryDatabaseBuilder(context, Jet2DB::class.java).allowMainThreadQueries().build().also {
        Jet2DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, it)
    }

@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class Jet2ApplicationTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    // The app's servers are the backend stand-in, on a copy of its data (it writes to it).
    private val data = Files.createTempDirectory("backend").toFile()
        .also { File("stubs/com/callarix/backend/data").copyRecursively(it) }
    private val backend = LocalBackend(data.toPath(), 0).start()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        backend.close()
        data.deleteRecursively()
    }

    // Jet2Application reads its base-URL overrides from the default preferences at start, so they are stored before
    // the application is created, as the app stores them (SharedPrefUtils.putPref): encrypted with the app's cipher
    // key, which the app keeps in its private preferences.
    private fun storeBaseUrlOverrides() {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.callarix.holidays-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        val cipherKey = "c3RhbmQtaW4gY2lwaGVyIGtleSBvZiAzMiBieXRlcyE="
        File(prefs, "cipher_key_store.xml").writeText("<map><string name=\"cipher_key\">$cipherKey</string></map>")
        val encryption = Encryption.getDefault(cipherKey, "com.callarix.holidays", ByteArray(16))!!
        val keys = listOf("update holiday url", "update flight url", "UPDATED_HOLIDAY_BOOKING_BASE_PATH",
            "UPDATED_FLIGHT_BOOKING_BASE_PATH", "myJet2PersonalDetail", "myJet2Address", "myJet2Document", "myJet2Booking",
            "myJet2ShortlistHoliday", "update transfers url")
        val urls = keys.associateWith { backend.baseUrl() } + ("updated aem base url" to backend.baseUrl() + "/graphql/execute.json")
        File(prefs, "com.callarix.holidays_preferences.xml").writeText(urls.entries.joinToString("", "<map>", "</map>") {
            "<string name=\"${it.key}\">${encryption.encryptOrNull(it.value)}</string>"
        })
        // an app that an earlier test started in this JVM left its preferences cached
        SharedPrefUtils::class.java.getDeclaredField("cachedPreferences").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun appAndSplashStartThroughTheGeneratedComponent() {
        storeBaseUrlOverrides()
        // onCreate injected the worker factory from the Dagger component and registered the AJO notifications
        val app = RuntimeEnvironment.getApplication() as Jet2Application
        assertEquals(backend.baseUrl(), CommonConstants.CONFIG_BASE_URL)
        assertEquals(backend.baseUrl() + "/graphql/execute.json", Constants.AEM_BASE_URL)
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("jet2_ajo_notification_channel"))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is com.callarix.holidays.utils.LocalExceptionHandler)

        // The launcher screen gets its fields and view models from the same component. SQLCipher has no JVM library, so
        // the database is the app's schema in memory; the splash animation repeats until it routes on, so the screen is
        // resumed, not idled.
        val db = useInMemoryJet2DB(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().get()
        assertNotNull(splash.firebaseAnalyticsHelper)
        assertTrue(splash.activitySplashBinding.viewModel === splash.splashViewModel)
        // The device reports a network with internet (Robolectric calls no network callback by itself).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // Connected, the splash fetches the forced-upgrade and feature settings from the backend and keeps the feature
        // config in the database. Bounded: the main looper runs one task at a time, as idling it would play the splash
        // animation for ever.
        var config: String? = null
        for (i in 0 until 300) {
            config = db.globalConfigDao().getValueByKey("app_config")?.apiValue
            if (config != null) break
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(20)
        }
        assertEquals(26, Gson().fromJson(config, ConfigAndroid::class.java).androidMinSdkVersion)
        shadowOf(splash).nextStartedActivity?.let { println("Routes to: ${it.component?.className}") }
        println("Shown: ${splash.javaClass.simpleName}")
    }
}
