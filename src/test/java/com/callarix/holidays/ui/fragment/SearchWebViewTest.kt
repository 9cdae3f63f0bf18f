package com.callarix.holidays.ui.fragment

import android.webkit.WebView
import androidx.core.os.bundleOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SearchWebViewTest {

    // Holiday search tab: the web view loads the search page it was opened with; back from the
    // shortlist's sign-in, it reloads that page with the silent-login URL it builds.
    @Test
    fun holidaySearchLoadsItsPageAndTheSilentLoginPageAfterSignIn() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(BoardingPassHost::class.java).setup()
        val host = controller.get()
        host.extraInjectors += SearchHolidayWebViewFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[WebViewViewModel::class.java] =
            WebViewViewModel(null, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        val url = "https://www.example.com/search/no-results"
        val fragment = SearchHolidayWebViewFragment.newInstance(bundleOf("open_url" to url))!!

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = host.findViewById<WebView>(R.id.mainWebView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        SharedPrefUtils.putPref("from_short_list_to_sign_in", true)
        controller.pause().resume()
        assertEquals("$url?attemptSilentLogin=true", shadowOf(webView).lastLoadedUrl)
        assertEquals(false, SharedPrefUtils.getPref("from_short_list_to_sign_in", true))
    }
}
