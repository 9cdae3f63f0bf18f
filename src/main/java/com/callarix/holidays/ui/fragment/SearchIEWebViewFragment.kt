/*
 * Hosts an Indulgent Escapes search page in a WebView and turns what the page reports into
 * app-wide events. onViewCreated connects the view model's web and JS live data to the two onEvent
 * overloads, then loads the "open_url" argument through loadPageForSignIn and loadWebUrl.
 * loadWebUrl installs new clients and a JavaScript interface that post into that same live data,
 * so page activity flows from the WebView to the view model to onEvent. Shared preferences and
 * static flags on other screens decide when to reload after sign-in and when to offer the
 * resume-search dialog. Page events set resumePopupShown and searchReferral, and the dialog reads
 * them.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentSearchWebViewBinding
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.AppUtils
import com.callarix.holidays.utils.MainUtils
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
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import unnamed.DismissDialogAndSetTheme

@AndroidEntryPoint
class SearchIEWebViewFragment : Hilt_SearchIEWebViewFragment<WebViewViewModel,
        FragmentSearchWebViewBinding>() {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Replaced on every loadWebUrl call, so it always belongs to the most recent load; reading it
     * before the first load throws.
     */
    lateinit var webViewKitClient: WebViewKitClient
    lateinit var webViewKitChromeClient: WebViewKitChromeClient
    private val webViewModel by viewModels<WebViewViewModel>()
    override fun getViewModel(): WebViewViewModel = webViewModel

    /**
     * Rebuilt on each load and bound to that load's url.
     */
    private var webViewInterface: WebViewKitInterface? = null
    var busyDialog: BusyDialog? = null
    private var resumeSearchDialog: HolidayResumeSearchDialog? = null
    /**
     * Set to true when a booking confirmation is reached and reset on the search results page;
     * while it is true, showResumeSearchPopup shows no dialog.
     */
    private var resumePopupShown: Boolean = false
    /**
     * Analytics page value of the latest page, given to the resume dialog and to cross-sell timer
     * resets.
     */
    private var searchReferral: String? = null
    private var fragmentResumed: Boolean = false

    companion object {
        /**
         * One shared fragment kept between calls until destroyInstance clears it.
         */
        private var instance: SearchIEWebViewFragment? = null

        fun destroyInstance() {
            instance = null
        }

        fun getInstance(): SearchIEWebViewFragment? {
            return instance
        }

        fun newInstance(bundle: Bundle): SearchIEWebViewFragment? {
            // A fresh fragment is made when none exists or the current one is already added
            if (instance == null || instance?.isAdded == true)
                instance = SearchIEWebViewFragment()
            // Arguments are replaced even when an existing, not yet added instance is reused.
            instance?.arguments = bundle
            return instance
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_web_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.also {
            it.executePendingBindings()
            it.viewModel = webViewModel
            it.lifecycleOwner = this
        }
        // Clears any stored last-loaded url, so a later sign-in reload falls back to open_url
        // unless the key is written again.
        SharedPrefUtils.remove("key_search_url_last_loaded")
        webViewModel.getBookingSummaryLiveData().observe(viewLifecycleOwner) {
            SearchWebViewEvents.onBookingSummary(firebaseAnalyticsHelper, it)
        }
        webViewModel.webViewLiveData.observe(viewLifecycleOwner) {
            onEvent(it)
        }
        webViewModel.jsLiveData.observe(viewLifecycleOwner) {
            onEvent(it)
        }
        // The first load always uses the plain url, without silent login.
        loadPageForSignIn(false)

        showResumeSearchPopup()
    }

    fun dismissResumePopup() {
        resumeSearchDialog?.dismissAllowingStateLoss()
    }

    fun showResumeSearchPopup(pageReferral: String = "") {
        try {
            val isFromShortList = SharedPrefUtils.getPref("short_list_clicked", false)
            // All five conditions must hold, so a short-list click, a recent-search return or a
            // shared-holiday entry each stops the dialog for this call.
            if (isVisible && !resumePopupShown && !RecentSearchActivity.isFromRecentSearch && !isFromShortList && !MainActivity.isFromShareHoliday) {
                if (arguments?.getBoolean("cross_sell", false) == true) {
                    dismissResumePopup()
                    // Arguments only get cross_sell from the caller or from the branch below, so
                    // the first qualifying call with no flag shows nothing and the next qualifying
                    // call shows the dialog.
                    resumeSearchDialog = HolidayResumeSearchDialog(4, searchReferral, true, pageReferral = pageReferral)
                    resumeSearchDialog?.show(childFragmentManager, HolidayResumeSearchDialog::class.java.name)
                } else {
                    arguments?.putBoolean("cross_sell", true)
                }
            }
            // These flags are cleared whether or not the dialog was shown, so each one suppresses
            // a single check.
            RecentSearchActivity.isFromRecentSearch = false
            MainActivity.isFromShareHoliday = false
            // Stored search dates are removed 50 ms later on the main thread, not right away.
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtils.removeLastSearchedDates()
            }, 50)
            SharedPrefUtils.remove("short_list_clicked")
            SearchDataManager.currentHolidayType = 4
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
        }
    }


    /**
     * When isAuth is true, the stored last-loaded url (or open_url) is reloaded as a silent-login
     * url and a signed-in toast is posted; otherwise open_url is loaded as it is. With no open_url
     * nothing happens.
     */
    fun loadPageForSignIn(isAuth: Boolean?) {
        try {
            val url = arguments?.getString("open_url")
            if (url != null) {
                if (isAuth == true) {
                    var lastLoadedUrl: String = url
                    if (SharedPrefUtils.getPref("key_search_url_last_loaded", url) != null)
                        lastLoadedUrl =
                            SharedPrefUtils.getPref("key_search_url_last_loaded", url).toString()
                    // Removed after being read, so the stored url serves a single reload.
                    SharedPrefUtils.remove("key_search_url_last_loaded")
                    loadWebUrl(
                        MainUtils.generateSilentLoginUrl(
                            lastLoadedUrl
                        )
                    )
                    EventBus.getDefault().post(SharedEvents.SignedInToast)
                    busyDialog?.show()
                } else {
                    loadWebUrl(url)
                    busyDialog?.show()
                }
            }
        } catch (exception: Exception) {
            // Hides the busy indicator on failure so it does not stay on screen.
            Jet2Log.Log.e(exception.stackTraceToString())
            busyDialog?.also {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    fun loadWebUrl(url: String) {
        val webView = viewBinding?.mainWebView
        // JavaScript and DOM storage must be on before loadUrl so the page scripts and the
        // interface below can run.
        viewBinding?.mainWebView?.settings?.javaScriptEnabled = true
        viewBinding?.mainWebView?.settings?.domStorageEnabled = true
        viewBinding?.mainWebView?.let { setThirdPartyCookies(it) }
        viewBinding?.also { data ->
            val pulseProgressBar =
                data.root.findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
            val busyIndicator = data.root.findViewById<ConstraintLayout>(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            // A new busy dialog, bound to this layout's indicator views, is made for each load and
            // shown at once; PageLoaded hides it.
            busyDialog = BusyDialog(busyIndicator, pulseProgressBar)
            busyDialog?.show()
        }
        try {
            // The client posts page-load events into webViewLiveData, which onViewCreated passes
            // to onEvent.
            webViewKitClient = WebViewKitClient(
                requireActivity(),
                webViewModel.webViewLiveData
            )
            webViewKitClient.isSearchWebViewFragment(true)
            webView?.webViewClient = webViewKitClient
            webViewKitChromeClient = WebViewKitChromeClient()
            webView?.webChromeClient = webViewKitChromeClient
        } catch (e: Exception) {
            e.localizedMessage
        }

        // A new interface is made per load, bound to this url and registered under the same name
        // before the page loads, so page scripts always call "Jet2WebInterface".
        webViewInterface = WebViewKitInterface(webViewModel.jsLiveData, url, null)
        webViewInterface?.also { mWebInt ->
            viewBinding?.mainWebView?.addJavascriptInterface(mWebInt, "Jet2WebInterface")
        }
        viewBinding?.mainWebView?.loadUrl(url)
        // Recently viewed holidays reported by the page go to the view model through
        // SearchWebViewEvents.
        webViewInterface?.jsEventRecentlyViewedHolidays?.observe(viewLifecycleOwner) {
            SearchWebViewEvents.onRecentlyViewed(webViewModel, it)
        }
    }

    // The page's events (from the merged lambdas SearchWebViewEventLambda and
    // DismissDialogAndSetTheme, which held this screen's handlers).
    private fun onEvent(event: WebEvents?) {
        when (event) {
            is WebEvents.BookingConfirmationLoaded -> {
                EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                webViewInterface?.getBrand(event.headerBrand)
                // Once a confirmation page is reached, the resume-search dialog is not offered
                // again until a search results page view clears this.
                resumePopupShown = true
            }
            is WebEvents.PageLoaded -> {
                busyDialog!!.dismiss()
                // After hiding the indicator, DismissDialogAndSetTheme runs with this fragment 50
                // ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(DismissDialogAndSetTheme(this), 50)
            }
            is WebEvents.NewPageLoaded -> busyDialog!!.show()
            else -> {}
        }
    }

    private fun onEvent(event: JSEvents?) {
        when (event) {
            is JSEvents.ResetCrossSellTimer -> {
                EventBus.getDefault().post(
                    SharedEvents.ResetCrossSellTimer(event.url, HolidayType.IndulgentEscapes, event.isBookingConfirmation, event.bookingStagePath)
                )
                // The flag follows the event, so a timer reset coming from a booking confirmation
                // also blocks the dialog.
                resumePopupShown = event.isBookingConfirmation
                searchReferral = AppUtils.getAnalyticsPageValue(event.bookingStagePath)
            }
            is JSEvents.GAPageView -> {
                if (event.pageName == "Indulgent Escapes Search Results") {
                    // The reset uses the referral from the previous page, because searchReferral
                    // is only overwritten on the line after this block.
                    EventBus.getDefault().post(
                        SharedEvents.ResetCrossSellTimer(event.url, HolidayType.IndulgentEscapes, false, searchReferral)
                    )
                    resumePopupShown = false
                }
                searchReferral = AppUtils.getAnalyticsPageValue(event.pageName)
            }
            else -> SearchWebViewEvents.onJSEvent(webViewModel, "Indulgent Escapes", event)
        }
    }

    fun goBack() {
        viewBinding?.mainWebView?.goBack()
    }

    /**
     * Returns false when the binding is gone, so callers can fall back to their own back handling.
     */
    fun canWebViewHandleBack(): Boolean {
        return viewBinding?.mainWebView?.let { webView ->
            webView.canGoBack()
        } ?: return false
    }

    override fun onPause() {
        // With no open_url argument, toString stores the text "null".
        SharedPrefUtils.putPref("last_page_name", arguments?.getString("open_url").toString())
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", arguments?.getString("open_url").toString())
        // This one-shot flag is reset before the reload, so returning from sign-in via the short
        // list reloads the page only once.
        if (SharedPrefUtils.getPref("from_short_list_to_sign_in", false)) {
            SharedPrefUtils.putPref("from_short_list_to_sign_in", false)
            loadPageForSignIn(true)
        }
    }

    /**
     * This class only sets and returns this flag; other code decides what it means.
     */
    fun isFragmentResumed(): Boolean {
        return fragmentResumed
    }

    fun setFragmentResumed(resumed: Boolean) {
        fragmentResumed = resumed
    }

}
