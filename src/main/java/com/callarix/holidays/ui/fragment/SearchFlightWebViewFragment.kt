package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FragmentSearchWebViewBinding
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import unnamed.DelayedPopupRunnable

/**
 * Hosts the flight search WebView and connects its page and script events to native dialogs,
 * calendar and results screens.
 */
@AndroidEntryPoint
class SearchFlightWebViewFragment : Hilt_SearchFlightWebViewFragment<WebViewViewModel, FragmentSearchWebViewBinding>() {

    private lateinit var webViewKitClient: WebViewKitClient
    private var javascriptInterface: WebViewKitInterface? = null
    private var resumeSearchParam: String? = null
    private var busyDialog: BusyDialog? = null
    /**
     * Holds the currently shown resume dialog so it can be dismissed before another is shown.
     */
    var dialog: DialogFragment? = null
    private var resumePopupShown: Boolean = false
    var isFragmentResumed: Boolean = false
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var currentUrl: String = ""
    private val webViewViewModel: WebViewViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_search_web_view

    override fun getViewModel() = webViewViewModel

    /**
     * Records the page as "last_page_name". Returns true only when the WebView exists and has
     * history.
     */
    fun canWebViewHandleBack(): Boolean {
        SharedPrefUtils.putPref("last_page_name", arguments?.getString("open_url").toString())
        return viewBinding?.mainWebView?.canGoBack() == true
    }

    fun dismissResumePopup() {
        dialog?.dismiss()
    }

    fun goBack() {
        viewBinding?.mainWebView?.goBack()
    }

    override fun onPause() {
        super.onPause()
        SharedPrefUtils.putPref("last_page_name", arguments?.getString("open_url").toString())
    }

    override fun onResume() {
        // A missing "open_url" is stored as the text "null", since toString() is called on a null
        // String?.
        SharedPrefUtils.putPref("current_page_name", arguments?.getString("open_url").toString())
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            executePendingBindings()
            viewModel = webViewViewModel
            lifecycleOwner = this@SearchFlightWebViewFragment
        }
        viewBinding?.root?.apply {
            val progressIndicator = findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
            val busyIndicator = findViewById<ConstraintLayout>(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            // A new busy dialog is built for each view. The !! throws if the layout lacks either
            // indicator id.
            busyDialog = BusyDialog(busyIndicator!!, progressIndicator!!).also {
                it.show()
            }
        }
        val extras = arguments
        val openUrl = extras?.getString("open_url")
        // All WebView setup happens only when "open_url" is present. The resume popup check still
        // runs without it.
        openUrl?.let {
            viewBinding?.mainWebView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            viewBinding?.mainWebView?.setThirdPartyCookies()
            viewBinding?.mainWebView?.let { webView ->
                AdobeUtils.loadUrl(webView, openUrl)
            }
            val mainWebView = viewBinding?.mainWebView
            try {
                webViewKitClient = WebViewKitClient(
                    requireActivity(),
                    webViewViewModel.webViewLiveData,
                    jsLiveData = webViewViewModel.jsLiveData,
                )
                webViewKitClient.isSearchWebViewFragment(true)
                mainWebView?.webViewClient = webViewKitClient
                val chromeClient = WebViewKitChromeClient()
                mainWebView?.webChromeClient = chromeClient
            } catch (e: Exception) {
                e.localizedMessage
            }

            javascriptInterface = WebViewKitInterface(webViewViewModel.jsLiveData, openUrl, null)
            // Page scripts reach this object under the name "Jet2WebInterface".
            viewBinding?.mainWebView?.addJavascriptInterface(javascriptInterface!!, "Jet2WebInterface")

            currentUrl = openUrl
            busyDialog?.show()
        }
        showResumeSearchPopup()

        webViewViewModel.webViewLiveData.observe(viewLifecycleOwner) { data ->
            when (data.event) {
                WebViewEvent.LoadComplete -> {
                    busyDialog?.dismiss()
                }
                WebViewEvent.OnPageStarted -> {
                    busyDialog?.show()
                }
                WebViewEvent.OnBackPressed -> {
                    // goBack() returns Unit, so the activity finishes only when the binding or
                    // WebView is null.
                    viewBinding?.mainWebView?.goBack() ?: run {
                        requireActivity().finish()
                    }
                }
                WebViewEvent.WebViewError -> {
                    val error = data.meta as? WebResourceError ?: return@observe
                    // Only DNS lookup failures trigger a reload, with the cache turned off so the
                    // failed response is not served again.
                    if (error.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        viewBinding?.mainWebView?.apply {
                            settings.cacheMode = WebSettings.LOAD_NO_CACHE
                            loadUrl("javascript:window.location.reload(true)")
                        }
                    }

                }
                else -> {}
            }
        }

        webViewViewModel.jsLiveData.observe(viewLifecycleOwner) {
            when (it.event) {
                JsEvent.ResumeSearchCardClicked -> {
                    val openUrl = arguments?.getString("open_url")
                    // Only the instance whose client reports a resume click handles it here. The
                    // instance is then cleared, so a repeat click takes the dialog path.
                    if (getInstance() != null && getInstance()?.webViewKitClient?.resumeSearchClicked()!!) {
                        SearchFlightBookingSummaryFragment.instance?.firebaseAnalyticsHelper?.flightSearchResumeCardClicked()
                        destroyInstance()
                        it.meta?.let { meta ->
                            resumeSearchParam = meta as? String
                            openUrl?.apply {
                                val uri = openUrl.toUri()
                                val url = "${uri.scheme}://${uri.host}/"
                                viewBinding?.mainWebView?.apply {
                                    loadUrl(url)
                                }
                            }

                        }
                    } else {
                        // Stops here once the host activity's fragment manager is destroyed, so no
                        // dialog is shown.
                        if (activity != null && (activity as AppCompatActivity).supportFragmentManager.isDestroyed) {
                            return@observe
                        } else {
                            // Maps the open URL to the page name used for tracking. An
                            // unrecognised URL returns without showing the dialog.
                            val uri = when {
                                AdobeUtils.isFlightWebView(arguments?.getString("open_url")) -> {
                                    AdobeUtils.Page.FS_SRP
                                }
                                AdobeUtils.isFlightModifySearchWebView(arguments?.getString("open_url"))-> {
                                    AdobeUtils.Page.FS_MODIFY_SEARCH
                                }
                                AdobeUtils.isFlightSRPWebView(arguments?.getString("open_url"))-> {
                                    AdobeUtils.Page.FS_MODIFY_SEARCH
                                }
                                else -> {
                                    return@observe
                                }
                            }
                            if (Flight.isFlightWebViewInstance()) {
                                Flight.setAPIinSession(false)
                                SearchFlightBookingSummaryFragment.instance?.firebaseAnalyticsHelper?.flightSearchResumeCardClicked()
                                destroyInstance()
                            }

                            // Dismisses any earlier dialog first, so at most one resume dialog is
                            // held in `dialog`.
                            dialog?.dismiss()
                            dialog = FlightSearchResumeDialog(it.meta as? String, usingWebview = true).apply {
                                show(childFragmentManager, FlightSearchResumeDialog::class.java.name)
                            }
                            AdobeUtils.trackResumeSearchAction(searchType = AdobeUtils.ActionValue.FLIGHT,
                                flightPax = AdobeUtils.ActionValue.Cashe.cachedSearchPax,
                                flightOrigin = AdobeUtils.ActionValue.Cashe.cachedSearchOrigin,
                                flightDest = AdobeUtils.ActionValue.Cashe.cachedSearchDest,currentPage = uri)
                        }
                    }
                }
                JsEvent.LOADSCRIPTANDREFRESH -> {
                    // The meta must be a Pair of String and WebView?. The cast is unchecked.
                    javascriptInterface?.loadScriptAndReferesh(it.meta as Pair<String, WebView?>)
                }
                JsEvent.StartCalendarEvent -> {
                    // The meta must be a Triple of (String, String, Boolean). Any other shape
                    // throws ClassCastException.
                    val startRange = (it.meta as Triple<*, *, *>).first as String
                    val endRange = (it.meta as Triple<*, *, *>).second as String
                    val isEdit = (it.meta as Triple<*, *, *>).third as Boolean
                    val bundle = Bundle()
                    bundle.apply {
                        putString(Constants.EXTRAS_START_RANGE, startRange)
                        putString(Constants.EXTRAS_END_RANGE, endRange)
                        putBoolean(Constants.EXTRAS_EDIT_EVENT, isEdit)
                    }
                    startCalendarEvent(bundle)
                }
                JsEvent.AddCalendarEvent -> {
                    val eventText = it.meta as String
                    val dateDate = Date(eventText)
                    // The end time is two hours after the start: 2 * 60 * 60 * 1000 = 7,200,000
                    // ms.
                    val endDate = dateDate.time.plus((2 * 60 * 60 * 1000).toLong())
                    addCalendarEvent(dateDate.time, endDate, "Go to travel.example for more details about your trip.")
                }
                else -> {}
            }
        }

        webViewViewModel.flightBookingSummaryLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // The Gson round trip turns whatever the LiveData holds into
                // FlightBookingSummaryResponse. Missing Indigo flags fall back to false.
                val flightBookingSummaryResponse = Gson().fromJson(Gson().toJson(it), FlightBookingSummaryResponse::class.java)
                val flight = HolidayStore.create()
                val indigoLoading = flightBookingSummaryResponse?.isIndigoLoading ?: false
                flight.setIndigoLoading(indigoLoading)
                val indigoFailed = flightBookingSummaryResponse?.isIndigoAPIFailed ?: false
                flight.setIndigoFailed(indigoFailed)
                // The shared filter model is updated only when one exists, and min/max price
                // checking is switched on.
                if (HomeViewModel.searchResultFilterModel != null) {
                    HomeViewModel.searchResultFilterModel?.setIndigoLoading(indigoLoading)
                    HomeViewModel.searchResultFilterModel?.setIndigoCallFailed(indigoFailed)
                    HomeViewModel.searchResultFilterModel?.isCheckMinMaxPrice = true
                }
                // The flight is handed over only when the host activity implements
                // IWebViewEventHandler.
                val activity = activity as IWebViewEventHandler?
                activity?.openSearchResultFlight(flight)
            }
        }
    }

    fun showResumeSearchPopup() {
        try {
            val isResumePopupDismissed = SharedPrefUtils.getPref("short_list_clicked", false)
            // The popup is shown only while visible, not after a recent-search hand-off, and not
            // when a shortlist click set "short_list_clicked".
            if (isVisible && !resumePopupShown && !FlightRecentSearchActivity.isFromRecentSearch && !isResumePopupDismissed) {

                // With "cross_sell" true the popup is shown right away. Otherwise the flag is set,
                // so the next qualifying call shows it.
                if (arguments != null && arguments?.getBoolean("cross_sell", false)!!) {
                    dismissResumePopup()
                    dialog = FlightSearchResumeDialog(cachedSearchText = resumeSearchParam, usingWebview = true).apply {
                        show(childFragmentManager, FlightSearchResumeDialog::class.java.name)
                    }
                } else {
                    arguments?.putBoolean("cross_sell", true)
                }
            }
            // The recent-search flag and the shortlist pref are cleared on every call, so each
            // suppresses only one check.
            FlightRecentSearchActivity.isFromRecentSearch = false
            val handler = Handler(Looper.getMainLooper())
            val runnable = DelayedPopupRunnable()

            // Post the runnable with a delay of 50 milliseconds
            handler.postDelayed(runnable, 50)
            SharedPrefUtils.remove("short_list_clicked")
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }


    companion object {
        private var instance: SearchFlightWebViewFragment? = null
        var isFlightPassengerPaxModelVisible: Boolean = false

        fun getInstance(): SearchFlightWebViewFragment? {
            return instance
        }

        fun destroyInstance() {
            instance = null
        }

        /**
         * Every call overwrites the arguments of the shared instance, so the returned fragment
         * always carries the latest bundle.
         */
        fun newInstance(bundle: Bundle): SearchFlightWebViewFragment? {
            // An instance that is already added is replaced; a detached one is reused
            if (instance == null || instance?.isAdded == true) {
                instance = SearchFlightWebViewFragment()
            }
            instance?.arguments = bundle
            return instance
        }
    }
}
