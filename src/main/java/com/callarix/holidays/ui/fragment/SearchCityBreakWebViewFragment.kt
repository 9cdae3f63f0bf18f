/*
 * Hosts the city-break search pages in a WebView and relays what happens there to the rest of the
 * app. onViewCreated binds the view model and observes its booking-summary, page-event and
 * JavaScript-event LiveData, then loads the "open_url" argument and checks whether to show the
 * resume-search dialog. loadSearchUrl chooses between the plain URL and a silent-login URL, and
 * loadUrlIntoWebView configures the WebView, attaches a client and a JavaScript interface that
 * feed those same LiveData streams, and builds the busy dialog that page events later show and
 * hide. Shared preferences and EventBus posts carry state to other screens, and the companion
 * caches one instance for reuse.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_models.SharedEvents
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
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SearchCityBreakWebViewFragment :
    Hilt_SearchCityBreakWebViewFragment<WebViewViewModel, FragmentSearchWebViewBinding>() {
    /**
     * Fragment-scoped view model, exposed to the base class through getViewModel via webViewModel.
     */
    private val viewModelLazy: WebViewViewModel by viewModels()
    /**
     * Assigned only inside the try block of loadUrlIntoWebView.
     */
    private lateinit var webViewKitClient: WebViewKitClient
    /**
     * Replaced on every URL load; the booking-confirmation handler passes the header brand through
     * it.
     */
    private var webViewKitInterface: WebViewKitInterface? = null
    /**
     * Rebuilt from views in the layout on every URL load. The PageLoaded and NewPageLoaded
     * observers use it with !!, so they expect a URL to have been loaded first.
     */
    private var busyDialog: BusyDialog? = null
    private var resumeSearchDialog: HolidayResumeSearchDialog? = null
    /**
     * True once a booking confirmation page is reached, which blocks the resume-search dialog;
     * reset when the search results page is viewed again.
     */
    private var popupShown: Boolean = false
    /**
     * Analytics page value of the latest booking stage or page view, given to the resume dialog
     * and to the cross-sell timer.
     */
    private var resumeReferral: String? = null
    /**
     * Set 50 ms after showResumeSearchPopup runs; it gates the theme event sent after a page load.
     */
    var isFragmentResumed = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getViewModel(): WebViewViewModel = webViewModel
    override fun getLayoutId(): Int = R.layout.fragment_search_web_view
    private val webViewModel: WebViewViewModel
        get() = viewModelLazy

    override fun onResume() {
        super.onResume()
        // Stores the open_url argument as the current page name; with no argument, toString on
        // null stores the text "null".
        SharedPrefUtils.putPref("current_page_name", arguments?.getString("open_url").toString())
        // The flag is cleared before reloading, so the silent-login load happens once per return
        // from sign-in.
        if (SharedPrefUtils.getPref("from_short_list_to_sign_in", false)) {
            SharedPrefUtils.putPref("from_short_list_to_sign_in", false)
            loadSearchUrl(true)
        }
    }

    override fun onPause() {
        // Mirrors onResume and is written before super.onPause runs.
        SharedPrefUtils.putPref("last_page_name", arguments?.getString("open_url").toString())
        super.onPause()
    }

    /**
     * Lets the host route a back press into WebView history; returns false when the binding or
     * WebView is absent.
     */
    fun canWebViewHandleBack(): Boolean {
        return if (viewBinding?.mainWebView != null && viewBinding?.mainWebView?.canGoBack() == true) {
            true
        } else {
            false
        }
    }

    fun goBack() {
        if (viewBinding?.mainWebView != null) {
            viewBinding?.mainWebView?.goBack()
        }
    }

    fun dismissResumePopup() {
        // Allowing state loss lets this run after the fragment's state has been saved.
        resumeSearchDialog?.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            executePendingBindings()
            viewModel = webViewModel
            lifecycleOwner = this@SearchCityBreakWebViewFragment
        }
        // Clears the stored last-loaded URL, so a silent-login reload during this view's life only
        // uses a URL stored after creation.
        SharedPrefUtils.remove("key_search_url_last_loaded")
        // The kit's events, handled as this screen's merged lambdas (MixedActionFunction1,
        // TaggedRunnable, MultiActionFunction2, ActionDispatcher7) did; the observers written here
        // were of another version of the kit (shopping-cart toolbar, basket-sharing scripts).
        webViewModel.getBookingSummaryLiveData().observe(viewLifecycleOwner, Observer {
            SearchWebViewEvents.onBookingSummary(firebaseAnalyticsHelper, it)
        })
        webViewModel.webViewLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is WebEvents.BookingConfirmationLoaded -> {
                    EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                    webViewKitInterface?.getBrand(event.headerBrand)
                    // Blocks the resume-search dialog while a confirmation page is showing.
                    popupShown = true
                }
                is WebEvents.PageLoaded -> {
                    busyDialog!!.dismiss()
                    // Waits 50 ms and sends the theme only if isFragmentResumed is set, which
                    // showResumeSearchPopup also does after 50 ms, so a page that loads before
                    // that check leaves the theme unchanged.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isFragmentResumed) EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.CityBreak, true))
                    }, 50)
                }
                is WebEvents.NewPageLoaded -> busyDialog!!.show()
                else -> {}
            }
        })
        webViewModel.jsLiveData.observe(viewLifecycleOwner, Observer { value ->
            when (value) {
                is JSEvents.ResetCrossSellTimer -> {
                    EventBus.getDefault().post(
                        SharedEvents.ResetCrossSellTimer(value.url, HolidayType.CityBreak, value.isBookingConfirmation, value.bookingStagePath)
                    )
                    // Follows the event, so the dialog stays suppressed on confirmation pages and
                    // is allowed again elsewhere.
                    popupShown = value.isBookingConfirmation
                    resumeReferral = AppUtils.getAnalyticsPageValue(value.bookingStagePath)
                }
                is JSEvents.GAPageView -> {
                    // Reaching the search results page restarts the cross-sell timer as
                    // non-confirmation and re-enables the dialog. The timer gets the referral of
                    // the previous page, because resumeReferral is updated only afterwards.
                    if (value.pageName == "SiteCore City-Breaks Search Results") {
                        EventBus.getDefault().post(SharedEvents.ResetCrossSellTimer(value.url, HolidayType.CityBreak, false, resumeReferral))
                        popupShown = false
                    }
                    resumeReferral = AppUtils.getAnalyticsPageValue(value.pageName)
                }
                is JSEvents.EditSearchEvent ->
                    EventBus.getDefault().post(SharedEvents.SmartSearchEditEvent(value.holidayType, value.eventData))
                else -> SearchWebViewEvents.onJSEvent(webViewModel, HolidayType.CityBreak.brandName, value)
            }
        })
        // The first load uses the plain open_url, and the dialog check follows.
        loadSearchUrl(false)
        showResumeSearchPopup()
    }

    /**
     * Does nothing when open_url is missing. When the sign-in flag is true, it wraps the stored
     * last-loaded URL, or else open_url, with MainUtils.generateSilentLoginUrl and posts the
     * signed-in toast event. Any exception is logged and a showing busy dialog is dismissed.
     */
    private fun loadSearchUrl(isOpenUrlWithSignIn: Boolean?) {
        try {
            val openUrl = arguments?.getString("open_url")
            if (openUrl != null) {
                if (isOpenUrlWithSignIn == true) {
                    // Prefer the last loaded search URL, if one was stored, for the silent login
                    var lastUrl = openUrl
                    if (SharedPrefUtils.getPref(
                            "key_search_url_last_loaded",
                            lastUrl
                        ) != null
                    ) {
                        lastUrl = SharedPrefUtils.getPref("key_search_url_last_loaded", lastUrl)
                            .toString()
                    }
                    // Removed after reading, so a later return from sign-in falls back to open_url
                    // unless a new URL is stored.
                    SharedPrefUtils.remove("key_search_url_last_loaded")
                    loadUrlIntoWebView(MainUtils.generateSilentLoginUrl(lastUrl))
                    EventBus.getDefault().post(SharedEvents.SignedInToast)
                    busyDialog?.show()
                } else {
                    loadUrlIntoWebView(openUrl)
                    busyDialog?.show()
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            if (busyDialog?.isShowing == true) {
                busyDialog?.dismiss()
            }
        }
    }

    /**
     * Enables JavaScript, DOM storage and third-party cookies, then recreates and shows the busy
     * dialog from the block_widget views. It installs a client that posts page events to
     * webViewLiveData and a chrome client, and registers an interface that posts into jsLiveData
     * before loading the URL through AdobeUtils. Each call creates a new interface and adds an
     * observer to its recently-viewed LiveData.
     */
    fun loadUrlIntoWebView(tempUrl: String) {
        viewBinding?.mainWebView?.settings?.javaScriptEnabled = true
        viewBinding?.mainWebView?.settings?.domStorageEnabled = true
        viewBinding?.mainWebView?.let { setThirdPartyCookies(it) }
        val rootView: View? = (viewBinding as ViewDataBinding?)?.root
        if (rootView != null) {
            val progressIndicator =
                rootView.findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
            val constraintLayout =
                rootView.findViewById<ConstraintLayout>(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            busyDialog = BusyDialog(constraintLayout!!, progressIndicator!!)
            busyDialog?.show()
        }
        val webView = viewBinding?.mainWebView

        try {
            webViewKitClient =
                WebViewKitClient(requireActivity(), webViewModel.webViewLiveData)
            webViewKitClient.isSearchWebViewFragment(true)
            webView?.webViewClient = webViewKitClient
            val webViewKitWebChromeClient = WebViewKitChromeClient()
            webView?.webChromeClient = webViewKitWebChromeClient
        } catch (e: Exception) {
            e.localizedMessage
        }

        // The interface receives the URL being loaded; the third argument is passed as null.
        webViewKitInterface = WebViewKitInterface(webViewModel.jsLiveData, tempUrl, null)
        viewBinding?.mainWebView?.addJavascriptInterface(
            webViewKitInterface!!,
            "Jet2WebInterface"
        )
        viewBinding?.mainWebView?.let { AdobeUtils.loadUrl(it, tempUrl) }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        webViewKitInterface?.jsEventRecentlyViewedHolidays?.observe(viewLifecycleOwner, Observer {
            SearchWebViewEvents.onRecentlyViewed(webViewModel, it)
        })
    }

    /**
     * Shows the dialog only when the fragment is visible, no confirmation page is showing, and the
     * screen was not reached from recent search, the shortlist or a shared holiday. When the
     * cross_sell argument is still false, a qualifying call only sets it to true, so the dialog
     * appears from the next qualifying call on.
     */
    fun showResumeSearchPopup(pageReferral: String = "") {
        try {
            val isFromShortListClicked = SharedPrefUtils.getPref("short_list_clicked", false)
            if (isVisible && !popupShown && !RecentSearchActivity.isFromRecentSearch && !isFromShortListClicked && !MainActivity.isFromShareHoliday) {
                if (arguments != null && (requireArguments().getBoolean(
                        "cross_sell",
                        false
                    ))
                ) {
                    dismissResumePopup()
                    // The first argument is the same 2 that is written to
                    // SearchDataManager.currentHolidayType below.
                    resumeSearchDialog =
                        HolidayResumeSearchDialog(
                            2,
                            resumeReferral,
                            true,
                            false, pageReferral
                        )
                    resumeSearchDialog?.show(
                        childFragmentManager,
                        HolidayResumeSearchDialog::class.java.name
                    )
                } else {
                    if (arguments != null) requireArguments().putBoolean(
                        "cross_sell",
                        true
                    )
                }
            }
            // The one-shot flags are cleared whether or not the dialog showed, so each one
            // suppresses at most one check.
            RecentSearchActivity.isFromRecentSearch = false
            MainActivity.isFromShareHoliday = false
            Handler(Looper.getMainLooper()).postDelayed({
                isFragmentResumed = true
            }, 50)
            SharedPrefUtils.remove("short_list_clicked")
            // Errors anywhere above are logged and swallowed, so this method never throws to its
            // callers.
            SearchDataManager.currentHolidayType = 2
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    companion object {
        /**
         * The single cached fragment that newInstance hands out and instance returns.
         */
        private var currentInstance: SearchCityBreakWebViewFragment? = null

        /**
         * The first call creates a fragment. A second call before it is added returns the same
         * object with the new bundle. Once it is added, a fresh fragment replaces the cached one.
         */
        fun newInstance(bundle: Bundle): SearchCityBreakWebViewFragment? {
            // Reuse the cached fragment unless there is none or it is already added
            if (currentInstance == null || currentInstance!!.isAdded) currentInstance =
                SearchCityBreakWebViewFragment()

            currentInstance?.arguments = bundle
            return currentInstance
        }

        val instance: SearchCityBreakWebViewFragment?
            get() = currentInstance

        /**
         * Drops the cached fragment so the next newInstance builds a fresh one.
         */
        fun destroyInstance() {
            currentInstance = null
        }
    }
}
