/*
 * Shows a perks web page in a Compose screen and decides where each back press goes: back through
 * the web history or out of the screen. onCreate reads the fragment arguments first. Building the
 * view then raises the shared busy loader and asks the view model for a fresh perks url only when
 * the stored call time has passed the cache timeout. It requests error page data in the same call,
 * passing its own timeout check. The composed WebView either hands loading to the view model or
 * loads the url stored in preferences. Its listener sets two Compose flags that, together with the
 * busy flag, decide whether the pulse loader covers the page.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.theme.R
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R as myjet2R
import com.callarix.ui_webviewkit.web.MyJet2PerksWebViewListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyJet2PerksFragment : Hilt_MyJet2PerksFragment() {
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so values such as callPerksAPIUrl outlive this fragment's
     * view and persist when the screen is shown again in the same activity.
     */
    private val accountViewModel: MyJet2AccountViewModel by activityViewModels()

    /**
     * Stays null until connectWithWebViewLoader hands over the instance, and while it is null
     * handleBackPress always leaves the screen.
     */
    private var webView: WebView? = null

    /**
     * Chooses between three exits. From the inbox journey it always leaves the screen. With web
     * history, a url holding reward= reloads the stored cached perks url instead of stepping back,
     * and any other url either steps back or leaves, depending on
     * Utils.checkIsUrlNotContainRewards. With no history it leaves. For example, a current page
     * ending in reward=5 with history reloads my_jet2_perks_cached_url.
     */
    fun handleBackPress() {
        if (isFromInboxJourney) {
            findNavController().navigateUp()
        } else if (webView?.canGoBack() == true) {
            // A null url becomes empty, which holds no reward= and so goes to the Utils check.
            val url = webView?.url ?: ""
            if (url.contains("reward=")) {
                webView?.loadUrl(SharedPrefUtils.getPref("my_jet2_perks_cached_url", "") ?: "")
            } else {
                if (Utils.checkIsUrlNotContainRewards(url)) {
                    webView?.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        } else {
            findNavController().navigateUp()
        }
    }

    var pageReferral: String = ""
    /**
     * When true, both the app bar button and handleBackPress skip the web history.
     */
    private var isFromInboxJourney = false
    var deeplink: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys give empty strings and false, so none of these fields ends up
        // null.
        pageReferral = arguments?.getString("page_ref", "").orEmpty()
        deeplink = arguments?.getString("deeplink", "").orEmpty()
        isFromInboxJourney = arguments?.getBoolean("is_from_inbox_journey", false) ?: false
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Raised before any request so the pulse loader covers the WebView from the first
        // composition.
        accountViewModel.updateBusyDialogLoader(true)
        // The same timeout is passed to shouldCalledApi for both stored call times and defaults to
        // 60 when unset.
        val cacheTime = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)

        // The AndroidView update block reads this flag to choose between the view model's api path
        // and the cached url.
        var perkUrlCalled = false
        (SharedPrefUtils.getPref("my_jet2_perks_api_url_called_time", 0L)).let { lastTime ->
            if (accountViewModel.shouldCalledApi(lastTime, cacheTime)) {
                accountViewModel.getMyJet2PerksUrl()
                perkUrlCalled = true
            }
        }

        var errorPageCalled = false
        (SharedPrefUtils.getPref("my_jet2_native_error_page_api_called", 0L)).let { lastTime ->
            errorPageCalled = accountViewModel.shouldCalledApi(lastTime, cacheTime)
        }
        // Unlike the perks url, error page data is always requested, and the flag only tells the
        // view model whether its stored call time has passed the timeout.
        accountViewModel.getMyJet2ErrorPageData(errorPageCalled)

        return ComposeView(requireContext()).apply {
            setContent {
                // Both flags are remembered per composition, so they reset when the view is
                // rebuilt. Their starting values, unloaded and no error, keep the loader visible.
                val pageError = remember { mutableStateOf(false) }
                val pageLoaded = remember { mutableStateOf(false) }
                // The app bar button repeats the inbox check that handleBackPress also makes, so
                // both give the same result.
                Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
                    MyJet2ComposeUtils.MyJet2NewAppBar(iconRes = myjet2R.drawable.myjet2perks_header_image, backButtonClick = {
                        if (isFromInboxJourney) {
                            findNavController().navigateUp()
                        } else {
                            handleBackPress()
                        }
                    })
                }) {
                    // Collected as Compose state, so each change to the view model's busy flag
                    // recomposes the loader condition below.
                    val busyLoaderVisibility = accountViewModel.getBusyDialogLoader().collectAsState()

                    Column(Modifier.padding(it)) {
                        // Weight 1 lets the WebView take all the column height left under the app
                        // bar.
                        AndroidView(modifier = Modifier.weight(1f), factory = {
                            WebView(it).apply {
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, myjet2R.color.grey_one
                                    )
                                )
                                // JavaScript and DOM storage are enabled for the perks page
                                // content.
                                settings.javaScriptEnabled = true
                                settings.allowFileAccess = true
                                clipToOutline = true
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                settings.domStorageEnabled = true
                                // All three zoom settings are off, so neither pinch zoom nor
                                // on-screen zoom controls appear.
                                settings.setSupportZoom(false)
                                settings.builtInZoomControls = false
                                settings.displayZoomControls = false
                                settings.allowContentAccess = true
                                // Three callbacks are wired here. Every reported page is logged as
                                // a screen view under JourneyType.MYJET2, cached reloads go
                                // through the webView field, and the listener drives the loader
                                // flags.
                                setupJet2PerksWebView(onCallBack = { view, url ->
                                    FirebaseAnalyticsHelper.logScreenView(firebaseAnalyticsHelper, view, url, JourneyType.MYJET2, false)

                                }, loadCachedPerksData = { url -> webView?.loadUrl(url) }, onCallListener = object : MyJet2PerksWebViewListener {
                                    override fun onPageLoadFinished(url: String) {
                                        if (url.contains("reward=")) {
                                            // A finished page whose url holds reward= closes the
                                            // screen, which matches the reward handling in
                                            // handleBackPress.
                                            findNavController().navigateUp()
                                        }
                                        pageLoaded.value = true
                                        // A finished load, the failed one included, ends the error
                                        // that kept the loader up.
                                        pageError.value = false
                                    }

                                    override fun onReceivedPageError(url: String, errorCode: Int, description: String) {
                                        // An error also counts as loaded. The loader then stays up
                                        // because of pageError, not pageLoaded, until the web view
                                        // finishes with the failed page.
                                        pageError.value = true
                                        pageLoaded.value = true
                                    }

                                }, applyBackNavigation = { },
                                    connectWithWebViewLoader = {/* update the webView instance for back navigation */
                                        webView = it
                                    })
                            }
                        }) { webView ->
                            if (perkUrlCalled && accountViewModel.callPerksAPIUrl) {
                                // The update block runs after creation and again when the state it
                                // reads changes. Only a fresh request with the api path enabled
                                // passes the WebView and the error flag to the view model.
                                accountViewModel.checkAPIResponseAndLoadUrl(webView, pageError)
                            } else {
                                // Otherwise the cached url loads at once, and callPerksAPIUrl is
                                // set so that a later fresh request in this activity takes the api
                                // path.
                                webView.loadUrl(SharedPrefUtils.getPref("my_jet2_perks_cached_url", "") ?: "")
                                accountViewModel.callPerksAPIUrl = true
                            }
                        }
                    }

                    // The loader overlays the WebView while busy, until the first load finishes,
                    // and after an error until the web view finishes with the failed page.
                    if (busyLoaderVisibility.value || !pageLoaded.value || pageError.value) {
                        MyJet2ComposeUtils.Jet2PulseIndicator(true)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Written before super.onPause as the screen leaves the foreground, and onResume writes
        // the matching current_page_name.
        SharedPrefUtils.putPref("last_page_name", "native_myjet2_perks")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "native_myjet2_perks")
        Handler(Looper.getMainLooper()).postDelayed({

        }, 500)
    }

    override fun onStop() {
        super.onStop()
        // Each time the fragment stops, the activity status bar is set to the theme's beach
        // colour.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.beach)
    }
}
