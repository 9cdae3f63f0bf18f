/*
 * Shows the holiday search site in a WebView and passes what the page reports on to the rest of
 * the app. Three LiveData streams from WebViewViewModel drive it. Web view client events control
 * the busy indicator, booking confirmation and theme. JavaScript bridge events reset the
 * cross-sell timer and feed analytics. Booking summaries go to analytics. Shared preferences and
 * static flags on other activities carry state between screens, such as the URL to reload after
 * sign-in and whether the resume-search dialog may appear. Theme changes and timer resets only
 * take effect once isFragmentResumed is set, 50 ms after showResumeSearchPopup runs.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.holidays.utils.AppUtils
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.utils.Resource
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentSearchWebViewBinding
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.MainUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Fragment reached through the static instance in the companion object, so its fields can outlive
 * one view and carry over when that instance is reused.
 */
@AndroidEntryPoint
class SearchHolidayWebViewFragment :
    Hilt_SearchHolidayWebViewFragment<WebViewViewModel, FragmentSearchWebViewBinding>() {

    /**
     * Single view model that owns the booking-summary, web-event and JS-event LiveData, and is
     * also the source the web client and JS interface post into.
     */
    private val searchViewModel: WebViewViewModel by viewModels()

    override fun getViewModel(): WebViewViewModel = searchViewModel

    /**
     * Replaced on every loadWebView call; lateinit, so it must not be read before the first page
     * load.
     */
    private lateinit var webViewKitClient: WebViewKitClient
    /**
     * Recreated per page load; handleWebViewEvent uses it to pass the header brand back to the
     * page bridge.
     */
    private var webViewKitInterface: WebViewKitInterface? = null

    /**
     * Rebuilt from the layout's busy views in loadWebView; it stays null until then, so earlier
     * show or dismiss calls do nothing.
     */
    private var busyDialog: BusyDialog? = null

    private var resumeSearchDialog: HolidayResumeSearchDialog? = null

    /**
     * True suppresses the resume-search dialog; set after a booking confirmation and cleared when
     * the search results page is viewed.
     */
    private var resumePopupShown = false
    /**
     * Analytics page value of the last search or booking stage, handed to the dialog and to the
     * next cross-sell timer reset.
     */
    private var resumeSearchTag: String? = null

    /**
     * Stays false until 50 ms after showResumeSearchPopup; gates applyHolidayTheme and JS
     * cross-sell timer resets.
     */
    var isFragmentResumed = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Last theme applied; its brandName is passed with generic JS events for analytics.
     */
    private var holidayType: HolidayType = HolidayType.Beach

    override fun getLayoutId() = R.layout.fragment_search_web_view

    /**
     * Saves the open_url argument as the last page name; a missing argument is stored as the text
     * "null" because toString runs on a null String.
     */
    override fun onPause() {
        SharedPrefUtils.putPref(
            "last_page_name",
            arguments?.getString("open_url").toString()
        )
        super.onPause()
    }

    /**
     * Records the current page name the same way as onPause.
     */
    override fun onResume() {
        super.onResume()

        SharedPrefUtils.putPref(
            "current_page_name",
            arguments?.getString("open_url").toString()
        )

        // The flag is cleared before reloading so the silent-login reload runs once per sign-in
        // return.
        if (SharedPrefUtils.getPref("from_short_list_to_sign_in", false)) {
            SharedPrefUtils.putPref("from_short_list_to_sign_in", false)
            loadSearchUrl(true)
        }
    }

    /**
     * Binds the view model, records the cross-sell flag, wires the three observers, then loads the
     * page and offers the resume dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.run {
            executePendingBindings()
            viewModel = searchViewModel

            lifecycleOwner = this@SearchHolidayWebViewFragment

        }

        // Drops any saved search URL, so a later sign-in reload falls back to open_url unless a
        // newer URL is saved first.
        SharedPrefUtils.remove("key_search_url_last_loaded")

        // Marks a cross-sell holiday result only when cross-sell data is enabled (default true)
        // and this is not a return from the shortlist sign-in flow.
        if (SharedPrefUtils.getPref("cross_sell_pof_data", true)
            && !SharedPrefUtils.getPref("from_short_list_to_sign_in", false)
        ) {
            SharedPrefUtils.putPref(
                "cross_sell_pof_holiday_result",
                true
            )
        }

        // Observers are attached before the first load so events raised by the client and bridge
        // reach their handlers.
        searchViewModel.getBookingSummaryLiveData().observe(viewLifecycleOwner) {
            handleBookingSummaryResponse(it)
        }
        searchViewModel.getWebViewLiveData().observe(viewLifecycleOwner) {
            handleWebViewEvent(it)
        }
        searchViewModel.getJSLiveData().observe(viewLifecycleOwner) {
            handleJSEvent(it)
        }
        // false selects the plain open_url load rather than the last-search reload.
        loadSearchUrl(false)

        // A missing page_ref becomes an empty string.
        showResumeSearchPopup(arguments?.getString("page_ref", "") ?: "")
    }

    companion object {

        /**
         * One shared reference; the setter is private, so only newInstance and destroyInstance
         * change it.
         */
        var instance: SearchHolidayWebViewFragment? = null
            private set

        /**
         * Reuses the stored fragment only while it is not attached; an attached or missing one is
         * replaced. Either way the bundle becomes its arguments, which overwrites any earlier
         * ones.
         */
        fun newInstance(bundle: Bundle): SearchHolidayWebViewFragment? {
            if (instance == null) {
                instance = SearchHolidayWebViewFragment()
            } else if (instance != null && instance!!.isAdded) {
                instance = SearchHolidayWebViewFragment()
            }
            instance?.arguments = bundle
            return instance
        }

        /**
         * Clears the shared reference so the next newInstance call builds a fresh fragment.
         */
        fun destroyInstance() {
            instance = null
        }
    }

    fun goBack() {
        viewBinding?.mainWebView?.goBack()
    }

    /**
     * False when the binding or WebView is null, so callers can treat back as unhandled.
     */
    fun canWebViewHandleBack(): Boolean {
        return viewBinding?.mainWebView != null && viewBinding?.mainWebView?.canGoBack() == true
    }

    fun dismissResumePopup() {
        resumeSearchDialog?.dismissAllowingStateLoss()
    }

    /**
     * The dialog appears only when the fragment is visible, no popup is pending suppression, and
     * the user did not arrive from recent search, the shortlist or a shared holiday.
     */
    fun showResumeSearchPopup(pageReferral: String = "") {
        try {
            val isFromShortList =
                SharedPrefUtils.getPref("short_list_clicked", false)
            if (isVisible
                && !resumePopupShown
                && !RecentSearchActivity.isFromRecentSearch
                && !isFromShortList
                && !MainActivity.isFromShareHoliday
            ) {
                // The first qualifying call only sets cross_sell to true, so the dialog appears
                // from the second qualifying call onward for the same arguments.
                if (arguments?.getBoolean(
                        "cross_sell",
                        false
                    ) == true
                ) {
                    // Any open dialog is dismissed first, so at most one is on screen.
                    dismissResumePopup()
                    resumeSearchDialog = HolidayResumeSearchDialog(
                        1, resumeSearchTag, true,
                        pageReferral = pageReferral
                    )
                    resumeSearchDialog?.show(childFragmentManager, HolidayResumeSearchDialog::class.java.name)
                } else {
                    arguments?.putBoolean("cross_sell", true)
                }
            }
            // These resets and the lines below run on every call, even when no dialog is shown, so
            // each entry flag is used only once.
            RecentSearchActivity.isFromRecentSearch = false
            MainActivity.isFromShareHoliday = false
            // The 50 ms delay keeps theme posts and cross-sell resets off until the current call
            // has finished.
            Handler(Looper.getMainLooper()).postDelayed({
                isFragmentResumed = true
            }, 50)
            SharedPrefUtils.remove("short_list_clicked")

            SearchDataManager.currentHolidayType = 1

        } catch (ex: Exception) {
            Jet2Log.e(ex.stackTraceToString())
        }
    }

    /**
     * A true argument reloads the last saved search through a silent-login URL and posts the
     * signed-in toast; false or null loads open_url as given.
     */
    private fun loadSearchUrl(loadOldSearch: Boolean?) {
        try {
            if (arguments != null) {
                // Bundle.getInt returns 0 when CurrentHolidayType is absent.
                val holidayTypeId = requireArguments().getInt("CurrentHolidayType")
                holidayType = getHolidayType(holidayTypeId)
                applyHolidayTheme(getHolidayType(holidayTypeId))

            }
            // Nothing loads when open_url is missing.
            arguments?.getString("open_url")?.let { pageRef ->
                if (loadOldSearch == true) {
                    // Prefer the last loaded search URL, falling back to the one passed in
                    val lastLoadedUrl = if (SharedPrefUtils.getPref("key_search_url_last_loaded", pageRef) != null)
                        SharedPrefUtils.getPref("key_search_url_last_loaded", pageRef).toString()
                    else
                        pageRef
                    SharedPrefUtils.remove("key_search_url_last_loaded")
                    // The saved URL is removed before loading, so a second reload would use
                    // open_url.
                    loadWebView(MainUtils.generateSilentLoginUrl(lastLoadedUrl))
                    EventBus.getDefault().post(SharedEvents.SignedInToast)
                    busyDialog?.show()
                } else {
                    loadWebView(pageRef)

                    busyDialog?.show()
                }
            }
        } catch (ex: Exception) {
            Jet2Log.e(ex.stackTraceToString())
            if (busyDialog?.isShowing == true) {
                busyDialog?.dismiss()
            }
        }
    }


    /**
     * Configures the WebView and rebuilds the busy dialog, client and JS bridge on every call,
     * then loads the page.
     */
    private fun loadWebView(pageReferral: String) {
        viewBinding?.mainWebView?.settings?.javaScriptEnabled = true
        viewBinding?.mainWebView?.settings?.domStorageEnabled = true
        viewBinding?.mainWebView?.let { setThirdPartyCookies(it) }

        viewBinding?.root?.let { root ->
            val dfProgressBar: PulseProgressIndicator? =
                root.findViewById(com.callarix.block_widget.R.id.pulse_progress_bar)
            val dflBusyIndicator: ConstraintLayout? =
                root.findViewById(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            // A missing busy view makes the !! throw; loadSearchUrl's catch logs it.
            busyDialog = BusyDialog(dflBusyIndicator!!, dfProgressBar!!)

            busyDialog?.show()
        }

        val mainWebView: WebView? = viewBinding?.mainWebView
        try {
            // The client posts page events into the view model's web LiveData, which the observer
            // in onViewCreated routes to handleWebViewEvent.
            webViewKitClient =
                WebViewKitClient(requireActivity(), searchViewModel.getWebViewLiveData())
            webViewKitClient.isSearchWebViewFragment(true)
            mainWebView?.webViewClient = webViewKitClient
            val mWebChromeClient = WebViewKitChromeClient()
            mainWebView?.webChromeClient = mWebChromeClient

        } catch (ex: Exception) {
            ex.localizedMessage
        }

        // The bridge posts page JavaScript calls into the JS LiveData that handleJSEvent observes;
        // it is exposed to page scripts under the name given below.
        webViewKitInterface = WebViewKitInterface(searchViewModel.getJSLiveData(), pageReferral, null)
        viewBinding?.mainWebView?.addJavascriptInterface(
            webViewKitInterface!!,
            "Jet2WebInterface"
        )
        viewBinding?.mainWebView?.let { AdobeUtils.loadUrl(it, pageReferral) }
        // Each load observes the new bridge's recently-viewed stream on the view lifecycle.
        webViewKitInterface?.jsEventRecentlyViewedHolidays?.observe(viewLifecycleOwner) {
            handleRecentlyViewedHolidays(it)
        }
    }

    private fun handleBookingSummaryResponse(result: Resource<BookingData>?) =
        SearchWebViewEvents.onBookingSummary(firebaseAnalyticsHelper, result)

    private fun handleRecentlyViewedHolidays(event: JSEvents?) =
        SearchWebViewEvents.onRecentlyViewed(searchViewModel, event)

    private fun handleWebViewEvent(event: WebEvents?) {
        // PageLoaded hides and NewPageLoaded shows the busy dialog; both use !! on busyDialog.
        when (event) {
            is WebEvents.BookingConfirmationLoaded -> {
                EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                webViewKitInterface?.getBrand(event.headerBrand)
                // Blocks the resume-search dialog once a booking is confirmed.
                resumePopupShown = true
            }
            is WebEvents.PageLoaded -> busyDialog!!.dismiss()
            is WebEvents.NewPageLoaded -> busyDialog!!.show()
            is WebEvents.SetTheme -> {
                holidayType = event.holidayType
                applyHolidayTheme(event.holidayType)
            }
            else -> {}
        }
    }

    /**
     * Search results page views and timer resets are handled here; every other event goes to
     * SearchWebViewEvents with the current brand name.
     */
    private fun handleJSEvent(jsEvent: JSEvents?) {
        when (jsEvent) {
            is JSEvents.GAPageView -> {
                if (jsEvent.pageName == "Smart Search Results") {
                    // The timer reset carries the previous resumeSearchTag, because the tag is
                    // only updated on the lines after the post.
                    EventBus.getDefault().post(SharedEvents.ResetCrossSellTimer(jsEvent.url, HolidayType.Beach, false, resumeSearchTag))
                    resumePopupShown = false
                    resumeSearchTag = AppUtils.getAnalyticsPageValue(jsEvent.pageName)
                }
            }
            is JSEvents.ResetCrossSellTimer -> {
                // Resets are ignored until the fragment has been marked resumed.
                if (isFragmentResumed) {
                    EventBus.getDefault().post(
                        SharedEvents.ResetCrossSellTimer(jsEvent.url, HolidayType.Beach, jsEvent.isBookingConfirmation, jsEvent.bookingStagePath)
                    )
                    // A booking-confirmation stage suppresses the resume dialog; any other stage
                    // allows it again.
                    resumePopupShown = jsEvent.isBookingConfirmation
                    resumeSearchTag = AppUtils.getAnalyticsPageValue(jsEvent.bookingStagePath)
                }
            }
            else -> SearchWebViewEvents.onJSEvent(searchViewModel, holidayType.brandName, jsEvent)
        }
    }

    private fun applyHolidayTheme(holidayType: HolidayType) {
        // No theme event is posted before isFragmentResumed is set, so early SetTheme web events
        // and initial loads only update the holidayType field.
        if (!isFragmentResumed) {
            return
        }
        // Seven known brandName strings each map to their own HolidayType, and every post asks for
        // the theme to be applied.
        when (holidayType.brandName) {
            "Jet2holidays" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Beach, true))
            }

            "Jet2CityBreaks" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.CityBreak, true))
            }

            "Jet2Villas" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Villas, true))
            }

            "Jet2Global" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Global, true))
            }

            "Jet2Flight" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight, true))
            }

            "VIBE" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Vibe, true))
            }

            "Indulgent Escapes" -> {
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.IndulgentEscapes, true))
            }

            else -> {
                // Any unrecognised brand name falls back to the Global theme.
                EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Global, true))
            }
        }
    }
}
