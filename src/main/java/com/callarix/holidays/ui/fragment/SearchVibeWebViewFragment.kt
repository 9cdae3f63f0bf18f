/*
 * Hosts a WebView for the Vibe search flow: it loads the URL held under "open_url" in the fragment
 * arguments and shows a busy indicator while pages load. WebViewKit's client and JavaScript
 * interface feed the view model's `webViewLiveData` and `jsLiveData`, which `onViewCreated`
 * observes and routes to `onWebEvent` and `onJSEvent`. Those handlers post EventBus events and
 * update `popupShown` and `resumeSearchText`, which `showResumeSearchPopup` reads to decide
 * whether the resume-search dialog appears. On resume, a preference flag can trigger a reload
 * through a silent-login URL.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentSearchWebViewBinding
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.MainUtils
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.SearchVibeDismissRunnable
import unnamed.ShowHubAndBarRunnable

@AndroidEntryPoint
class SearchVibeWebViewFragment : Hilt_SearchVibeWebViewFragment<WebViewViewModel, FragmentSearchWebViewBinding>() {
    private val webViewViewModel: WebViewViewModel by viewModels()
    lateinit var webViewKitChromeClient: WebViewKitChromeClient
    lateinit var webViewKitClient: WebViewKitClient
    private var webViewKitInterface: WebViewKitInterface? = null
    var busyDialog: BusyDialog? = null
    private var resumeSearchDialog: HolidayResumeSearchDialog? = null
    private var popupShown = false
    private var resumeSearchText: String? = null
    var isFragmentResumed = false
    @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    companion object {
        /**
         * Holds a single shared fragment across calls; `destroyInstance` clears it so the next
         * `newInstance` builds a fresh one.
         */
        private var instance: SearchVibeWebViewFragment? = null
        fun getInstance() = instance
        fun destroyInstance() { instance = null }
        /**
         * Creates a new fragment when none is held or the held one is already added; otherwise it
         * reuses the detached one. Either way the given bundle replaces its arguments, and the
         * held instance is returned.
         */
        fun newInstance(bundle: Bundle): SearchVibeWebViewFragment? {
            if (instance == null || (instance?.isAdded == true)) instance = SearchVibeWebViewFragment()
            return instance.apply { instance?.arguments = bundle }
        }
    }
    override fun getViewModel(): WebViewViewModel = webViewViewModel
    override fun getLayoutId() = R.layout.fragment_search_web_view

    /**
     * This is false when the binding or WebView is absent, so back handling then falls to the
     * caller.
     */
    fun canWebViewHandleBack() = viewBinding?.mainWebView?.canGoBack() == true

    fun goBack() {
        viewBinding?.mainWebView?.goBack()
    }

    override fun onPause() {
        // If the arguments or the key are missing, Kotlin's `toString` on null stores the text
        // "null".
        SharedPrefUtils.putPref("last_page_name", this.arguments?.getString("open_url").toString())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", this.arguments?.getString("open_url").toString())
        // The flag is cleared before the reload, so later resumes do not reload again until
        // something sets it once more.
        if (SharedPrefUtils.getPref("from_short_list_to_sign_in", false)) {
            SharedPrefUtils.putPref("from_short_list_to_sign_in", false)
            loadArgumentUrl(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            executePendingBindings()
            viewModel = webViewViewModel
            lifecycleOwner = this@SearchVibeWebViewFragment
        }
        // This runs before the first load, so the signed-in reload in `loadArgumentUrl` only sees
        // a URL stored after this point.
        SharedPrefUtils.remove("key_search_url_last_loaded")
        // The kit's events, handled as this screen's merged lambdas (EventDispatcher,
        // HomeScreenCallbackLambda, SearchVibeDismissRunnable) did.
        webViewViewModel.apply {
            // The observers are bound to the view lifecycle, so they stop delivering once the view
            // is destroyed.
            getBookingSummaryLiveData().observe(viewLifecycleOwner, Observer {
                SearchWebViewEvents.onBookingSummary(firebaseAnalyticsHelper, it)
            })
            webViewLiveData.observe(viewLifecycleOwner, Observer { onWebEvent(it) })
            jsLiveData.observe(viewLifecycleOwner, Observer { onJSEvent(it) })
        }
        loadArgumentUrl(false)
        showResumeSearchPopup()
    }

    fun dismissResumePopup() {
        resumeSearchDialog?.dismissAllowingStateLoss()
    }

    fun showResumeSearchPopup(pageReferral: String = "") {
        try {
            val shortListClicked = SharedPrefUtils.getPref("short_list_clicked", false)
            // All five conditions must hold. For example, if the page was reached from recent
            // search, no dialog appears, but the flag is still reset below.
            if (isVisible && !popupShown && !RecentSearchActivity.isFromRecentSearch && !shortListClicked
                && !MainActivity.isFromShareHoliday
            ) {
                // The first qualifying call without "cross_sell" only sets the flag, and a later
                // call shows the dialog. When the arguments are null, `putBoolean` does nothing
                // and no dialog ever appears.
                if (this.arguments!=null && this.arguments?.getBoolean("cross_sell", false) == true) {
                    // Any previous dialog is dismissed before the reference is replaced, so at
                    // most one is held.
                    dismissResumePopup()
                    resumeSearchDialog =
                        HolidayResumeSearchDialog(
                            5, resumeSearchText, true, pageReferral = pageReferral)
                    resumeSearchDialog?.show(childFragmentManager, HolidayResumeSearchDialog::class.java.name)
                } else {
                    this.arguments?.putBoolean("cross_sell", true)
                }
            }
            // These resets run whether or not the dialog was shown.
            RecentSearchActivity.isFromRecentSearch = false
            MainActivity.isFromShareHoliday = false
            // `ShowHubAndBarRunnable` receives this fragment and runs 50 ms later on the main
            // thread.
            Handler(Looper.getMainLooper()).postDelayed(ShowHubAndBarRunnable(this), 50L)
            SharedPrefUtils.remove("short_list_clicked")
            SearchDataManager.currentHolidayType = 5
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * With `true`, the page reloads through a silent-login URL and posts a signed-in toast event.
     * With `false` or null, it loads the argument URL as given. A missing "open_url" loads
     * nothing, and any exception is logged and hides a visible busy dialog.
     */
    private fun loadArgumentUrl(shouldSetupCookies: Boolean?) {
        try {
            this.arguments?.getString("open_url").let {
                if (it != null) {
                    if (shouldSetupCookies == true) {
                        // Prefer the last loaded search URL, falling back to the argument URL
                        val url = if (SharedPrefUtils.getPref("key_search_url_last_loaded", it) != null)
                            SharedPrefUtils.getPref("key_search_url_last_loaded", it).toString() else it
                        // The stored URL is consumed once, so a later signed-in reload falls back
                        // to the argument URL.
                        SharedPrefUtils.remove("key_search_url_last_loaded")
                        setupAndLoadUrl(MainUtils.generateSilentLoginUrl(url))
                        EventBus.getDefault()
                            .post(SharedEvents.SignedInToast);
                        busyDialog?.show()
                    } else {
                        setupAndLoadUrl(it)
                        busyDialog?.show()
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            busyDialog?.apply { if (isShowing) dismiss() }
        }
    }

    /**
     * Each call enables JavaScript and DOM storage, sets third-party cookies and builds a new
     * BusyDialog. It then creates a new client, chrome client and JavaScript interface before
     * loading the URL.
     */
    private fun setupAndLoadUrl(url: String) {
        viewBinding?.mainWebView?.settings?.javaScriptEnabled = true
        viewBinding?.mainWebView?.settings?.domStorageEnabled = true
        viewBinding?.mainWebView?.let { setThirdPartyCookies(it) }
        viewBinding?.root?.let { root ->
            val progressBar = root.findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
            val busyDialogContainer = root.findViewById<ConstraintLayout>(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            // The `!!` throws if the layout lacks either widget; `loadArgumentUrl` catches that.
            busyDialog = BusyDialog(busyDialogContainer!!, progressBar!!).apply { show() }
        }
        val webView = viewBinding?.mainWebView
        try {
            // The client reports page events into `webViewLiveData`, which reaches `onWebEvent`
            // through the observer set in `onViewCreated`.
            webViewKitClient = WebViewKitClient(requireActivity(), webViewViewModel.webViewLiveData)
            webViewKitClient.isSearchWebViewFragment(true)
            webView?.webViewClient = webViewKitClient
            webViewKitChromeClient = WebViewKitChromeClient()
            webView?.webChromeClient = webViewKitChromeClient
        } catch (e: Exception) {
            e.localizedMessage
        }
        // A new interface is created and registered under the same name on every call, before the
        // page loads.
        webViewKitInterface = WebViewKitInterface(webViewViewModel.jsLiveData, url, null)
        viewBinding?.mainWebView?.addJavascriptInterface(webViewKitInterface!!, "Jet2WebInterface")
        viewBinding?.mainWebView?.loadUrl(url)
        // Each call adds an observer on the new interface's recently-viewed LiveData, bound to the
        // view lifecycle.
        webViewKitInterface?.jsEventRecentlyViewedHolidays?.observe(viewLifecycleOwner) {
            SearchWebViewEvents.onRecentlyViewed(webViewViewModel, it)
        }
    }

    /**
     * `PageLoaded` and `NewPageLoaded` depend on `setupAndLoadUrl` having created `busyDialog`.
     * Setting `popupShown` on booking confirmation keeps the resume dialog from showing
     * afterwards.
     */
    private fun onWebEvent(event: WebEvents?) {
        when (event) {
            is WebEvents.BookingConfirmationLoaded -> {
                EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                webViewKitInterface?.getBrand(event.headerBrand)
                popupShown = true
            }
            is WebEvents.PageLoaded -> {
                busyDialog!!.dismiss()
                // `SearchVibeDismissRunnable` receives this fragment and runs 50 ms after the page
                // finishes loading.
                Handler(Looper.getMainLooper()).postDelayed(SearchVibeDismissRunnable(this), 50L)
            }
            is WebEvents.NewPageLoaded -> busyDialog!!.show()
            else -> {}
        }
    }

    /**
     * JS events are routed as follows. Cross-sell timer resets are re-posted as Vibe events. Page
     * views update the resume text, and a "Vibe Search Results" view allows the popup again. Every
     * other event is passed to `SearchWebViewEvents` tagged "VIBE".
     */
    private fun onJSEvent(event: JSEvents?) {
        when (event) {
            is JSEvents.ResetCrossSellTimer -> {
                EventBus.getDefault().post(
                    SharedEvents.ResetCrossSellTimer(event.url, HolidayType.Vibe, event.isBookingConfirmation, event.bookingStagePath)
                )
                // For example, a reset with `isBookingConfirmation = true` blocks the resume
                // dialog, and a later results page view re-enables it.
                popupShown = event.isBookingConfirmation
                resumeSearchText = AppUtils.getAnalyticsPageValue(event.bookingStagePath)
            }
            is JSEvents.GAPageView -> {
                if (event.pageName == "Vibe Search Results") {
                    // This uses the previous page's resume text, because the next line overwrites
                    // it only after the post.
                    EventBus.getDefault().post(SharedEvents.ResetCrossSellTimer(event.url, HolidayType.Vibe, false, resumeSearchText))
                    popupShown = false
                }
                resumeSearchText = AppUtils.getAnalyticsPageValue(event.pageName)
            }
            else -> SearchWebViewEvents.onJSEvent(webViewViewModel, "VIBE", event)
        }
    }

}
