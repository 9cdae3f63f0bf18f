package com.callarix.holidays

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Intent
import android.net.Uri
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.room.Room
import com.callarix.backend.LocalBackend
import com.amazon.connect.chat.sdk.LocalChatService
import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.models.StartChatResponse.Data.StartChatResult
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.cipher_key.Encryption
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import com.callarix.ui_dorvotia.datasource.usecase.GetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetDorvotiaPassengerDataUseCase
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.RecentViewedProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import android.content.DialogInterface
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.robolectric.shadows.ShadowAlertDialog
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.Closeable
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.io.File
import java.nio.file.Files
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.mockk.mockk
import java.lang.reflect.Proxy
import javax.inject.Provider
import com.callarix.holidays.airship.message.MessageCentreActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.ui_boardingpass.ui.fragment.FlowsController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.callarix.holidays.workmanager.HomePageConfigWorker
import org.joda.time.DateTime

// How the tests start the program: the real Jet2Application (tests annotate themselves with
// @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
// instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"]) and
// @LazyApplication(LazyApplication.LazyLoad.ON), so that the overrides are stored before the application is created)
// on the backend stand-in.

// The device's Firebase start-up provider does not run under Robolectric (and there are no google-services values
// here): the push token, the installation id and crash reporting come from these instead.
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

/** Crash reporting, which the consent's result switches on or off (instrumented package `com.google.firebase.crashlytics`). */
@Implements(FirebaseCrashlytics::class)
class ShadowFirebaseCrashlytics {
    @Implementation
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    @Implementation
    fun log(message: String) {}

    @Implementation
    fun recordException(throwable: Throwable) {}

    @Implementation
    fun sendUnsentReports() {}

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = Shadow.newInstanceOf(FirebaseCrashlytics::class.java)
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
        // calls to the hosts the code names go through the stand-in's relay (its proxy and trust store)
        .also { it.clientProperties().forEach { (key, value) -> System.setProperty(key, value) } }
        // HttpsURLConnection keeps the JVM's first default SSL context, made before this relay's trust store was set
        .also { HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }.trustManagers, null)
        }.socketFactory) }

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
        // an app that an earlier test started in this JVM left its bookings, recently viewed holidays, sign-in and
        // holiday search results page (on that app's main screen, which no test destroys) in memory
        BookingProvider.allBooking = arrayListOf()
        BookingProvider.setCurrentBooking(null)
        RecentViewedProvider.recentViewedData = arrayListOf()
        MyJet2AppAuthWebView.authState = null
        SearchHolidayWebViewFragment.destroyInstance()
    }

    override fun close() {
        server.clientProperties().keys.forEach { System.clearProperty(it) }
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
    resumeComposeUiDispatcher()
    backend.storeBaseUrlOverrides()
    val bus = unregisterEarlierScreens()
    useInMemoryJet2DB(RuntimeEnvironment.getApplication())
    startManifestProviders(RuntimeEnvironment.getApplication())
    bus.removeAllStickyEvents()
    return Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
}

/**
 * Screens that an earlier test started and left started or created are still subscribed (EventBus is one per sandbox):
 * they would handle this app's events with that app's view models and database.
 */
fun unregisterEarlierScreens(): EventBus = EventBus.getDefault().also { bus ->
    (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
        .keys.toList().forEach { bus.unregister(it) }
}

/**
 * The content providers of the manifest, which a device starts with the app's process and Robolectric doesn't: each
 * from its manifest entry. ML Kit's context is one per process: the one an earlier test's app made is dropped first.
 */
fun startManifestProviders(app: Context) {
    MlKitContext::class.java.declaredFields.first { it.type == MlKitContext::class.java }.apply { isAccessible = true }.set(null, null)
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create()
    }
}

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once per sandbox and outlives each test. When a
 * test ends with its run posted on the main looper or its frame callback on the choreographer, Robolectric clears both
 * for the next test but the dispatcher stays marked as scheduled: it never posts again, so no Compose effect, snapshot
 * notice (the snapshot manager's coroutine runs on it) or recomposition runs. Its marks are cleared and its run and
 * frame posted again, so what was left queued runs as the cleared posts would have run it. Called as a test starts.
 */
fun resumeComposeUiDispatcher() {
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(ui, false)
    ui.dispatch(EmptyCoroutineContext, Runnable {})
}

/**
 * A booking the main screen stores from the backend stand-in, as a login on the manage-booking page reports it
 * (MMBLoginEvent): runs the main looper a task at a time (busy indicators pulse) until the booking is stored.
 */
fun storeBackendBooking(main: MainActivity, reference: String, surname: String, birthDate: String): SingleAppBooking {
    EventBus.getDefault().post(SharedEvents.MMBLoginEvent(reference, surname, birthDate))
    runTasksUntil(10) { BookingProvider.getBookingByBookingReference(reference) != null }
    return BookingProvider.getBookingByBookingReference(reference)!!
}

/**
 * A flight booking the main screen stores from the backend stand-in: the flights login page reports the login
 * (JSEvents.MMBLoginEvent) and the save dialog's Yes keeps it.
 */
fun storeBackendFlightBooking(main: MainActivity, reference: String, surname: String, departure: String): SingleAppBooking {
    EventBus.getDefault().post(SharedEvents.OpenMMBAutoLogin(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, null, isflightMMB = true))
    runTasksUntil { (shownPage(main) as? WebViewFragment)?.view != null }
    (shownPage(main) as WebViewFragment).webViewModel.jsLiveData.value = JSEvents.MMBLoginEvent(reference, surname, departure)
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    runTasksUntil { BookingProvider.getBookingByBookingReference(reference) != null }
    return BookingProvider.getBookingByBookingReference(reference)!!
}

/**
 * Signs in on the stand-in's sign-in server as the sign-in web view does (its /authorize sends back a code, /token
 * trades it for tokens) and keeps the access token where the app keeps it; returns the session's ID token. Call it once
 * the application is created.
 */
fun TestBackend.signIn(): String {
    val http = OkHttpClient.Builder().followRedirects(false).build()
    val code = http.newCall(Request.Builder().url("${baseUrl()}/authorize?redirect_uri=app:/in&nonce=n").build()).execute()
        .use { it.header("Location")!!.substringAfter("code=") }
    val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).add("client_id", "app").build()
    val tokens = http.newCall(Request.Builder().url("${baseUrl()}/token").post(form).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    SharedPrefUtils.putPref("access_token", tokens["access_token"].asString)
    return tokens["id_token"].asString
}

/**
 * A session signed in on an earlier run: [signIn]'s tokens with the sign-in's authorization response, kept in the
 * preferences ("PrefAuthState") as the sign-in web view's client keeps them. Call it once the application is created.
 */
fun TestBackend.storeSignedInSession() {
    val idToken = signIn()
    val config = AuthorizationServiceConfiguration(Uri.parse("${baseUrl()}/authorize"), Uri.parse("${baseUrl()}/token"))
    val request = AuthorizationRequest.Builder(config, "app", ResponseTypeValues.CODE, Uri.parse("app:/in")).build()
    val response = AuthorizationResponse.Builder(request).setAuthorizationCode("code").build()
    val tokens = TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer").setIdToken(idToken)
        .setAccessToken(SharedPrefUtils.getPref("access_token", "")).build()
    SharedPrefUtils.putPref("PrefAuthState", AuthState(response, tokens, null).jsonSerializeString())
}

/** Scrolls home's list a section at a time until [label] shows (the rows fill as their content comes). */
fun scrollTo(home: ComposeScreen, label: String): Boolean = home.settle(30) {
    // the list is looked up again before each scroll: a recomposition while settling may replace its node
    fun list() = home.nodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config }
    val rows = list()?.config?.get(SemanticsProperties.CollectionInfo)?.rowCount ?: return@settle false
    (0 until rows).any { index ->
        list()?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index) == true &&
            home.settle(3) { label in home.labels() }
    }
}

/**
 * An activity's Compose content (or that of the view [top] gives, one page of several) as the user sees and drives it
 * (there is no Compose test rule here): its nodes' labels (content descriptions and texts), taps on them, and typing
 * into the field under a point as the keyboard does. Frames run only as [settle] moves the clock, so loaders and
 * sheet animations can't keep the looper busy.
 */
class ComposeScreen(private val activity: Activity, private val top: () -> View = { activity.window.decorView }) {
    init {
        ShadowChoreographer.setPaused(true)
    }

    private val root: ViewRootForTest get() = composeRoot(top())!!

    fun nodes(): List<SemanticsNode> = composeRoot(top())?.let { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

    fun SemanticsNode.labels(): List<String> = config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } +
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    fun labels(): List<String> = nodes().flatMap { it.labels() }

    /** Moves the clock 100 ms a step (the app's network threads run meanwhile) until [done], for at most [steps] steps. */
    fun settle(steps: Int = 80, done: () -> Boolean = { false }): Boolean {
        repeat(steps) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            composeRoot(top())?.measureAndLayoutForTest()
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }

    fun node(label: String): SemanticsNode = nodes().first { label in it.labels() }

    /**
     * Clicks the node labelled [label] (or the clickable in or around it) through its click action, as accessibility
     * does: rows below the fold of Robolectric's screen take no touch.
     */
    fun press(label: String) {
        val labelled = node(label)
        val node = (allNodes(labelled) + generateSequence(labelled.parent) { it.parent }).first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!()
        settle(3)
    }

    /** As [press], in whichever window shows [label] (a sheet's rows below the fold take no touch). */
    fun pressInWindows(label: String) {
        val labelled = windowNodes().first { label in it.second.labels() }.second
        val node = (allNodes(labelled) + generateSequence(labelled.parent) { it.parent }).first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!()
        settle(3)
    }

    /** Taps the middle of the node labelled [label]. */
    fun tap(label: String) {
        val at = node(label).boundsInRoot.center
        touch(at.x, at.y)
        settle(3)
    }

    private fun touch(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        root.view.dispatchTouchEvent(MotionEvent.obtain(0, 10, it, x, y, 0))
        settle(2)
    }

    /** Touches the screen at [x], [y] (root coordinates), then types [text] there in place of what the field held. */
    fun type(x: Float, y: Float, text: String) {
        touch(x, y)
        root.view.onCreateInputConnection(EditorInfo())!!.apply {
            deleteSurroundingText(1000, 1000)
            commitText(text, 1)
        }
        settle(3)
    }

    /** Each window's Compose root: the activity's and those of its menus and dialogs (windows of their own). */
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.mapNotNull { composeRoot(it) }
    }

    fun windowNodes(): List<Pair<ViewRootForTest, SemanticsNode>> =
        roots().flatMap { root -> allNodes(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it } }

    fun allLabels() = windowNodes().flatMap { it.second.labels() }

    /** Touches the middle of the node labelled [label] in whichever window shows it (the last such node if [last]). */
    fun click(label: String, last: Boolean = false) = click(last, label) { label in it.labels() }

    /** Touches the middle of the node [which] picks (one without a label, e.g. an icon hidden from accessibility). */
    fun click(last: Boolean = false, what: String = "node", which: (SemanticsNode) -> Boolean) {
        val matches = windowNodes().filter { which(it.second) }
        check(matches.isNotEmpty()) { "$what in ${allLabels()}" }
        val (root, node) = if (last) matches.last() else matches.first()
        val at = node.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.dispatchTouchEvent(MotionEvent.obtain(0, 10, it, at.x, at.y, 0))
            settle(2)
        }
        settle(5)
    }
}

/**
 * The device reports a network with internet (Robolectric calls no network callback by itself), one it has checked
 * if [validated].
 */
fun connectNetwork(context: Context, validated: Boolean = false) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi(validated))
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
}

private fun wifi(validated: Boolean) = ShadowNetworkCapabilities.newInstance().also {
    shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
}

/** The device reports its network validated, as it does once it has checked it (WorkManager's network constraint waits for it). */
fun validateNetwork(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = wifi(validated = true)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
}

/**
 * WorkManager keeps the instance that the sandbox's first application made on first use, with that application's worker
 * factory; it is dropped, so that the application a test starts makes its own.
 */
fun resetWorkManager() {
    for (field in listOf("sDelegatedInstance", "sDefaultInstance"))
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
}

/** The screen [from] starts next, once it has started one: created, started and resumed with its intent. */
fun nextScreen(from: Activity, seconds: Int = 30): ActivityController<out Activity> {
    check(runTasksUntil(seconds) { shadowOf(from).peekNextStartedActivity() != null }) {
        "${from.javaClass.simpleName} started no screen"
    }
    val intent: Intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(screen, intent).create().start().resume()
        .also { println("Shown: ${screen.simpleName}") }
}

/** The controller of the launcher that [startLauncher] started last (to turn it). */
lateinit var launcher: ActivityController<SplashActivity>

/**
 * The launcher screen as the device starts it: the backend's overrides stored, the application created, the app's
 * database in memory, SplashActivity shown and the device connected. Robolectric's window does not tell an image
 * view's drawable that it is shown, so the loader's animation drawable is shown as on a device (it then plays its
 * second and the splash routes on). An [intent] is the one the launcher is opened with (an app link's ACTION_VIEW);
 * [beforeStart] runs once the application is created, before the splash (what the device kept from earlier runs).
 * With [validatedNetwork] the network is validated before the splash starts, so WorkManager finds its network
 * constraint met as it begins to track it: it reads the state once and then waits for its callback, which Robolectric,
 * unlike the device, tells nothing on registering, so a validation reported meanwhile would be lost.
 */
fun startLauncher(backend: TestBackend, consentGiven: Boolean = false, intent: Intent? = null,
                  validatedNetwork: Boolean = false, beforeStart: () -> Unit = {}): SplashActivity {
    resumeComposeUiDispatcher()
    backend.storeBaseUrlOverrides()
    val app = RuntimeEnvironment.getApplication()
    if (consentGiven) storeConsent()
    beforeStart()
    useInMemoryJet2DB(app)
    unregisterEarlierScreens().removeAllStickyEvents()
    if (validatedNetwork) connectNetwork(app, validated = true)
    launcher = Robolectric.buildActivity(SplashActivity::class.java, intent).create().start().resume().visible()
    val splash = launcher.get()
    println("Shown: SplashActivity")
    connectNetwork(app, validatedNetwork)
    val loader = splash.activitySplashBinding.lottieView
    runTasksUntil(10) { loader.composition != null }
    loader.drawable?.setVisible(true, false)
    return splash
}

/** Consent given earlier: the consent SDK's stored groups (all given) and the app's banner-shown flag. */
fun storeConsent() {
    val app = RuntimeEnvironment.getApplication()
    val groups = app.getSharedPreferences("com.lansano.otpublishers.headless.consent", Context.MODE_PRIVATE).edit()
    listOf("C0001", "C0002", "C0003", "C0004", "C0007").forEach { groups.putInt("OT_GROUP_CONSENT_$it", 1) }
    groups.commit()
    SharedPrefUtils.putPref("one_trust_screen_shown_once", true)
}

/** The view of [root]'s tree that shows [text] (a button's label), or null. */
fun findViewWithText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findViewWithText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** [v] and every view under it. */
fun viewsUnder(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsUnder(g.getChildAt(it)) } } ?: emptyList())

/** Taps the clickable view that holds [v] (a row's text), as the user taps the row. */
fun tapRowOf(v: View) {
    var row: View = v
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** The web view in [v]'s tree (the first one found), or null. */
fun findWebView(v: View): WebView? = v as? WebView
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

/** The main frame's redirect to [url], as a browser hands it to the page's web view client. */
fun redirectRequest(url: Uri) = object : WebResourceRequest {
    override fun getUrl() = url
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/**
 * Runs the main looper's due tasks one at a time while the app's background work goes on, until [done] or [seconds]
 * of real time; with none due it moves the clock 100 ms (delayed posts, and the frames of a paused choreographer,
 * come due as it moves). Busy indicators pulse for as long as they are shown, so the looper is never idled to the end.
 */
fun runTasksUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    val looper = Shadows.shadowOf(Looper.getMainLooper())
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        if (looper.isIdle) ShadowSystemClock.advanceBy(100, TimeUnit.MILLISECONDS) else looper.runOneTask()
        Thread.sleep(5)
    }
    return true
}

/**
 * The launcher screen as [startLauncher] shows it, on a device without a network (no active network, so the network
 * monitor reports none): the backend's overrides stored, the application created, the app's database in memory
 * ([stored] puts in what the device kept from earlier runs), the loader's animation shown.
 * Frames run only as the clock moves, so an animation an earlier test left running can't keep showing it busy.
 */
fun startLauncherOffline(backend: TestBackend, stored: (Jet2DB) -> Unit = {}): SplashActivity {
    resumeComposeUiDispatcher()
    ShadowChoreographer.setPaused(true)
    backend.storeBaseUrlOverrides()
    val app = RuntimeEnvironment.getApplication()
    stored(useInMemoryJet2DB(app))
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    EventBus.getDefault().removeAllStickyEvents()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().visible().get()
    val loader = splash.activitySplashBinding.lottieView
    runTasksUntil(10) { loader.composition != null }
    loader.drawable?.setVisible(true, false)
    return splash
}

/** The feature config fetched from the backend stand-in and stored, as the splash does before it opens the main screen. */
fun storeAppConfig(main: MainActivity) {
    kotlinx.coroutines.runBlocking { main.mainViewModel.mainInteractor.callAppConfig() }
}

/** The home page config (the live flight and home panel config) fetched from the backend stand-in and stored, as the main screen loads it at start. */
fun storeHomeConfig(main: MainActivity) {
    kotlinx.coroutines.runBlocking { main.mainViewModel.mainInteractor.callSingleAppConfig() }
}

/** The search resources (airports, destinations) fetched from the backend stand-in and stored, as the splash does at boot. */
fun storeSearchResources(main: MainActivity) {
    kotlinx.coroutines.runBlocking { main.mainViewModel.searchUseCase.callResourcesApibyBrand() }
}

/** The main screen on a search tab, the home config loaded as the main screen loads it at start (the splash stores it). */
fun startOnSearchTab(backend: TestBackend, tabId: Int): ActivityController<MainActivity> {
    val screen = startMainActivity(backend).visible()
    refetchSearchEntryPoints()
    val main = screen.get()
    storeHomeConfig(main)
    main.mainViewModel.callAppConfigData()
    runTasksUntil(20) { com.callarix.flow_storage.provider.CarouselProvider.getAllKSPFromConfig() != null }
    main.binding.navView.selectedItemId = tabId
    return screen
}

/**
 * From the launcher on a validated network, the main screen on its home tab once the launcher's worker stored the home
 * content; [beforeStart] as in [startLauncher]. The launcher is finished.
 */
fun startLauncherOnHome(backend: TestBackend, beforeStart: () -> Unit = {}): ActivityController<MainActivity> {
    ShadowChoreographer.setPaused(true)
    resetWorkManager()
    val splash = startLauncher(backend, consentGiven = true, validatedNetwork = true, beforeStart = beforeStart)
    runTasksUntil(30) { homePageConfigWorkState()?.isFinished == true }
    @Suppress("UNCHECKED_CAST")
    return (nextScreen(splash).visible() as ActivityController<MainActivity>).also { splash.finish() }
}

/** From the launcher (the splash stores the brand list), the main screen shown on its tab [tabId]. */
fun startLauncherOnTab(backend: TestBackend, tabId: Int): ActivityController<MainActivity> {
    ShadowChoreographer.setPaused(true) // frames only as the clock moves: the splash's loader pulses
    val splash = startLauncher(backend, consentGiven = true) { refetchSearchEntryPoints() }
    @Suppress("UNCHECKED_CAST")
    val screen = nextScreen(splash).visible() as ActivityController<MainActivity>
    screen.get().binding.navView.selectedItemId = tabId
    return screen
}

/**
 * AirportsDetailManager, SearchDataManager, FlightSearchDataManager and FlightFlightSmartSearchDataProvider keep the
 * Hilt entry points of the first application they served; each test makes its own application, so they are fetched
 * again from this one.
 */
fun refetchSearchEntryPoints() {
    val unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
    fun reset(owner: String, field: String, supplier: String, selector: Int) {
        val lazy = Class.forName(owner).getDeclaredField(field).apply { isAccessible = true }.get(null)
        val initializer = Class.forName(supplier).getDeclaredConstructor(Int::class.java).apply { isAccessible = true }.newInstance(selector)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, initializer)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, unset)
    }
    val airports = "com.callarix.ui_smart_search.provider.AirportsDetailManager"
    reset(airports, "searchFlightDataEntryPoint\$delegate", "unnamed.SearchFlightEntryPointSupplier", 1)
    reset(airports, "jet2DbEntryPoint\$delegate", "unnamed.Jet2DbEntryPointProvider", 0)
    reset("com.callarix.ui_smart_search.provider.SearchDataManager", "searchFlightDataEntryPointLazy", "unnamed.SearchFlightEntryPointSupplier", 1)
    // The flights tab's airports: the entry point looked up again when next used, the list reloaded
    val flights = com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
    val flightsLazy = flights.javaClass.getDeclaredField("entryPointLazy").apply { isAccessible = true }.get(null)
    val lookUp: () -> Any = {
        dagger.hilt.EntryPoints.get(com.callarix.block_context_provider.ContextProvider.provideContext(),
            com.callarix.block_flight_search_provider.listener.FlightSearchDataEntryPoint::class.java)
    }
    flightsLazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(flightsLazy, lookUp)
    flightsLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(flightsLazy, unset)
    flights.airportInformationList = emptyList()
    // The flights tab's recent searches: read and stored in this application's database, as its screens read them
    val searches = com.callarix.block_flight_search_provider.provider.FlightSearchDataManager::class.java
        .getDeclaredField("searchFlightDataEntryPoint\$delegate").apply { isAccessible = true }.get(null)
    searches.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(searches, unnamed.FlightSearchDataEntryPointProvider())
    searches.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(searches, unset)
}

/** The Compose root in [v]'s view tree (the first one found), or null. */
fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

/** [n] and every semantics node under it. */
fun allNodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { allNodes(it) }

/** A measure spec of exactly [px] pixels, for laying a hosted view out by hand. */
fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

/** Lays [v] out on a phone screen, 1080 x 2200 (frames are paused while a Compose panel is driven). */
fun layOut(v: View) {
    v.measure(exactly(1080), exactly(2200))
    v.layout(0, 0, 1080, 2200)
}

/** Runs the main looper's tasks (as [runTasksUntil]) with [screen] laid out as [layOut] does, until [done]. */
fun layOutUntil(screen: Activity, seconds: Int = 20, done: () -> Boolean): Boolean =
    runTasksUntil(seconds) { layOut(screen.window.decorView); done() }

/** The value the LiveData holds once the main looper has run what was posted (5 s at most), for view model tests. */
fun <T> LiveData<T>.await(): T = awaitValue(500) { value }

/** What [read] gives once it is not null, the main looper idled between reads ([tries] of 10 ms at most). */
fun <T> awaitValue(tries: Int = 200, read: () -> T?): T {
    repeat(tries) { ShadowLooper.idleMainLooper(); read()?.let { return it }; Thread.sleep(10) }
    throw AssertionError("no value")
}

/**
 * Waits for the app's work off the main thread: until [done] or [seconds] of real time, 20 ms a step, the main looper
 * idled between steps ([idle] false: left alone, as while a page's data is loaded before the page is drawn).
 */
fun waitUntil(seconds: Int = 5, idle: Boolean = true, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }
    return true
}

/** The state of the home page config worker's work, once the app has scheduled it. */
fun homePageConfigWorkState(): WorkInfo.State? = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    .getWorkInfosByTag(HomePageConfigWorker::class.java.name).get().firstOrNull()?.state

/** The texts of [list]'s rows (a view of [text] each), bound as the list binds them. */
fun rowTexts(list: RecyclerView, text: Int): List<String> {
    val rows = list.adapter!!
    return (0 until rows.itemCount).mapNotNull { i ->
        rows.createViewHolder(list, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }
            .itemView.findViewById<TextView>(text)?.text?.toString()
    }
}

/** A Retrofit client (Gson) whose every call [reply] answers with a status and a JSON body, with no server behind it. */
fun answeringRetrofit(reply: (Request) -> Pair<Int, String>): Retrofit = Retrofit.Builder()
    .baseUrl("https://app.holidays.example/")
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        val (code, body) = reply(chain.request())
        okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
            .message("").body(body.toResponseBody("application/json".toMediaType())).build()
    }.build())
    .addConverterFactory(GsonConverterFactory.create()).build()

/** The chat API's start-chat call, answered by the local chat service; [started] counts the chats started. */
class LocalChatApi : ChatApi {
    var started = 0

    override suspend fun startChat(url: String, authToken: String, request: ParticipantDetails): StartChatResult {
        started++
        return LocalChatService.startChat().let { StartChatResult(it.contactId, null, it.participantToken) }
    }
}

/** The row at [position] of [list], laid out at 1080 x 1920 first (the list makes its rows as it lays out). */
fun laidOutRow(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    list.measure(exactly(1080), exactly(1920))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!
}

/** The bag drop's view model over a store whose writes go nowhere (the kiosk's passenger table is not read). */
fun dorvotiaViewModel(): DorvoTiaViewModel {
    val storage = Proxy.newProxyInstance(StorageIntf::class.java.classLoader, arrayOf(StorageIntf::class.java)) { _, _, _ -> Unit } as StorageIntf
    val repo = DorvotiaRepoImpl(storage)
    return DorvoTiaViewModel(SetDorvotiaPassengerDataUseCase(repo), SetAllDorvotiaPAXDataUseCase(repo),
        GetAllDorvotiaPAXDataUseCase(repo), BookingProviderRepositoryImpl())
}

/** A local time as the booking service writes it. */
fun DateTime.text(): String = toString("yyyy-MM-dd'T'HH:mm:ss")

/** The click actions of [n] and of every node under it. */
fun clickActions(n: SemanticsNode): List<() -> Boolean> = allNodes(n).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }

/** The texts of [n] and of every node under it. */
fun textsUnder(n: SemanticsNode): List<String> =
    allNodes(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

/** The node (of [node] and those under it) whose text is [text], or null. */
fun findText(node: SemanticsNode, text: String): SemanticsNode? =
    if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
    else node.children.firstNotNullOfOrNull { findText(it, text) }

/** The Compose root of the page a test host shows in its content view. */
fun hostedRoot(host: Activity): RootForTest =
    (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest

/**
 * Steps a hosted Compose page until it shows [text] (5 s at most): writes from other threads are announced (in the
 * full run later frames did not recompose) and the main looper moves 20 ms a step. Host tests of Compose pages step
 * so, not through [ComposeScreen.settle].
 */
fun awaitHostedText(root: RootForTest, text: String) {
    val end = System.currentTimeMillis() + 5000
    while (findText(root.semanticsOwner.unmergedRootSemanticsNode, text) == null && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Twenty steps of a hosted Compose page: writes announced, the main looper moved 100 ms, the page laid out at 1080 x 1920. */
fun settleHosted(root: RootForTest) = repeat(20) {
    Thread.sleep(20)
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    (root as View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    root.measureAndLayoutForTest()
}

/** Clicks, through its click action, the node showing [text] or the nearest clickable one holding it. */
fun clickText(root: RootForTest, text: String) {
    var node = findText(root.semanticsOwner.unmergedRootSemanticsNode, text)
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!()
}

/** The page the main screen's tab graph shows (its nav host's primary fragment). */
fun shownPage(main: MainActivity): Fragment? = pages(main).primaryNavigationFragment

/** The fragment manager of the main screen's nav host, which holds its pages. */
fun pages(main: MainActivity): FragmentManager =
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager

/** The argument [key] of the main screen's current page. */
fun argument(main: MainActivity, key: String): Any? = main.navController.currentBackStackEntry!!.arguments!!.get(key)

/** The intent of the next screen of [screenClass] that [from] started, past the others it started before. */
fun startedScreen(from: Activity, screenClass: Class<*>): Intent =
    generateSequence { shadowOf(from).nextStartedActivity }.first { it.component!!.className == screenClass.name }

/** Sees the events that reach the Firebase Analytics SDK. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params!!)
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle>>()
    }
}

/**
 * Host of the part's Hilt screens until the Dagger component is generated: its fragment component
 * sets the fields named in [injected] and hands out the view models put in [viewModels].
 */
private const val PACKAGE = "com.callarix.ui_boardingpass.ui.fragment"

/**
 * The app as Hilt's fragment bases and the analytics helpers' entry point reach it: its flag of the fragment context
 * fix is left unset.
 */
class BoardingPassTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FirebaseAnalyticEntryPoint {
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun analyticHelper() = mockk<FirebaseAnalyticsHelper>(relaxed = true)
    }
}

class BoardingPassHost : FragmentActivity(), GeneratedComponentManager<Any>, FlowsController {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    val injected = mutableMapOf<String, Any>()
    /** Injectors of other parts' screens hosted here. */
    val extraInjectors = mutableListOf<Class<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        super.onCreate(savedInstanceState)
    }

    override fun trackPage() {}

    private fun component(vararg types: Class<*>, answer: (String) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.name == "fragment" || m.name == "savedStateHandle" || m.name == "viewModelLifecycle" -> proxy
                m.name.startsWith("inject") -> generateSequence<Class<*>>(args[0].javaClass) { it.superclass }
                    .flatMap { it.declaredFields.asSequence() }.filter { it.name in injected }
                    .forEach { it.isAccessible = true; it.set(args[0], injected[it.name]) }
                else -> answer(m.name)
            }
        }

    private val viewModelComponent: Any by lazy {
        component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
    }

    private val factories: Any by lazy {
        val builder = component(dagger.hilt.android.internal.builders.ViewModelComponentBuilder::class.java) { viewModelComponent }
        DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, builder)
    }

    private val fragmentComponent: Any by lazy {
        val injectors = listOf("NoBoardingPassFragment", "MaxPassengersExceededFragment", "BookingSummaryFragment").map { Class.forName("$PACKAGE.${it}_GeneratedInjector") } + extraInjectors
        component(FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            *injectors.toTypedArray()) { name ->
            if (name == "getHiltInternalFactoryFactory") factories else null
        }
    }

    override fun generatedComponent(): Any =
        component(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            dagger.hilt.android.internal.builders.FragmentComponentBuilder::class.java) { name ->
            if (name == "fragmentComponentBuilder") generatedComponent() else fragmentComponent
        }

    /** Puts [viewModel] in the screen's store, where activity-scoped view models are looked up. */
    fun <T : ViewModel> share(viewModel: T) = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
    })[viewModel.javaClass]
}

/**
 * The app as the start screens' and the message centre's Hilt bases reach it until the Dagger component is
 * generated: one component answers every entry point; its injectors set the fields named in [injected] (the
 * analytics entry point hands out its "firebaseAnalyticsHelper"), its view model factory hands out the view models
 * put in [viewModels].
 */
private const val MANAGERS = "dagger.hilt.android.internal.managers"

class StartScreensTestApp : Application(), GeneratedComponentManager<Any> {
    val viewModels = mutableMapOf<Class<*>, ViewModel>()
    val injected = mutableMapOf<String, Any>()

    private val injectors = listOf("Splash", "OnBoardingJourney", "Offline", "OneTrustBanner", "OneTrustReconsent", "NotificationRouter", "SideMenu")
        .map { Class.forName("com.callarix.holidays.ui.activity.${it}Activity_GeneratedInjector") } +
        listOf("OfflineLauncherFragment", "OfflineFragmentV2").map { Class.forName("com.callarix.holidays.ui.fragment.${it}_GeneratedInjector") } +
        listOf(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, FragmentComponentBuilder::class.java,
            FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java, MessageCentreActivity_GeneratedInjector::class.java)

    /** A component of [types]: a builder's setters return it; other calls go to [answer] (by name and arguments). */
    private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, m, args ->
            when {
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "equals" -> proxy === args[0]
                m.name == "toString" -> m.declaringClass.simpleName
                m.returnType.isInstance(proxy) -> proxy
                else -> answer(m.name, args)
            }
        }

    private val viewModelComponent by lazy {
        component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, _ ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, vm) -> Provider { vm } } else emptyMap<Class<*>, Any>()
        }
    }
    private val activityComponent by lazy {
        val viewModelBuilder = component(ViewModelComponentBuilder::class.java) { _, _ -> viewModelComponent }
        component(ActivityComponent::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java, *injectors.toTypedArray()) { name, args ->
            if (name.startsWith("inject")) {
                generateSequence<Class<*>>(args!![0]!!.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                    .filter { it.name in injected }.forEach { it.isAccessible = true; it.set(args[0], injected[it.name]) }
                null
            } else DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, viewModelBuilder)
        }
    }
    private val retainedComponent by lazy {
        val activityBuilder = component(ActivityComponentBuilder::class.java) { _, _ -> activityComponent }
        component(ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            Class.forName("$MANAGERS.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint")) { name, _ ->
            if (name == "activityComponentBuilder") activityBuilder else RetainedLifecycleImpl()
        }
    }
    private val component by lazy {
        val retainedBuilder = component(ActivityRetainedComponentBuilder::class.java) { _, _ -> retainedComponent }
        component(Class.forName("$MANAGERS.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"),
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java, FirebaseAnalyticEntryPoint::class.java) { name, _ ->
            if (name == "analyticHelper") injected["firebaseAnalyticsHelper"]
            else if (name == "getDisableFragmentGetContextFix") emptySet<Boolean>() else retainedBuilder
        }
    }

    override fun generatedComponent(): Any = component
}
