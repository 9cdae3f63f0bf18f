package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.composeRoot
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.google.gson.Gson
import io.mockk.mockk
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2OffersFragmentTest {
    // In the full run the process-wide UI dispatcher keeps the first test's frame source, whose frames never come
    // again: it is made anew for this test's main thread, and writes are announced and laid out by hand.
    // (The old one is put back after the test, so later tests run as before.)
    private val field = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate")
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    private fun uiDispatcher(main: Any?): Any? = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field))
        .also { unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), main) }
    private var saved: Any? = null

    private fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher::class.java.declaredConstructors.single { it.parameterCount == 2 }
            .apply { isAccessible = true }.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper())) as AndroidUiDispatcher
        saved = uiDispatcher(lazyOf(dispatcher + dispatcher.frameClock))
    }

    @After
    fun restoreUiDispatcher() { saved?.let { uiDispatcher(it) } }

    private fun settle(host: BoardingPassHost) = repeat(10) {
        Thread.sleep(20); Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idle()
        composeRoot(host.window.decorView)!!.let { (it as View).requestLayout(); it.measureAndLayoutForTest() }
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    // The offers page draws the offer cards of the loaded offers page (heading, text and code button) once the
    // member's own offers have come.
    @Test
    fun offersPageShowsTheLoadedOffers() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        freshUiDispatcher()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2OffersFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[MyJet2OffersViewModel::class.java] = MyJet2OffersViewModel()
        // The account services' calls wait on a dispatcher that never runs: the test hands the page its data.
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        })
        host.share(account)
        account.offersState.value = Resource.Success(Gson().fromJson("""{"data":{"myjet2OffersPageByPath":{"item":{
            "pageTitle":"Offers","offersAndPromoCardLists":[{"availableCards":[{"heading":"Summer sale","offerCode":"SAVE10",
            "priority":1,"brand":"Jet2holidays","expiryDate":"","text":{"html":"","plaintext":"Ten off"}}]}]}}}}""",
            MyJet2OffersModel::class.java))
        // Animations off (as the device setting does): the loading spinner's infinite transition never lets the looper idle.
        Settings.Global.putFloat(host.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2OffersFragment()).commitNow()
        settle(host)
        account.accountOffers.value = Resource.Success(emptyList())
        settle(host)

        val shown = texts(composeRoot(host.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Summer sale" in shown && "Copy code" in shown)
    }
}
