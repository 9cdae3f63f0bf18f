package com.callarix.holidays

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.callarix.backend.LocalBackend
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.cipher_key.Encryption
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.Closeable
import java.io.File
import java.nio.file.Files

// How the tests start the program: the real Jet2Application (tests annotate themselves with
// @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
// instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"]) and
// @LazyApplication(LazyApplication.LazyLoad.ON), so that the overrides are stored before the application is created)
// on the backend stand-in.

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

/** The backend stand-in on a copy of its data (it writes to it). */
class TestBackend : Closeable {
    val data: File = Files.createTempDirectory("backend").toFile()
        .also { File("stubs/com/callarix/backend/data").copyRecursively(it) }
    val server: LocalBackend = LocalBackend(data.toPath(), 0).start()

    fun baseUrl(): String = server.baseUrl()

    // Jet2Application reads its base-URL overrides from the default preferences at start, so they are stored before
    // the application is created, as the app stores them (SharedPrefUtils.putPref): encrypted with the app's cipher
    // key, which the app keeps in its private preferences.
    fun storeBaseUrlOverrides() {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.callarix.holidays-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        val cipherKey = "c3RhbmQtaW4gY2lwaGVyIGtleSBvZiAzMiBieXRlcyE="
        File(prefs, "cipher_key_store.xml").writeText("<map><string name=\"cipher_key\">$cipherKey</string></map>")
        val encryption = Encryption.getDefault(cipherKey, "com.callarix.holidays", ByteArray(16))!!
        val keys = listOf("update holiday url", "update flight url", "UPDATED_HOLIDAY_BOOKING_BASE_PATH",
            "UPDATED_FLIGHT_BOOKING_BASE_PATH", "myJet2PersonalDetail", "myJet2Address", "myJet2Document", "myJet2Booking",
            "myJet2ShortlistHoliday", "update transfers url")
        val urls = keys.associateWith { baseUrl() } + ("updated aem base url" to baseUrl() + "/graphql/execute.json")
        File(prefs, "com.callarix.holidays_preferences.xml").writeText(urls.entries.joinToString("", "<map>", "</map>") {
            "<string name=\"${it.key}\">${encryption.encryptOrNull(it.value)}</string>"
        })
        // an app that an earlier test started in this JVM left its preferences cached
        SharedPrefUtils::class.java.getDeclaredField("cachedPreferences").apply { isAccessible = true }.set(null, null)
    }

    override fun close() {
        server.close()
        data.deleteRecursively()
    }
}

/**
 * The main screen as the program shows it: the backend's overrides stored, the application created (through the
 * generated component), the app's database in memory, then MainActivity started and resumed. A test stops it at its
 * end (EventBus is one per sandbox).
 */
fun startMainActivity(backend: TestBackend): ActivityController<MainActivity> {
    backend.storeBaseUrlOverrides()
    useInMemoryJet2DB(RuntimeEnvironment.getApplication())
    EventBus.getDefault().removeAllStickyEvents()
    return Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
}

/**
 * A booking the main screen stores from the backend stand-in, as a login on the manage-booking page reports it
 * (MMBLoginEvent): runs the main looper a task at a time (busy indicators pulse) until the booking is stored.
 */
fun storeBackendBooking(main: MainActivity, reference: String, surname: String, birthDate: String): SingleAppBooking {
    EventBus.getDefault().post(SharedEvents.MMBLoginEvent(reference, surname, birthDate))
    val end = System.currentTimeMillis() + 10000
    while (BookingProvider.getBookingByBookingReference(reference) == null && System.currentTimeMillis() < end) {
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask()
        Thread.sleep(10)
    }
    return BookingProvider.getBookingByBookingReference(reference)!!
}

/**
 * Runs the main looper a task at a time until [done] or [seconds] of real time: busy indicators pulse for as long as
 * they are shown, so the looper is never idled to the end.
 */
fun runTasksUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask()
        Thread.sleep(5)
    }
    return true
}
