/*
 * Hosts a flight search web page in a WebView and connects it to the native app. onViewCreated
 * shows a busy overlay, enables JavaScript and DOM storage, and installs the kit's web client,
 * chrome client and script interface, each given the view model's LiveData streams. It then loads
 * the URL from the "open_url" argument. Observers on those streams hide or show the overlay, post
 * theme, cross-sell and booking events on the EventBus, open dialogs, and request a booking
 * summary whose result drives analytics. A companion-held instance lets other code reach the
 * current fragment, and preferences record the page name on resume and pause.
 */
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
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WebCrossSell
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment
import com.callarix.ui_webviewkit.utils.Resource
import org.greenrobot.eventbus.EventBus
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

@AndroidEntryPoint
class SearchFlightWebViewFragment : Hilt_SearchFlightWebViewFragment<WebViewViewModel, FragmentSearchWebViewBinding>() {

    /**
     * Assigned only inside the try block in onViewCreated, and only when "open_url" is present;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewKitClient: WebViewKitClient
    private var javascriptInterface: WebViewKitInterface? = null
    /**
     * Filled from the booking stage path of ResetCrossSellTimer or from the page value of
     * GAPageView, and handed to FlightSearchResumeDialog.
     */
    private var resumeSearchParam: String? = null
    private var busyDialog: BusyDialog? = null
    /**
     * Holds whichever dialog was shown last, the cross-sell dialog or the resume dialog, so
     * dismissResumePopup closes either one.
     */
    var dialog: DialogFragment? = null
    /**
     * Set to true when the page reports a booking confirmation; while it is true,
     * showResumeSearchPopup opens nothing.
     */
    private var resumePopupShown: Boolean = false
    /**
     * Gates the theme post and the cross-sell timer post; while it is false, those events are
     * dropped.
     */
    var isFragmentResumed: Boolean = false
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var currentUrl: String = ""
    private val webViewViewModel: WebViewViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_search_web_view

    override fun getViewModel() = webViewViewModel

    /**
     * Records the page name as a side effect. If "open_url" is missing, toString() on the null
     * result stores the text "null". Returns true only when the binding exists and the WebView has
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
        // The current page name is written before super.onResume runs.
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
            // The !! operators throw if the layout lacks either indicator view. The overlay is
            // visible from here until a PageLoaded event dismisses it.
            busyDialog = BusyDialog(busyIndicator!!, progressIndicator!!).also {
                it.show()
            }
        }
        val extras = arguments
        val openUrl = extras?.getString("open_url")
        // WebView set-up and loading happen only when the argument is present.
        openUrl?.let {
            viewBinding?.mainWebView?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            viewBinding?.mainWebView?.let { setThirdPartyCookies(it) }
            val mainWebView = viewBinding?.mainWebView
            try {
                webViewKitClient = WebViewKitClient(
                    requireActivity(),
                    webViewViewModel.webViewLiveData,
                    jsEventLiveData = webViewViewModel.jsLiveData,
                )
                webViewKitClient.isSearchWebViewFragment(true)
                mainWebView?.webViewClient = webViewKitClient
                val chromeClient = WebViewKitChromeClient()
                mainWebView?.webChromeClient = chromeClient
            } catch (e: Exception) {
                e.localizedMessage
            }

            javascriptInterface = WebViewKitInterface(webViewViewModel.jsLiveData, openUrl, null)
            // Registered before the URL is loaded, so scripts on the first page can already reach
            // the interface.
            viewBinding?.mainWebView?.addJavascriptInterface(javascriptInterface!!, "Jet2WebInterface")
            viewBinding?.mainWebView?.let { webView ->
                AdobeUtils.loadUrl(webView, openUrl)
            }

            currentUrl = openUrl
            busyDialog?.show()
        }
        // Runs after loading starts and before the observers below are attached, so
        // resumeSearchParam and resumePopupShown still hold whatever values they had before.
        showResumeSearchPopup()

        // The kit's events, handled as this screen's merged lambdas (SwitchRunnable,
        // WebEventHandler2, FragmentResultConsumer) did; the observers written here were of
        // another version of the kit (event/meta pairs, calendar and native results events).
        webViewViewModel.webViewLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WebEvents.PageLoaded -> {
                    busyDialog?.dismiss()
                    // isFragmentResumed is checked when the 50 ms delay ends, not when the page
                    // loads, so a fragment paused in between posts no theme.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isFragmentResumed) EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight))
                    }, 50)
                }
                is WebEvents.NewPageLoaded -> busyDialog?.show()
                else -> {}
            }
        }

        webViewViewModel.jsLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is JSEvents.ResetCrossSellTimer -> if (isFragmentResumed) {
                    EventBus.getDefault().post(
                        SharedEvents.ResetCrossSellTimer(event.url, HolidayType.Flight, event.isBookingConfirmation, event.bookingStagePath)
                    )
                    // For example, a confirmation event with isBookingConfirmation true sets this
                    // flag, and a later showResumeSearchPopup then skips the dialog.
                    resumePopupShown = event.isBookingConfirmation
                    resumeSearchParam = event.bookingStagePath
                }
                is JSEvents.GAPageView -> resumeSearchParam = AppUtils.getAnalyticsPageValue(event.pageName)
                is JSEvents.WebCrossCellDialog, is JSEvents.WebCrossCellErrorDialog -> {
                    // Both dialog events share this branch; the error variant selects
                    // "web_cross_sell_error_dialog_data" and passes isError true to the dialog.
                    val isError = event is JSEvents.WebCrossCellErrorDialog
                    val key = if (isError) "web_cross_sell_error_dialog_data" else "web_cross_sell_dialog_data"
                    dialog = WebCrossSellDialogFragment(SharedPrefUtils.getPref<WebCrossSell>(key, WebCrossSell::class.java), isError).also {
                        it.show(childFragmentManager, WebCrossSellDialogFragment::class.java.name)
                    }
                }
                is JSEvents.PassengerDetailsLoadedForFlight -> isFlightPassengerPaxModelVisible = event.isPaxModelVisible
                is JSEvents.MyJet2FlightBooking -> webViewViewModel.getFlightBookingSummary(
                    event.bookingReference, event.surname, event.departureDate, "", isMyJet2 = true
                )
                is JSEvents.MyJet2ManageMyBooking -> EventBus.getDefault().post(
                    SharedEvents.MyJet2ManageMyBooking(event.bookingReference, event.surname, event.birthDateOrDepartureDate, true)
                )
                else -> {}
            }
        }

        // Only a Resource.Success whose response is a FlightBookingResponse gets past the next
        // line; every other result returns early.
        webViewViewModel.getFlightBookingSummaryLiveData().observe(viewLifecycleOwner) { result ->
            val response = (result as? Resource.Success<*>)?.response as FlightBookingResponse? ?: return@observe
            // Sent before the reference and type checks, so this analytics call fires even when
            // those fields are null.
            if (response.isMyJet2 == true) firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(response, null, null, null, response.bookingReference, false, false)
            val bookingRef = response.bookingReference ?: return@observe
            val bookingType = response.bookingType ?: return@observe
            // Fires only when optionSelected equals exactly "Yes".
            if (response.optionSelected == "Yes") {
                firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("popup_booking_save", bookingRef, response, bookingType, firebaseAnalyticsHelper)
            }
            // Fires only when more than one booking is stored in BookingProvider.
            if (BookingProvider.allBooking.size > 1) {
                firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("booking_saved", bookingRef, response, bookingType, firebaseAnalyticsHelper)
            }
        }
    }

    fun showResumeSearchPopup() {
        try {
            // The flag defaults to false and is removed at the end of this method, so it
            // suppresses the popup for one call only.
            val isResumePopupDismissed = SharedPrefUtils.getPref("short_list_clicked", false)
            if (isVisible && !resumePopupShown && !FlightRecentSearchActivity.isFromRecentSearch && !isResumePopupDismissed) {

                // With cross_sell false or absent, the first qualifying call only sets it to true;
                // the next qualifying call shows the dialog. Example: a first call sets the flag,
                // and a second call dismisses any open dialog and opens FlightSearchResumeDialog.
                if (arguments != null && arguments?.getBoolean("cross_sell", false)!!) {
                    dismissResumePopup()
                    dialog = FlightSearchResumeDialog(resumeSearchParam, true).apply {
                        show(childFragmentManager, FlightSearchResumeDialog::class.java.name)
                    }
                } else {
                    arguments?.putBoolean("cross_sell", true)
                }
            }
            // Reset on every call, whether or not a dialog was shown, so coming from recent search
            // suppresses the popup only once.
            FlightRecentSearchActivity.isFromRecentSearch = false
            val handler = Handler(Looper.getMainLooper())
            val runnable = DelayedPopupRunnable()

            // Post the runnable with a delay of 50 milliseconds
            handler.postDelayed(runnable, 50)
            SharedPrefUtils.remove("short_list_clicked")
        } catch (e: Exception) {
            // Any exception is logged and not rethrown, so callers never see a failure from here.
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }


    companion object {
        /**
         * The static reference keeps the last fragment built by newInstance until destroyInstance
         * clears it.
         */
        private var instance: SearchFlightWebViewFragment? = null
        /**
         * Kept in the companion and set from PassengerDetailsLoadedForFlight, so the value
         * outlives any single fragment.
         */
        var isFlightPassengerPaxModelVisible: Boolean = false

        fun getInstance(): SearchFlightWebViewFragment? {
            return instance
        }

        fun destroyInstance() {
            instance = null
        }

        fun newInstance(bundle: Bundle): SearchFlightWebViewFragment? {
            // An instance that is already added is replaced; a detached one is reused
            if (instance == null || instance?.isAdded == true) {
                instance = SearchFlightWebViewFragment()
            }
            // The arguments are replaced on every call, so a reused, detached instance takes the
            // new bundle.
            instance?.arguments = bundle
            return instance
        }
    }
}
