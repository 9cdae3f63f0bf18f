/*
 * Hosts the search web view fragments in a test activity with one WebViewViewModel per test. It
 * checks two things: the holiday search turns page-view script events into cross-sell timer
 * resets, and each search fragment's web view has its script interface by the time the first load
 * begins. JUnit makes a fresh test object for each test, so the lazy view model is built anew the
 * first time a test wires a host. Timer events reach the test through EventBus while it is
 * registered. ShadowScriptWebView records the interface at the moment loadUrl is called.
 */
package com.callarix.holidays.ui.fragment

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.R
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SearchWebViewTest {

    /**
     * Every fragment is opened with this URL, and each interface test expects it as the URL last
     * loaded.
     */
    private val url = "https://www.example.com/search/no-results"
    private val viewModel by lazy {
        WebViewViewModel(null, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
    }

    /**
     * Filled by onTimer in arrival order; the assert checks both the count and each event's
     * fields.
     */
    private val timers = mutableListOf<SharedEvents.ResetCrossSellTimer>()

    @Subscribe
    fun onTimer(event: SharedEvents.ResetCrossSellTimer) {
        timers += event
    }

    private fun open(): ActivityController<BoardingPassHost> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // The host is wired inside also, after setup has taken the activity to resumed, so the
        // fragment joins a running activity.
        return Robolectric.buildActivity(BoardingPassHost::class.java).setup().also { host(it.get()) }
    }

    private fun host(host: BoardingPassHost) {
        host.extraInjectors += SearchHolidayWebViewFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[WebViewViewModel::class.java] = viewModel
        // newInstance returns a nullable fragment, so a null here fails the test at once.
        val fragment = SearchHolidayWebViewFragment.newInstance(bundleOf("open_url" to url))!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    // The page's search-results view restarts the cross-sell timer (beach type) with the booking
    // stage kept from the page before; other pages restart nothing.
    @Test
    fun searchResultsPageRestartsTheCrossSellTimer() {
        // Registering before the fragment opens means no timer event is missed, and the finally
        // block always unregisters.
        EventBus.getDefault().register(this)
        try {
            open()
            // LiveData's setValue delivers synchronously to active observers, so each event is
            // handled before the next line. The sequence is a details page, then the results page
            // twice, and the assert expects two timer events.
            viewModel.jsLiveData.value = JSEvents.GAPageView("Holiday Details", "$url/h1")
            viewModel.jsLiveData.value = JSEvents.GAPageView("Smart Search Results", url)
            viewModel.jsLiveData.value = JSEvents.GAPageView("Smart Search Results", url)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The first results view follows the details page and carries a null stage. The second
        // follows a results view and carries "smart_search_results".
        assertEquals(2, timers.size)
        assertEquals(HolidayType.Beach, timers[0].holidayType)
        assertEquals(null, timers[0].bookingPathView)
        assertEquals("smart_search_results", timers[1].bookingPathView)
    }

    // An Indulgent Escapes page can reach the app's script interface from the moment it starts loading.
    @Test
    @Config(shadows = [ShadowScriptWebView::class])
    fun aPageHasTheScriptInterfaceWhenItStartsLoading() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += SearchIEWebViewFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[WebViewViewModel::class.java] = viewModel
        val fragment = SearchIEWebViewFragment.newInstance(bundleOf("open_url" to url))!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Shadow.extract returns the ShadowScriptWebView behind the fragment's real WebView, where
        // the load was recorded.
        val web = Shadow.extract<ShadowScriptWebView>(fragment.requireView().findViewById<WebView>(R.id.mainWebView))
        assertEquals(url, web.lastLoadedUrl)
        // A non-null value means the interface was registered before loadUrl ran.
        assertNotNull(web.interfaceAtLoad)
    }

    // Each other search page can likewise reach the script interface from the moment it starts loading.
    @Test
    @Config(shadows = [ShadowScriptWebView::class])
    fun aVibePageHasTheScriptInterfaceWhenItStartsLoading() =
        loadsWithInterface(SearchVibeWebViewFragment_GeneratedInjector::class.java, SearchVibeWebViewFragment.newInstance(bundleOf("open_url" to url))!!)

    @Test
    @Config(shadows = [ShadowScriptWebView::class])
    fun aCityBreakPageHasTheScriptInterfaceWhenItStartsLoading() =
        loadsWithInterface(SearchCityBreakWebViewFragment_GeneratedInjector::class.java, SearchCityBreakWebViewFragment.newInstance(bundleOf("open_url" to url))!!)

    @Test
    @Config(shadows = [ShadowScriptWebView::class])
    fun aHolidayPageHasTheScriptInterfaceWhenItStartsLoading() =
        loadsWithInterface(SearchHolidayWebViewFragment_GeneratedInjector::class.java, SearchHolidayWebViewFragment.newInstance(bundleOf("open_url" to url))!!)

    @Test
    @Config(shadows = [ShadowScriptWebView::class])
    fun aFlightPageHasTheScriptInterfaceWhenItStartsLoading() =
        loadsWithInterface(SearchFlightWebViewFragment_GeneratedInjector::class.java, SearchFlightWebViewFragment.newInstance(bundleOf("open_url" to url))!!)

    /**
     * Repeats the SearchIEWebViewFragment test's steps for any search fragment, given its
     * generated injector class and an already-built instance.
     */
    private fun loadsWithInterface(injector: Class<*>, fragment: Fragment) {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += injector
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[WebViewViewModel::class.java] = viewModel
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = Shadow.extract<ShadowScriptWebView>(fragment.requireView().findViewById<WebView>(R.id.mainWebView))
        assertEquals(url, web.lastLoadedUrl)
        assertNotNull(web.interfaceAtLoad)
    }
}

/** A web view that notes which script interface a page found when its load began. */
@Implements(WebView::class)
class ShadowScriptWebView : ShadowWebView() {
    /**
     * Set on every loadUrl(String) call, so it keeps the value from the latest load; it is null if
     * nothing was registered under that name.
     */
    var interfaceAtLoad: Any? = null

    /**
     * Only the single-String loadUrl overload is intercepted; other load calls are not recorded
     * here.
     */
    @Implementation
    override fun loadUrl(url: String) {
        // Read before super.loadUrl, so it reflects what was registered when the load began.
        interfaceAtLoad = getJavascriptInterface("Jet2WebInterface")
        super.loadUrl(url)
    }
}
