/*
 * Hosts a web page inside the app and bridges it to native booking flows. onCreateView reads the
 * launch arguments: URL, redirect, booking login fields and flags. In onViewCreated these decide
 * whether the page loads at once or first waits for the stored booking. loadBookingPage then opens
 * the URL, reloads an expired session's home page or posts the login form. Page and script events
 * arrive through the view model's LiveData streams and go to the handle methods, which update
 * shared fields such as bookingRef, singleAppBooking and isMMBAfterLoginVisible, call the view
 * model, write shared preferences and post EventBus events for the rest of the app.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.dynatrace.UserActionHelper
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.WebviewFragmentBinding
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.utils.Resource
import com.callarix.ui_webviewkit.utils.WebViewConstants
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import unnamed.DeepLinkRunnable
import unnamed.SaveBookingCancelListener
import unnamed.WebViewSaveDialogListener

@AndroidEntryPoint
open class WebViewFragment : Hilt_WebViewFragment<WebViewViewModel, WebviewFragmentBinding>() {
    /**
     * Set in onViewCreated. The fragment later pushes the login fields, the config URL list and
     * the deeplink flags into it.
     */
    private var webClient: WebViewKitClient? = null
    private var chromeClient: WebViewKitChromeClient? = null
    /**
     * Built with the view model's jsLiveData, the stream that handleJSResponse observes. It is
     * exposed to page scripts under JS_WEB_INTERFACE.
     */
    private var jsInterface: WebViewKitInterface? = null
    private var webView: WebView? = null
    private val TAG = WebViewFragment::class.java.name
    /**
     * Wraps this view's busy indicator. It is rebuilt in each onViewCreated and shown whenever a
     * load starts.
     */
    var busyDialog: BusyDialog? = null
    var initialUrl: String? = null
    /**
     * Comes from the arguments, from the stored booking or from a page login. exceptionCase sets
     * it to an empty string, not null, so loadBookingPage's null check still treats a reference as
     * present.
     */
    var bookingRef: String? = null
        private set
    var inspirationBrand: String? = null
    private var surname: String? = null
    private var redirectUrl: String? = null
    private var sideMenuTag: Boolean? = null
    private var dateOfBirth: String? = null
    private var tradeBooking: Boolean? = null
    var fromBookingConfirmation: Boolean? = null
    /**
     * Turns true when a booking or flight summary arrives. It is recomputed from showMMBMenu on
     * each config or page event.
     */
    var isMMBAfterLoginVisible: Boolean = false
        private set
    /**
     * Picks the flight variant throughout: the login form's field names, the redirect and
     * analytics URLs, which summary call is made and which booking data is read.
     */
    private var flightBooking: Boolean = false
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * The stored booking. In loadBookingPage its category and stored time decide between posting
     * the login and reloading an expired session. A booking confirmation page replaces it.
     */
    private var singleAppBooking: SingleAppBooking? = null
    var holidaySearchData: HolidaySearchData? = null
    private var flightSearchData: FlightSearchData? = null
    val webViewModel: WebViewViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * The lead passenger's birth date from the latest summary or confirmation. setBoardingPassData
     * uses it when a pass has none.
     */
    private var bookingSummaryDob: String? = null
    var isDeeplink: Boolean = false
    private var selectBookingsTab: Boolean = false
    private var checkInFromLiveFlight: Boolean = false
    private var boardingPassFromLiveFlight: Boolean = false
    private var sameEmailAsMyJet2: Boolean? = false
    private var fromNativePayment: Boolean? = false
    private var currentHolidayType: HolidayType = HolidayType.Beach

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getLayoutId(): Int {
        return R.layout.webview_fragment
    }

    override fun getViewModel(): WebViewViewModel {
        return webViewModel
    }

    /**
     * Reads every launch argument before the view is inflated, so onViewCreated can rely on these
     * fields. It also registers the download receiver with the activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initialUrl = arguments?.getString("open_url")
        redirectUrl = arguments?.getString("redirect_url")
        // Precondition: the fragment must have arguments, because the !! here and on sideMenuTag
        // throws when the Bundle is null.
        flightBooking = arguments?.getBoolean("is_flight_mmb", false)!!
        arguments?.getString("webview_title")
        // Defaults to true when the key is absent. It reaches the web client only when an initial
        // URL is present.
        sideMenuTag = arguments?.getBoolean("webview_side_menu_tag", true)!!
        bookingRef = arguments?.getString("booking_ref")
        surname = arguments?.getString("surname")
        dateOfBirth = arguments?.getString("dobdot")
        inspirationBrand = arguments?.getString("inspiration_brand")
        // Stays nullable; the GAPageView branch only checks whether it equals true.
        fromNativePayment =
            arguments?.getBoolean("is from native payment", false)
        boardingPassFromLiveFlight =
            arguments?.getBoolean("is_bp_from_live_flight_update", false) ?: false
        checkInFromLiveFlight =
            arguments?.getBoolean("is_check_in_from_live_flight_update", false) ?: false
        fromBookingConfirmation =
            arguments?.getBoolean("isFromBookingConfirmation", false)
        sameEmailAsMyJet2 =
            arguments?.getBoolean("IS_EMAIL_OF_SAME_MYJET2", false)

        // The typed getParcelable exists only from API 33, so older releases use the deprecated
        // untyped call.
        if (arguments?.containsKey("HolidayRecentViewed") == true) {
            holidaySearchData = if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("HolidayRecentViewed", HolidaySearchData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("HolidayRecentViewed")
            }
        }

        if (arguments?.containsKey("FlightRecentViewed") == true) {
            flightSearchData = if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getParcelable("FlightRecentViewed", FlightSearchData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("FlightRecentViewed")
            }
        }

        // containsKey guards these primitive getters. Without it they would return 0 or false for
        // a missing key and overwrite the field defaults, for example turning 0 into a holiday
        // type.
        if (arguments?.containsKey("CurrentHolidayType") == true)
            arguments?.getInt("CurrentHolidayType")?.let {
                currentHolidayType = getHolidayType(it)
            }

        if (arguments?.containsKey("isFromDeeplink") == true)
            arguments?.getBoolean("isFromDeeplink")?.let {
                isDeeplink = it
            }

        if (arguments?.containsKey("select_bookings_tab") == true)
            arguments?.getBoolean("select_bookings_tab")?.let {
                selectBookingsTab = it
            }

        // Registered on the activity, not on the fragment, and exported so that the completion
        // broadcast can arrive from outside the app. The sender permission limits delivery to
        // holders of DOWNLOAD_COMPLETE_SENDER_PERMISSION.
        downloadReceiver = DownloadSuccessReceiver(view = this)
        ContextCompat.registerReceiver(
            requireActivity(),
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            DOWNLOAD_COMPLETE_SENDER_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        return inflater.inflate(getLayoutId(), container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.mainWebView)
        try {
            webClient =
                WebViewKitClient(requireActivity(), webViewModel.webViewLiveData)
            webView!!.webViewClient = webClient!!
            chromeClient = WebViewKitChromeClient()
            webView!!.webChromeClient = chromeClient
        } catch (ex: Exception) {
            ex.localizedMessage
        }
        val webSetting: WebSettings = webView!!.settings
        webSetting.apply {
            // Pages are always fetched fresh rather than from cache. JavaScript must be enabled
            // for the interface added below to be callable from the page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        // Lets content from other sites embedded in the page keep cookies in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        jsInterface = WebViewKitInterface(
            webViewModel.jsLiveData,
            initialUrl,
            bookingRef,
            boardingPassFromLiveFlight,
            checkInFromLiveFlight
        )
        // Page scripts reach jsInterface through the global name given by JS_WEB_INTERFACE.
        webView!!.addJavascriptInterface(jsInterface!!, JS_WEB_INTERFACE)
        // Both the direct and the trade login URLs run clearCookies on the holiday base URL before
        // the page loads. Any other initial URL keeps its cookies.
        if ((initialUrl?.contains("mmb/direct/login") == true))
            clearCookies(CommonConstants.HOLIDAY_BASE_URL)
        else if (initialUrl?.contains("mmb/trade/login") == true)
            clearCookies(CommonConstants.HOLIDAY_BASE_URL)

        // The client learns the starting URL, the brand and the side-menu tag only when a URL
        // exists. sideMenuTag cannot be null here because onCreateView always assigns it.
        if (!initialUrl.isNullOrEmpty()) {
            webClient!!.initialUrl = initialUrl!!
            webClient!!.setInitialBrand(inspirationBrand ?: "")
            webClient!!.setSideMenuTag(sideMenuTag!!)
        }

        val progressBar: PulseProgressIndicator =
            view.findViewById(com.callarix.block_widget.R.id.pulse_progress_bar)
        val buysyLayout: ConstraintLayout =
            view.findViewById(com.callarix.block_widget.R.id.busy_indicator)
        busyDialog = null
        // A fresh indicator for this view, shown at once and dismissed when a page reports it has
        // loaded.
        busyDialog = BusyDialog(buysyLayout, progressBar)
        busyDialog?.show()

        // The bridge's recently viewed holiday stream can deliver a URL string, which
        // handleDeleteAllHolidays opens.
        jsInterface?.jsEventRecentlyViewedHolidays?.observe(
            viewLifecycleOwner,
            FunctionObserver(::handleDeleteAllHolidays)
        )

        // These streams are tied to viewLifecycleOwner, so their observers end with the view.
        // FunctionObserver lets the method references act as observers.
        webViewModel.getBookingSummaryLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver(::handleBookingSummaryResponse)
        )
        webViewModel.webViewLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(::handleWebViewResponse)
        )
        webViewModel.jsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(::handleJSResponse)
        )
        webViewModel.getBookingDataLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver(::handleBookingDataResponse)
        )
        webViewModel.appConfigData.observe(
            viewLifecycleOwner,
            FunctionObserver(::handleAppConfigResponse)
        )
        webViewModel.getFlightBookingSummaryLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver(::handleResults)
        )

        webViewModel.isProgress.observe(
            viewLifecycleOwner,
            FunctionObserver { isProgress ->
                // Shown while a booking summary loads, hidden when it ends (the compiled unnamed/DispatchingCallback).
                if (isProgress == true) busyDialog?.show() else busyDialog?.dismiss()
            }
        )

        // Bound to the activity's lifecycle rather than the view's, so this observer stays
        // registered after the view is destroyed.
        webViewModel.checklist.observe(
            requireActivity(),
            FunctionObserver(::handleSignInToast)
        )

        // The config is requested on each view creation; handleAppConfigResponse receives the
        // result.
        webViewModel.getAppConfig()

        // With a reference but a missing surname or birth date, the stored booking is fetched
        // first and handleBookingDataResponse loads the page. For example, booking_ref present and
        // surname absent leads to the lookup. With all three fields present, or no reference at
        // all, the page loads now.
        if (!bookingRef.isNullOrEmpty()) {
            if (!(bookingRef != null && surname != null && dateOfBirth != null)) {
                webViewModel.getBookingDataByBookingRef(bookingRef)
            } else {
                loadBookingPage()
            }
        } else {
            loadBookingPage()
        }
    }

    /**
     * Parses the page's boarding pass JSON, fills in a missing lead birth date and posts the pass
     * on EventBus. A parse failure or any other exception is only logged.
     */
    fun setBoardingPassData(
        holidayName: String,
        json: String,
        fromPLF: Boolean = false,
        showCheckIn: Boolean = false,
        isBoardingPassFromLiveFlightUpdate: Boolean? = false,
        isCheckInFromLiveFlightUpdate: Boolean? = false
    ) {
        try {
            val passData: BoardingPassData = Gson().fromJson(json, BoardingPassData::class.java)
            passData.holidayType = holidayName
            // Fallback order: the summary's date if a summary has arrived, else the booking's
            // dateOfBirth if booking data has arrived, else an empty string.
            if (passData.leadPassengerDateOfBirth == null) {
                var leadDateOfBirth: String? = ""
                if (webViewModel.getBookingSummaryLiveData().value != null) {
                    leadDateOfBirth = bookingSummaryDob
                } else if (webViewModel.getBookingDataLiveData().value != null) {
                    leadDateOfBirth = dateOfBirth
                }
                passData.leadPassengerDateOfBirth = leadDateOfBirth
            }
            EventBus.getDefault().post(
                SharedEvents.SetBoardingPass(
                    passData,
                    fromPLF,
                    1,
                    showCheckIn,
                    isBoardingPassFromLiveFlightUpdate,
                    isCheckInFromLiveFlightUpdate
                )
            )
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * A read-modify-write of a preference counter. DownloadSuccessReceiver calls it on every
     * completion broadcast; for example, 3 becomes 4.
     */
    fun updateHolydayDocCount() {
        SharedPrefUtils.putPref(
            "pref_holiday_doc_count",
            SharedPrefUtils.getPref("pref_holiday_doc_count", 0) + 1
        )
    }

    /**
     * Opens a URL rather than deleting anything. A string event loses one pair of surrounding
     * quotes and is loaded only if it then matches Patterns.WEB_URL. Any other value is ignored.
     */
    private fun handleDeleteAllHolidays(response: Any?) {
        if (response is String) {
            val url = response.removeSurrounding("\"")
            if (Patterns.WEB_URL.matcher(url).matches()) {
                openURL(url)
            }
        }
    }

    private fun handleBookingDataResponse(response: Any?) {
        // The stored booking comes as a Resource of SingleAppBooking (its handler was the compiled
        // unnamed/TabConsumer): its login fields are taken, when found, and the booking page loads.
        if (response is Resource.Success<*>) {
            (response.response as SingleAppBooking?)?.let {
                bookingRef = it.bookingReference
                surname = it.surname
                dateOfBirth = it.dobOrdot
                tradeBooking = it.isTradeBooking
                singleAppBooking = it
            }
            // Runs on every success, even when the booking is null, using whatever login fields
            // are already set.
            loadBookingPage()
        }
        (response as? BookingData)?.let {
            // A bare BookingData is cached as JSON under js_booking_data. loadBookingPage removes
            // it when a session has expired, and postBookingLogin removes it after a confirmation
            // login.
            SharedPrefUtils.putPref("js_booking_data", Gson().toJson(it))
        }
    }

    private fun handleBookingSummaryResponse(response: Any?) {
        // The summary comes as a Resource of BookingData (its handler was the compiled unnamed/LambdaDispatcher): the
        // lead passenger's birth date is kept, the save is tracked, a date-changed booking is current again, and the
        // booking's theme is set while the page shows.
        ((response as? Resource.Success<*>)?.response as? BookingData)?.let { data ->
            bookingSummaryDob = data.dateOfBirth
            if (data.isMyJet2 == true) firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(data, null, null, null, data.bookingReference)
            // The popup save event needs the option Yes. The booking_saved event is sent only when
            // more than one booking is stored.
            data.bookingReference?.let { ref ->
                if (data.optionSelected == "Yes") firebaseAnalyticsHelper.sendFirebaseBookingEvent("popup_booking_save", ref, data, "manual", firebaseAnalyticsHelper)
                if (BookingProvider.allBooking.size > 1) firebaseAnalyticsHelper.sendFirebaseBookingEvent("booking_saved", ref, data, "manual", firebaseAnalyticsHelper)
            }
            if (SharedPrefUtils.getPref("save_bookings", false)) firebaseAnalyticsHelper.setMMBLoginEvents(data)
            if (SharedPrefUtils.getPref("holiday_date_change_booking_updated", false)) {
                bookingProviderViewModel.setCurrentBooking(bookingProviderViewModel.getBookingByBookingReference(data.bookingReference))
            }
            if (isVisible) EventBus.getDefault().post(SharedEvents.SetTheme(bookingProviderViewModel.getHolidayType(data)))
            isMMBAfterLoginVisible = true
        }
        (response as? BookingResponse)?.let {
            openURL(it.redirectUrl)
        }
    }

    private fun handleAppConfigResponse(response: Any?) {
        response?.let {
            // Any non-null config recomputes the menu state from the WebView's current URL.
            isMMBAfterLoginVisible = showMMBMenu() != 0
        }
        // The config's URL list goes to the web client, which opens those links as the list says.
        (response as? ConfigAndroid)?.configurableURL?.configUrlList?.let { webClient?.setConfigData(it) }
    }

    private fun handleWebViewResponse(response: Any?) {
        (response as? WebEvents)?.let {
            // Every page event recomputes the menu state before the event is dispatched below.
            isMMBAfterLoginVisible = showMMBMenu() != 0
        }
        // The page events (their handler was the compiled unnamed/EventHandlerLambda): a loaded page hides the busy
        // indicator (the app-login post's page keeps it), keeps a flight booking's SCID, fills an MMB page's login and
        // reports deep and app links; confirmations, PDF links and a viewed flight are handed on.
        when (val event = response as? WebEvents) {
            is WebEvents.BookingConfirmationLoaded -> {
                EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                jsInterface?.getBrand(event.headerBrand)
            }

            is WebEvents.BookingConfirmationLoadedForFlight -> EventBus.getDefault().post(SharedEvents.BookingConfirmation(true))

            is WebEvents.PageLoaded -> {
                val url = event.url
                if (url != null && !url.contains("/client/scapi/ManageBookingAppLogin/login")) busyDialog?.dismiss()
                val currentBooking = BookingProvider.getCurrentBooking()
                if (currentBooking != null && currentBooking.holidayType == HolidayType.Flight && url?.contains("/en/manage-my-booking?scid") == true) {
                    webClient?.scid?.let { webViewModel.updateSCIDByBookingReference(it, currentBooking.bookingReference) }
                }
                if (currentBooking != null && webClient?.isMMBPage() == true) {
                    if (flightBooking) webClient!!.setFlightLoginDetails(webView!!, currentBooking.bookingReference!!, currentBooking.surname)
                    else webClient!!.setHolidayLoginDetails(webView!!, currentBooking.bookingReference!!, currentBooking.surname)
                    if (isVisible) EventBus.getDefault().post(SharedEvents.SetTheme(currentBooking.holidayType))
                }
                val lowerUrl = url?.lowercase(Locale.ROOT)
                // A deep-link event is sent at most once per stored link, because
                // trackDeepLinkAnalytics clears the link after sending.
                if (lowerUrl != null && (lowerUrl.contains("/login") || lowerUrl.contains("/mmb"))) trackDeepLinkAnalytics(url, "deep_links")
                // These path fragments mark app links and use the same one-time stored link. A URL
                // that also matched the check above finds the link already removed.
                if (listOf("/last-minute-holidays", "/all-inclusive", "/destinations/greece", "/destinations/turkey", "/deals/cyprus",
                        "/deals/santorini", "/deals/madeira").any { url?.contains(it) == true }) trackDeepLinkAnalytics(url, "app_links")
                if (url?.contains(CommonConstants.HOLIDAY_BASE_URL + "/villas/app") == true) {
                    firebaseAnalyticsHelper.sendCommonPageViewEvent("search_panel_jet2villas", "null", "impression",
                        SharedPrefUtils.getPref("last_page_name", "") ?: "", "null", "$bookingRef", 0, "jet2villas",
                        CommonConstants.HOLIDAY_BASE_URL + "/villas/app", "control_search_panel_navigation")
                }
            }

            is WebEvents.NewPageLoaded -> busyDialog?.show()

            is WebEvents.LoadPDFFromDeeplink -> EventBus.getDefault().post(
                SharedEvents.LoadPDFFromDeeplink(event.url, event.pdfName, event.brandColor ?: 0, event.localFile, event.isLocal)
            )

            is WebEvents.RecentViewedFlight -> flightSearchData?.let { webViewModel.setRecentViewedFlights(it) }

            else -> Unit
        }
    }

    private fun handleJSResponse(response: Any?) {
        when (val event = response as? JSEvents) {
            // The manage-booking page's login (the compiled handler unnamed/WebViewEventLambda's branch): the
            // reference and a default redirect are kept, then the booking is looked up (asking to save it).
            is JSEvents.MMBLoginEvent -> {
                UserActionHelper.fireUserAction("Touch on Log in CTA", TAG)
                bookingRef = event.bookingReference
                // The reference and a default redirect are written back into the arguments. A
                // recreated view's onCreateView then reads them and loads the page as a logged-in
                // booking.
                jsInterface?.setBookingRefAfterLogin(bookingRef)
                arguments?.putString("booking_ref", bookingRef)
                if (redirectUrl == null) {
                    arguments?.putString(
                        "redirect_url",
                        if (flightBooking) BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                        else CommonConstants.HOLIDAY_BASE_URL + WebViewConstants.MMB_LOGIN_URL
                    )
                }
                // While the save pop-up window has not expired, save_bookings is forced false. For
                // users without the same-email flag, fetchBookingSummary then skips its direct
                // fetch and goes to the logged-in check or the save dialog.
                if (!BookingProvider.isShowBookingPopUpExpired(SharedPrefUtils.getPref("save_booking_pop_up_time", 0L))) {
                    SharedPrefUtils.putPref("save_bookings", false)
                }
                fetchBookingSummary(event.bookingReference, event.passengerSurname, event.dateOfBirth)
            }

            // The page's boarding passes (getBoardingPasses; unnamed/WebViewEventLambda's download branch):
            // handed to the app to store, with the page's live-flight flags.
            is JSEvents.DownloadBoardingPassEvent -> setBoardingPassData(
                event.holidayName, event.json, showCheckIn = true,
                isBoardingPassFromLiveFlightUpdate = event.isBoardingPassFromLiveFlightUpdate,
                isCheckInFromLiveFlightUpdate = event.isCheckInFromLiveFlightUpdate
            )

            // The page's other events (unnamed/WebViewEventLambda's branches): a login keeps the stored booking's login
            // time, a cancelled booking is removed, a changed one is looked up again, and the page's edit search, share,
            // in-app links, a linked booking's manage booking, the way to the booking's home and a check-in's or boarding
            // passes' way to the booking (or home, without one) are handed to the app.
            is JSEvents.UpdateBookingTime -> webViewModel.updateBookingLoginTime(event.bookingReference)
            is JSEvents.UpdateFlightBookingTime -> webViewModel.updateBookingLoginTime(event.bookingReference, isFlight = true)
            is JSEvents.CancelBookingEvent -> webViewModel.deleteBookingIfPresent(event.bookingRef, false)
            is JSEvents.HolidayDateChangeEvent -> webViewModel.getBookingSummary(event.bookingReference, event.passengerSurname, event.dateOfBirth, "")
            is JSEvents.FlightDateChangeEvent -> webViewModel.getFlightBookingSummary(event.bookingReference, event.passengerSurname, event.dateOfTravel, "")
            is JSEvents.EditSearchEvent -> EventBus.getDefault().post(SharedEvents.SmartSearchEditEvent(event.holidayType, event.eventData))
            is JSEvents.ShareHolidayEvent -> EventBus.getDefault().post(SharedEvents.SmartSearchShareHolidayEvent(event.eventData))
            is JSEvents.OpenUrlInApp -> Utils.openInAppTab(requireActivity(), event.url)
            is JSEvents.MyJet2ManageMyBooking -> EventBus.getDefault().post(SharedEvents.MyJet2ManageMyBooking(
                event.bookingReference, event.surname, event.birthDateOrDepartureDate, event.isFlightBooking))
            is JSEvents.OpenHolidayHPBS -> {
                SharedPrefUtils.remove(CommonConstants.CHANGE_ACCOMMODATION)
                EventBus.getDefault().post(SharedEvents.NavigateToHolidayHPBS(webView?.url))
            }
            is JSEvents.NavigateToFlight -> EventBus.getDefault().post(SharedEvents.NavigateToFlight(event.bookingRef, event.holidayName,
                event.navigationFrom, event.isBoardingPassFromLiveFlightUpdate, event.isCheckInFromLiveFlightUpdate))
            is JSEvents.NavigateToHome -> EventBus.getDefault().post(SharedEvents.OpenHomeAndShowCheckIn(event.navigationFrom))

            // A page view: the native payment's confirmation pages are marked, the MMB home and login are reported.
            is JSEvents.GAPageView -> {
                // When no payment config is loaded, both page names fall back to fixed defaults.
                val payment = webViewModel.paymentConfig
                if (fromNativePayment == true && (event.pageName == (payment?.paymentConfirmationPageName ?: "/Manage_Booking_|_Make_Payment_Confirmation") ||
                        event.pageName == (payment?.paymentExtendDueDatePageName ?: "/Manage_Booking_|_Balance_Extension_Confirmed"))) {
                    SharedPrefUtils.putPref(CommonConstants.IS_FROM_PAYMENT_CONFIRMATION, true)
                }
                if (event.pageName == "Manage Booking | Home") AdobeEventHelper.sendScreenEvent("mmb_home")
                else if (event.pageName == "Manage Booking | Login") AdobeEventHelper.sendScreenEvent("mmb_login")
            }

            is JSEvents.BookingConfirmationPage -> {
                // The confirmed booking is inserted first. Its search and lead birth date then
                // come from the holiday data when present, else from the flight data.
                singleAppBooking = event.singleAppBooking
                bookingProviderViewModel.insertBooking(singleAppBooking)
                if (singleAppBooking?.holidayBookingData != null) {
                    singleAppBooking?.recentViewedSearch = holidaySearchData
                    bookingSummaryDob = singleAppBooking?.leadPassenger?.dateOfBirth
                } else {
                    singleAppBooking?.recentViewedSearch = flightSearchData
                    bookingSummaryDob =
                        singleAppBooking?.flightBookingData?.leadPassenger?.dateOfBirth
                }
            }

            is JSEvents.DeleteRecentHoliday -> {
                EventBus.getDefault().post(SharedEvents.DeleteRecentViewed(event.holidaySearchData))
            }

            is JSEvents.DeleteRecentHolidays -> {
                // Each search in the list posts its own delete event; a null list posts none.
                event.holidaySearchDatas?.forEach { searchData ->
                    EventBus.getDefault().post(SharedEvents.DeleteRecentViewed(searchData))
                }
            }

            is JSEvents.SelectedHoliday -> {
                EventBus.getDefault().post(SharedEvents.OpenRecentViewedHoliday(event.holidaySearchData))
            }

            is JSEvents.SelectedFlight -> {
                EventBus.getDefault().post(SharedEvents.OpenRecentViewedFlight(event.flightSearchData))
            }

            is JSEvents.RemoveRecentFlight -> {
                EventBus.getDefault().post(SharedEvents.DeleteRecentViewed(event.flightSearchData))
            }

            else -> Unit
        }
    }

    private fun handleResults(response: Any?) {
        // The flight summary comes as a Resource of FlightBookingResponse (its handler was the compiled
        // unnamed/EventHandler2): the page's SCID is kept with the booking, the login and save are tracked, and a
        // date-changed booking is current again.
        if (response is Resource.Success<*>) {
            val flight = response.response as FlightBookingResponse?
            webClient?.let { webViewModel.updateSCIDByBookingReference(it.SCID, flight?.bookingReference) }
            if (SharedPrefUtils.getPref("save_bookings", false)) flight?.let { firebaseAnalyticsHelper.setMMBLoginEventsForFlight(it) }
            if (SharedPrefUtils.getPref("flight_date_change_booking_updated", false)) {
                bookingProviderViewModel.setCurrentBooking(bookingProviderViewModel.getBookingByBookingReference(flight?.bookingReference))
            }
            // Set before the null check below, so even a success without a flight turns the menu
            // state on.
            isMMBAfterLoginVisible = true
            // Each missing piece stops the rest: without a flight no analytics are sent, and
            // without a reference or booking type the save events are skipped.
            flight ?: return
            if (flight.isMyJet2 == true) firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(flight, null, null, null, flight.bookingReference, false, false)
            val ref = flight.bookingReference ?: return
            val bookingType = flight.bookingType ?: return
            if (flight.optionSelected == "Yes") firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("popup_booking_save", ref, flight, bookingType, firebaseAnalyticsHelper)
            if (BookingProvider.allBooking.size > 1) firebaseAnalyticsHelper.sendFirebaseFlightBookingEvent("booking_saved", ref, flight, bookingType, firebaseAnalyticsHelper)
            return
        }
        // Any value that is neither a success nor a BookingResponse is ignored.
        val bookingResponse = response as? BookingResponse ?: return
        if (bookingResponse.redirectUrl.isNullOrEmpty().not()) {
            // Example: a redirect ending in ?t=[REFRESH_URL_PARAMETER] with urlParameter abc loads
            // a URL ending in ?t=abc. A missing parameter is replaced by an empty string.
            val loadStr =
                (bookingResponse.redirectUrl ?: "").replace(
                    "[REFRESH_URL_PARAMETER]",
                    (bookingResponse.urlParameter ?: "")
                )
            openURL(loadStr)
            SharedPrefUtils.putPref("save_booking_for_diff_email", false)
        } else {
            // An empty redirect leads to exceptionCase, which blanks bookingRef and clears the
            // different-email save flag.
            exceptionCase()
        }
    }

    private fun exceptionCase() {
        bookingRef = ""
        SharedPrefUtils.putPref("save_booking_for_diff_email", false)
    }

    /**
     * Pushes the login fields and deeplink flags to the client, then chooses how to load. With no
     * redirect, or no reference, it opens initialUrl. A stored booking outside the special
     * category whose session has expired reloads the home page. Every other case posts the login
     * form.
     */
    fun loadBookingPage() {
        webClient?.setBookingInfo(0, redirectUrl, bookingRef, surname, dateOfBirth)
        webClient?.isFromDeeplink = isDeeplink
        webClient?.selectBookingsTab = selectBookingsTab
        if (redirectUrl != null) {
            try {
                if (bookingRef == null) {
                    openURL(initialUrl)
                } else {
                    if (singleAppBooking != null) {
                        val bookingCategory: String? = if (flightBooking) {
                            singleAppBooking?.flightBookingData?.bookingCategory
                        } else {
                            singleAppBooking?.holidayBookingData?.bookingCategory
                        }
                        // This category always posts the login, whatever the stored time.
                        if (bookingCategory == "myJet2") {
                            postBookingLogin()
                        } else {
                            val calendar: Calendar = Calendar.getInstance()
                            // bookingStoredTime must be set for these bookings. If it is null, the
                            // !! throws into the catch below, which opens initialUrl.
                            calendar.timeInMillis = singleAppBooking?.bookingStoredTime!!
                            val bookingExpired: Boolean =
                                BookingProvider.isBookingSessionExpired(calendar)
                            if (bookingExpired) {
                                // On an expired session the cached booking JSON is dropped and the
                                // login time is updated before the home page reloads.
                                SharedPrefUtils.remove("js_booking_data")

                                webViewModel.updateBookingLoginTime(
                                    bookingRef!!,
                                    flightBooking,
                                    true
                                )

                                // Flight bookings load the flight login page, trade holiday
                                // bookings the trade home, and every other holiday booking the
                                // direct home.
                                val holidayPostUrl: String =
                                    if (flightBooking) CommonConstants.FLIGHT_BASE_URL + "/en/login" else CommonConstants.HOLIDAY_BASE_URL + (if (tradeBooking == true) "/mmb/trade/home" else "/mmb/direct/home")

                                webView?.let { view -> AdobeUtils.loadUrl(view, holidayPostUrl) }
                            } else postBookingLogin()
                        }
                    } else {
                        postBookingLogin()
                    }
                }
            } catch (ex: Exception) {
                openURL(initialUrl)
                ex.localizedMessage
            }
        } else {
            openURL(initialUrl)
        }
        // Shown for every branch, including those where openURL has already shown it.
        busyDialog?.show()
    }

    /**
     * Builds a URL-encoded form body from the login fields and POSTs it. The POST target and the
     * redirectUrl field depend on the current redirectUrl. For flights the dateOfBirth field is
     * sent as departureDate.
     */
    @Throws(UnsupportedEncodingException::class)
    fun postBookingLogin() {
        // URLEncoder.encode throws on a null value, so bookingRef, surname and dateOfBirth must
        // all be set. From loadBookingPage the throw lands in its catch, which opens initialUrl.
        val postData: String =
            if (flightBooking) "bookingReferenceNumber=" + URLEncoder.encode(
                bookingRef,
                "UTF-8"
            ) + "&leadPassengerSurname=" + URLEncoder.encode(
                surname,
                "UTF-8"
            ) + "&departureDate=" + URLEncoder.encode(dateOfBirth, "UTF-8") else "bookingReference=" + URLEncoder.encode(
                bookingRef,
                "UTF-8"
            ) + "&surname=" + URLEncoder.encode(
                surname,
                "UTF-8"
            ) + "&dateOfBirth=" + URLEncoder.encode(dateOfBirth, "UTF-8")

        val url2: String
        // Case 1: the redirect is already the holiday app-login endpoint. It is POSTed to
        // directly, and the home page is the redirect; a trade booking gets /mmb/trade/home,
        // others /mmb/direct/home. The comparison is case-sensitive.
        if (redirectUrl.equals(
                CommonConstants.HOLIDAY_BASE_URL + "/client/scapi/ManageBookingAppLogin/login",
                false
            )
        ) {
            url2 =
                if (tradeBooking == true) CommonConstants.HOLIDAY_BASE_URL + "/mmb/trade/home"
                else CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/home"
            val body = postData + "&redirectUrl=" + URLEncoder.encode(url2, "UTF-8")
            webView!!.postUrl(redirectUrl!!, body.toByteArray(Charsets.UTF_8))
        } else if (redirectUrl.equals(CommonConstants.FLIGHT_BASE_URL + "/en/login", false)) {
            val body = postData + "&redirectUrl=" + URLEncoder.encode(redirectUrl, "UTF-8")
            webView!!.postUrl(redirectUrl!!, body.toByteArray(Charsets.UTF_8))
            url2 = redirectUrl as String
        } else {
            url2 =
                if (flightBooking) CommonConstants.FLIGHT_BASE_URL + "/client/scapi/ManageBookingAppLogin/login"
                else CommonConstants.HOLIDAY_BASE_URL + "/client/scapi/ManageBookingAppLogin/login"
            val body = postData + "&redirectUrl=" + URLEncoder.encode(redirectUrl, "UTF-8")
            webView!!.postUrl(url2, body.toByteArray(Charsets.UTF_8))
        }

        // url2 holds the home page in case 1, the flight login in case 2 or the endpoint in case
        // 3, and is reported with the auto trigger.
        firebaseAnalyticsHelper.trackBookingConfirmationSMBLoginEvent(
            "page_view",
            url2,
            "mmb_login",
            "page_redirect",
            "Booking_Confirmation_SMB_Login",
            "jet2",
            "auto"
        )

        // After a booking confirmation, a full set of login fields also fetches the summary, which
        // may show the save dialog, and clears js_booking_data.
        if (fromBookingConfirmation == true) {
            if (bookingRef != null && surname != null && dateOfBirth != null) {
                fetchBookingSummary(bookingRef!!, surname!!, dateOfBirth!!)
                AirshipAttributeManager.setBookingConfirmedDateAttribute(
                    LocalDate.now().toDate(),
                )
                SharedPrefUtils.remove("js_booking_data")
            }
        }
    }

    /**
     * Fetches the summary at once when the relevant save flag is set or a user is logged in. The
     * relevant flag is the different-email flag for same-email users and save_bookings otherwise.
     * Otherwise it records the pop-up time and shows the save dialog, whose listeners receive the
     * login fields. The analytics event at the end is sent in every branch.
     */
    fun fetchBookingSummary(ref: String, surname: String, dateOfBirth: String) {
        // While the different-email pop-up has not expired, that save flag is forced false, so
        // same-email users skip the direct fetch below.
        if (sameEmailAsMyJet2 == true) {
            if (!BookingProvider.isShowBookingPopUpExpired(
                    SharedPrefUtils.getPref("save_booking_pop_up_time_diff_email", 0L)
                )
            ) {
                SharedPrefUtils.putPref("save_booking_for_diff_email", false)
            }
        }

        // The holiday default. Flight bookings switch it to the flight login page in every branch.
        var analyticsUrl: String = CommonConstants.HOLIDAY_BASE_URL + "mmb/direct/login"

        // A null same-email flag matches neither side of this test and falls through to the
        // logged-in check.
        if (((sameEmailAsMyJet2 == true) && SharedPrefUtils.getPref(
                "save_booking_for_diff_email",
                false
            )) ||
            ((sameEmailAsMyJet2 == false) && SharedPrefUtils.getPref(
                "save_bookings",
                false
            ))
        ) {
            if (flightBooking) {
                analyticsUrl = CommonConstants.FLIGHT_BASE_URL + "/en/login"
                webViewModel.getFlightBookingSummary(ref, surname, dateOfBirth, "", false, null, "auto")
            } else {
                webViewModel.getBookingSummary(ref, surname, dateOfBirth, "", false, null, "auto", false)
            }
        } else {
            if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                if (flightBooking) {
                    analyticsUrl = CommonConstants.FLIGHT_BASE_URL + "/en/login"
                    webViewModel.getFlightBookingSummary(ref, surname, dateOfBirth, "", false, null, "auto")
                } else {
                    webViewModel.getBookingSummary(ref, surname, dateOfBirth, "", false, null, "auto", false)
                }
            } else {
                // The pop-up times are stored before the dialog shows, so later expiry checks
                // measure from this moment.
                if (flightBooking)
                    analyticsUrl = CommonConstants.FLIGHT_BASE_URL + "/en/login"
                SharedPrefUtils.putPref(
                    "save_booking_pop_up_time",
                    Calendar.getInstance().timeInMillis
                )
                if (sameEmailAsMyJet2 == true)
                    SharedPrefUtils.putPref(
                        "save_booking_pop_up_time_diff_email",
                        Calendar.getInstance().timeInMillis
                    )
                Jet2AlertDialog.showDialog(
                    requireActivity(),
                    R.string.save_booking_title,
                    getString(R.string.save_booking_message),
                    com.callarix.block_widget.R.string.save_booking_positive_btn,
                    com.callarix.block_widget.R.string.save_booking_negative_btn,
                    WebViewSaveDialogListener(
                        sameEmailAsMyJet2, flightBooking, this, ref,
                        surname, dateOfBirth
                    ),
                    SaveBookingCancelListener(
                        this, flightBooking, ref
                    )
                )
            }
        }

        firebaseAnalyticsHelper.trackBookingConfirmationSMBLoginEvent(
            "page_view",
            analyticsUrl,
            "mmb_login",
            "page_redirect",
            "Booking_Confirmation_SMB_Login",
            "jet2",
            "manual"
        )
    }

    /**
     * Sends one web-to-app event for the stored deep link, then removes it, so later pages send
     * nothing until a new link is stored. A missing or empty link does nothing.
     */
    fun trackDeepLinkAnalytics(url: String?, analyticPageName: String) {
        val deepLink = SharedPrefUtils.getPref("app_deep_link", "")
        if (deepLink != null && deepLink.isNotEmpty()) {
            firebaseAnalyticsHelper.sendWebToAppAnalytics(deepLink, analyticPageName, "jet2", url ?: "", false)
            SharedPrefUtils.remove("app_deep_link")
        }
    }

    /**
     * Records this page as current and clears FLAG_SECURE so the page can be captured while shown.
     * It then resumes the client and, 50 ms later on the main thread, runs DeepLinkRunnable with
     * this fragment.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", initialUrl ?: "")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        webClient?.fragmentOnResume()
        Handler(Looper.getMainLooper()).postDelayed(DeepLinkRunnable(this), 50L)
        // A one-shot flag reloads the initial URL with silent login. The flag is cleared first so
        // the reload happens only once.
        if (SharedPrefUtils.getPref("from_short_list_to_sign_in", false)) {
            SharedPrefUtils.putPref("from_short_list_to_sign_in", false)
            initialUrl?.let { loadUrl(it, true) }
        }
    }

    override fun onPause() {
        // The last page is the current page only for the direct manage-booking home or the flight
        // SCID page; otherwise it is initialUrl.
        if (SharedPrefUtils.getPref(
                "current_page_name", ""
            )?.contains("/mmb/direct/home") == true
        ) {
            SharedPrefUtils.putPref(
                "last_page_name",
                SharedPrefUtils.getPref("current_page_name", "") ?: ""
            )
        } else if (SharedPrefUtils.getPref(
                "current_page_name", ""
            )?.contains("/en/manage-my-booking?scid") == true
        ) {
            SharedPrefUtils.putPref(
                "last_page_name",
                SharedPrefUtils.getPref("current_page_name", "") ?: ""
            )
        } else {
            SharedPrefUtils.putPref("last_page_name", initialUrl ?: "")
        }
        super.onPause()
        webClient?.fragmentOnPause()
        // Posting null replaces the last page event, so a resumed observer receives null, which
        // handleWebViewResponse ignores, instead of replaying the old event.
        webViewModel.webViewLiveData.postValue(null)
        // While paused, login pages set FLAG_SECURE, which keeps their content out of screenshots
        // and the recent-apps preview.
        if (initialUrl?.contains("mmb/direct/login") == true || initialUrl?.contains(
                "/en/login"
            ) == true
        )
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Shows a Toast delivered by the checklist stream; any other value is ignored.
     */
    private fun handleSignInToast(response: Any?) {
        (response as? Toast)?.show()
    }

    override fun onStop() {
        // Removes only observers registered with the activity as owner. The fragment's own
        // jsLiveData observer is tied to viewLifecycleOwner and is not touched.
        webViewModel.jsLiveData.removeObservers(requireActivity())
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().post(SharedEvents.ShowMyjet2Icon)
        // Unregisters the receiver through the context while the fragment is still attached.
        if (activity != null) {
            context?.unregisterReceiver(downloadReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // A shared static flag, reset whenever this fragment is destroyed.
        WebViewConstants.isPLFFormLoaded = false
        try {
            // Unregistering a receiver that is no longer registered throws
            // IllegalArgumentException; this catch logs it.
            if (downloadReceiver != null) {
                context?.unregisterReceiver(downloadReceiver)
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The WebView is destroyed only at detach, after the view and fragment teardown.
        webView?.destroy()
        webClient?.fragmentDetached()
    }

    fun showBusyDialog() {
        busyDialog?.show()
    }

    // 0: no menu, 1: direct booking menu, 2: trade booking menu
    fun showMMBMenu(): Int {
        val url = webView?.url
        // Example paths: one containing mmb/trade, such as the trade home, gives 2; the direct
        // home gives 1. The two login URLs, the flight manage-my-booking root and pages outside
        // manage booking give 0.
        if (url != null && (url.contains("/mmb/") || url.contains("/manage-my-booking"))) {
            if (url != CommonConstants.HOLIDAY_BASE_URL + "mmb/direct/login" &&
                url != CommonConstants.HOLIDAY_BASE_URL + "mmb/trade/login" &&
                url != CommonConstants.FLIGHT_BASE_URL + "/en/manage-my-booking"
            ) {
                return if (url.contains("mmb/trade")) 2 else 1
            }
        }
        return 0
    }

    fun canWebViewHandleBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    /**
     * True when the current URL contains either confirmation path followed by a query string.
     */
    fun isBookingConfirmationPage(): Boolean {
        val url = webView?.url
        return (url?.contains("/book/confirmation?") == true) || (url?.contains(
            "/booking/confirmation?"
        ) == true)
    }

    fun goBack() {
        if (webView != null) {
            webView!!.goBack()
            // After each back step the theme follows the current stored booking, if there is one.
            val bookingData = BookingProvider.getCurrentBooking()
            if (bookingData != null)
                EventBus.getDefault().post(SharedEvents.SetTheme(bookingData.holidayType))
        }
    }

    /**
     * With silent login, the last search URL saved in preferences replaces url, which serves as
     * the default when none is saved. The saved URL is removed and attemptSilentLogin is appended.
     * A URL containing no-results gets it after ?, any other after &, for example
     * .../no-results?attemptSilentLogin=true.
     */
    open fun loadUrl(url: String, generateSilentLoginUrl: Boolean?) {
        var loadUrl = url
        if (generateSilentLoginUrl == true) {
            if (SharedPrefUtils.getPref("key_search_url_last_loaded", url) != null) {
                loadUrl = SharedPrefUtils.getPref("key_search_url_last_loaded", url).toString()
            }
            SharedPrefUtils.remove("key_search_url_last_loaded")
            if (loadUrl.contains("no-results")) loadUrl =
                loadUrl + "?attemptSilentLogin=true"
            else loadUrl =
                loadUrl + "&attemptSilentLogin=true"
            openURL(loadUrl)
            EventBus.getDefault().post(SharedEvents.SignedInToast)
            busyDialog?.show()
        } else {
            AdobeUtils.loadUrl(webView, loadUrl)
        }
    }

    fun openURL(openUrl: String?) {
        // A null or empty URL loads nothing, but the busy indicator is still shown.
        if (!openUrl.isNullOrEmpty()) AdobeUtils.loadUrl(webView, openUrl)
        if (busyDialog?.isShowing != true) {
            busyDialog?.show()
        }
    }

    /**
     * Reads the cookie header for the URL and splits it into name=value pairs. Each pair is
     * wrapped in a list whose text is searched, so J2H_MMBA= matches anywhere in the pair. A match
     * overwrites that cookie with the value {}. A URL without cookies returns at once.
     */
    open fun clearCookies(holidayBaseUrl: String?) {
        val cookieManager = CookieManager.getInstance()
        val cookie = cookieManager.getCookie(holidayBaseUrl) ?: return
        val cookies = ArrayList(cookie.split("; ").dropLastWhile { it.isEmpty() })
        for (i in cookies.indices) {
            val cookieName = ArrayList(Regex("; ").split(cookies[i], 0).dropLastWhile { it.isEmpty() })
            if (cookieName.toString().contains("J2H_MMBA="))
                cookieManager.setCookie(holidayBaseUrl, "J2H_MMBA={};")
        }
    }

    companion object {
        const val JS_WEB_INTERFACE = "Jet2WebInterface"
        /**
         * Passed at registration so that only senders holding this permission can deliver the
         * completion broadcast.
         */
        private const val DOWNLOAD_COMPLETE_SENDER_PERMISSION =
            "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS"
    }

}
