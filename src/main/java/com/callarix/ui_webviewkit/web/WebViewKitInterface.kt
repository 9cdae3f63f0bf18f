/*
 * Receives calls from page JavaScript in a WebView and turns each one into app work: events posted
 * to jsEventLiveData or jsEventRecentlyViewedHolidays, EventBus broadcasts, SharedPrefUtils flags,
 * Airship tags and attributes, and Firebase, Adobe and AppsFlyer analytics. The methods marked
 * @JavascriptInterface are the entry points. trackEvent and postMessage parse a JSON payload and
 * pick a branch by event or command name. The private helpers build analytics parameters or choose
 * a navigation event. Shared state includes bookingRef and holidayType on the instance, which
 * callers can replace through setBookingRefAfterLogin and getBrand, and global flags in
 * WebViewConstants and SharedPrefUtils that several branches both read and write.
 */
package com.callarix.ui_webviewkit.web

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.BookingManuallyLinked
import com.callarix.block_common_models.BookingUpdateModel
import com.callarix.block_common_models.HolidaySearch
import com.callarix.block_common_models.MyJet2Offers
import com.callarix.block_common_models.MyJet2OffersEvent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingDataJSPojo
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.block_common_models.cross_sell.Occupancy
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.analytics.BookingAppsFlyerEvent
import com.callarix.ui_webviewkit.analytics.BookingsAppsFlyerEventImpl
import com.callarix.ui_webviewkit.datasource.model.BookingPathView
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.utils.WebViewConstants
import unnamed.FirebaseAnalyticEntryPointProvider2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.collections.first
import kotlin.lazy
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Bridge object for a WebView. bookingRef is the booking the page was opened for; trackEvent's
 * cancellation branch, raiseHybridEvent and the booking_updated analytics all read it. The two
 * live-flight-update flags are passed through unchanged into the navigation and boarding-pass
 * events, with null treated as false.
 */
class WebViewKitInterface(
    jsEventLiveData: MutableLiveData<JSEvents>,
    private val openUrl: String?,
    private var bookingRef: String?,
    private val isBoardingPassFromLiveFlightUpdate: Boolean? = false,
    private val isCheckInFromLiveFlightUpdate: Boolean? = false
) {
    companion object {
        /**
         * Held in the companion, so every instance shares one value. trackEvent's pageView branch
         * overwrites it with the latest gaPageName.
         */
        var pageName: String = ""
        /** Set while the account's web modal is on screen. */
        var isJetTwoModalPopup: Boolean = false

        private fun pathFromUrl(url: String): String {
            val startIndex = url.indexOf(".com")
            val result = url.substring(startIndex + 4)
            val end = 99
            return result.substring(0, result.length.coerceAtMost(end))
        }

        /**
         * Builds the compact occupancy label used in cross-sell analytics. Adults and infants are
         * inserted as given. Children arrive as an underscore-joined list, so only the entries are
         * counted. For example, adults 2, children "4_7" and infants 0 give "a:02 c:02 i:00". Null
         * or empty children gives a count of "0".
         */
        private fun buildOccupancyString(occupancy: Occupancy?): String {
            val adults = occupancy?.adults
            val children = occupancy?.children
            val childCount = if (children.isNullOrEmpty()) "0" else children.split("_").size
            val infants = occupancy?.infants
            return "a:0$adults c:0$childCount i:0$infants"
        }
    }

    /**
     * Creates the analytics entry point on first use rather than at construction. Kotlin's default
     * lazy is synchronized, so a first call arriving on the WebView's JavaScript bridge thread and
     * one arriving on the main thread still share a single instance.
     */
    private val analyticEntryPointLazy: Lazy<FirebaseAnalyticEntryPoint> = lazy {
        FirebaseAnalyticEntryPointProvider2()
    }

    /**
     * Every analytics call in this class goes through this getter, so all of them share the one
     * lazily created entry point.
     */
    private val analyticEntryPoint: FirebaseAnalyticEntryPoint
        get() {
            return analyticEntryPointLazy.value
        }

    /**
     * Brand used by the holiday booking analytics and the AppsFlyer holiday events. It starts as
     * Beach until getBrand replaces it.
     */
    private var holidayType: HolidayType? = HolidayType.Beach
    val TAG = "WebViewKitInterface"
    /**
     * Main event stream to the hosting screen. Calls arrive off the main thread, so every publish
     * uses postValue. LiveData keeps only the latest pending value, so when two posts happen back
     * to back before the main thread runs, observers may see only the second.
     */
    private val jsEventLiveData: MutableLiveData<JSEvents>? = jsEventLiveData
    /**
     * Separate stream fed only by handleBookingPathView's recently-viewed event, so that event is
     * not overwritten by posts to the main stream.
     */
    var jsEventRecentlyViewedHolidays: MutableLiveData<JSEvents>? = MutableLiveData()
    /**
     * Public and mutable so the AppsFlyer sender can be swapped. sendAppsFlyerBookingEvents uses
     * whatever instance is set at call time.
     */
    var appFlyerEvent: BookingAppsFlyerEvent = BookingsAppsFlyerEventImpl()

    /**
     * Only logs the name and parameters; nothing is forwarded.
     */
    @JavascriptInterface
    fun logEvent(
        name: String?,
        jsonParams: String?,
    ) {
        Log.e(TAG, "JS_EVENT SearchNav: $name  : jsonParam $jsonParams")
    }

    @JavascriptInterface
    fun searchPanel(
        panel: String?,
        brandRefined: String?,
        isSuccessful: Boolean
    ) {
    }

    @JavascriptInterface
    fun raiseEvent(eventName: String?) {}

    @JavascriptInterface
    fun hotelNames(listOfHotelNames: Array<String?>?) {}

    @JavascriptInterface
    fun showSearchPanel() {}

    /**
     * Handles the outcome of a holiday manage-booking login. On success it first asks the host to
     * refresh the booking's timestamp. It then continues either to the PLF form, when
     * WebViewConstants says one is loaded, or to the normal login event with the reference,
     * surname and date of birth. On failure it sends a single Firebase event whose is_successful
     * value is the string "false".
     */
    @JavascriptInterface
    fun MMBLogin(
        isSuccessful: Boolean,
        bookingReference: String,
        passengerSurname: String,
        dateOfbirth: String
    ) {
        Log.d("MMBLogin", "booking success MMBLogin")
        Log.d(
            TAG,
            "JS_EVENT MMBLogin: isSuccessful '${isSuccessful}'"
        )
        if (isSuccessful) {
            Log.d("TAG", "JS_EVENT MMBLogin Success")
            jsEventLiveData?.postValue(JSEvents.UpdateBookingTime(bookingReference))
            // WebViewConstants.isPLFFormLoaded is global and is also read and cleared by
            // getBoardingPasses, so the branch taken here depends on earlier boarding-pass calls.
            if (WebViewConstants.isPLFFormLoaded) {
                jsEventLiveData?.postValue(JSEvents.RedirectToPLF)
            } else {
                jsEventLiveData?.postValue(
                    JSEvents.MMBLoginEvent(
                        bookingReference,
                        passengerSurname,
                        dateOfbirth
                    )
                )
            }
        } else {
            val params = HashMap<String, Any>()
            params["is_successful"] = "false"
            analyticEntryPoint.analyticHelper().sendFirebaseEvent("mmb_login", params)
            Log.d("TAG", "JS_EVENT MMBLogin failed")
        }
    }

    @JavascriptInterface
    fun bookingAncillaryPurchase(eventName: String?, eventData: String?) {
        Log.d(TAG, "JS_EVENT eventName =$eventName : Event data = $eventData")
    }

    /**
     * Handles a flight login reported through trackEvent. The map comes from Gson, which turns
     * nested JSON objects into LinkedTreeMap, so "booking" is cast to that type. Because the
     * status goes through toString, both a JSON boolean true and the string "true" count as
     * success. A missing "booking" entry makes the cast throw, which trackEvent's catch absorbs.
     */
    private fun handleFlightMmbLogin(map: Map<String, Any>) {
        val booking = map["booking"] as LinkedTreeMap<String, String>
        val isSuccessful = booking["mmbLoginStatus"].toString() == "true"
        if (isSuccessful) {
            Log.d(TAG, "JS_EVENT Flight MMBLogin Success")
            jsEventLiveData?.postValue(JSEvents.UpdateFlightBookingTime(booking["bookingReference"].toString()))

            // Re-serializes the whole payload and sends it back through trackEvent as a holiday
            // "bookingConfirmation" 200 ms later on the main thread. The flight login therefore
            // reaches the booking-confirmation storage, analytics and AppsFlyer path. It runs
            // after the refresh event above has been posted.
            Handler(Looper.getMainLooper()).postDelayed({
                trackEvent("bookingConfirmation", Gson().toJson(map))
            }, 200L)
        } else {
            val params = HashMap<String, Any>()
            params["mmbLoginStatus"] = "false"
            analyticEntryPoint.analyticHelper().sendFirebaseEvent("mmb_login", params)
            Log.d(TAG, "JS_EVENT flightsMmbLoginSuccess failed")
        }
    }

    /**
     * Handles a cross-sell search request. The parsed payload is stored in preferences, and one of
     * three outcomes follows. If the passenger limit is hit, it shows the limit dialog and tracks
     * an impression. If there is no holidays URL, it shows the error dialog. Otherwise it
     * broadcasts a request to open smart search for the Beach brand. Gson returns null for empty
     * input, in which case nothing happens at all.
     */
    @JavascriptInterface
    fun crossSellSearchEnabled(crossSellEventData: String) {
        Log.d(TAG, "JS_EVENT crossSellSearchEnabled:$crossSellEventData")
        val crossSellEvent = Gson().fromJson(crossSellEventData, CrossSellEventPOJO::class.java)
        crossSellEvent?.let {
            SharedPrefUtils.putPref("js_cross_sell_event_data", it)
            val occupancy = buildOccupancyString(it.searchCriteria?.occupancy)
            if (it.paxLimit == true) {
                jsEventLiveData?.postValue(JSEvents.WebCrossCellDialog)
                trackCrossSellEvent(
                    it,
                    occupancy,
                    "cta displayed",
                    "Impression",
                    "cross_sell_pof",
                    "pax room modal"
                )
            } else if (it.holidaysUrl.isNullOrEmpty()) {
                jsEventLiveData?.postValue(JSEvents.WebCrossCellErrorDialog)
            } else {
                EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Beach,
                        true
                    )
                )
            }
            // Runs regardless of which of the three outcomes above was taken. Only the four known
            // pofLabel values send a click event, each with its own label, and any other value
            // sends nothing.
            when (it.pofLabel) {
                "jet2.com_multisearchresults", "multisearch_holidaypricing" -> {
                    trackCrossSellEvent(
                        it,
                        occupancy,
                        "jet2.com_multisearchresults |multisearch_holidaypricing",
                        "Click",
                        "cross_sell",
                        "holidays landing page"
                    )
                }

                "packageholidayslink" -> {
                    trackCrossSellEvent(
                        it,
                        occupancy,
                        "jet2.com_searchresults | packageholidayslink",
                        "Click",
                        "cross_sell",
                        "holidays landing page"
                    )
                }

                "searchresultscalendar" -> {
                    trackCrossSellEvent(
                        it,
                        occupancy,
                        "jet2.com_searchresults | searchresultscalendar | flightsonlyavailable",
                        "Click",
                        "cross_sell",
                        "holidays landing page"
                    )
                }

                "packageholidaystimesbutton" -> {
                    trackCrossSellEvent(
                        it,
                        occupancy,
                        "jet2.com_searchresults | packageholidaystimesbutton",
                        "Click",
                        "cross_sell",
                        "holidays landing page"
                    )
                }
            }
        }
    }

    /**
     * Second entry point for commands from the page. The first when block handles general
     * commands. The second runs only when Utils.isMyJet2Disable() returns false. The two blocks
     * share no command strings, so a command triggers at most one branch, and an unknown command
     * does nothing apart from the log line.
     */
    @JavascriptInterface
    fun postMessage(command: String, data: String?) {
        Log.v(TAG, "JS_EVENT crossSellEnabled:$command $data")
        when (command) {
            "open_url_inapp" -> {
                data?.let {
                    val holidaySearch = Gson().fromJson(data, HolidaySearch::class.java)
                    // A missing or empty url posts nothing.
                    if (holidaySearch?.url.orEmpty().isNotEmpty()) {
                        jsEventLiveData?.postValue(
                            JSEvents.OpenUrlInApp(holidaySearch?.url.orEmpty()),
                        )
                    }
                }
            }

            "cross_sell_enabled" -> {
                // Unlike crossSellSearchEnabled, this branch always opens smart search, passing a
                // third true argument. It stores the payload under a different preference key.
                val bookingManager =
                    Gson().fromJson(data, CrossSellEventPOJO::class.java)
                val occupancy = buildOccupancyString(bookingManager.searchCriteria?.occupancy)
                SharedPrefUtils.putPref("js_cross_sell_pax_modal_event_data", bookingManager)
                trackCrossSellEvent(
                    bookingManager,
                    occupancy,
                    "callarix.com|holidayspromotion|" + bookingManager.searchCriteria?.flightPrice + "|" + bookingManager.searchCriteria?.holidayPrice + "|" + bookingManager.searchCriteria?.difference,
                    "Click",
                    "cross_sell",
                    "holidays landing page"
                )
                EventBus.getDefault().post(
                    SharedEvents.OpenSmartSearchFromCrossSell(
                        HolidayType.Beach,
                        false,
                        true
                    )
                )
            }

            "transfer_cancelled" -> {
                // Marks the return transfer of the current booking as cancelled with a per-booking
                // key. For example, reference AB123 writes "AB123_cancel_return_transfer". The
                // Airship TransferBooked attribute is reset only when the current booking is the
                // first entry of BookingProvider.allBooking.
                val note = BookingProvider.getCurrentBooking()
                if (note != null && note.bookingReference != null) {
                    SharedPrefUtils.putPref(note.bookingReference!! + "_cancel_return_transfer", true)
                    if (note.bookingReference == BookingProvider.allBooking.first().bookingReference) {
                        AirshipAttributeManager.setTransferBookedAttribute("TransferBooked", "false")
                    }
                }
            }

            "cross_sell_popup_visible" -> {
                jsEventLiveData?.postValue((JSEvents.PassengerDetailsLoadedForFlight(true)))
            }

            "cross_sell_popup_closed" -> {
            }

            "booking_updated" -> {
                // Reacts to an amended booking. The stored booking is looked up by the reference
                // in the payload. Flight bookings go to the flight date-change event with a
                // converted departure date. Everything else, including a reference that finds no
                // booking, goes to the holiday event with the date of birth. Both events are
                // posted only when the "save_bookings" preference is true.
                data?.let {
                    val bookingDetails =
                        Gson().fromJson(data, BookingUpdateModel::class.java)
                    val booking = BookingProvider.getBookingByBookingReference(
                        bookingDetails?.bookingRef
                    )
                    if (booking?.holidayType == HolidayType.Flight) {
                        if (SharedPrefUtils.getPref("save_bookings", false)) {
                            SharedPrefUtils.putPref(
                                "flight_date_change_booking_updated",
                                true
                            )
                            val formattedDate =
                                DateUtils.convertFlightDateChangeFormat(bookingDetails?.departureDate.toString())
                            jsEventLiveData?.postValue(
                                JSEvents.FlightDateChangeEvent(
                                    bookingDetails?.bookingRef.toString(),
                                    bookingDetails?.surname.toString(),
                                    formattedDate
                                )
                            )
                        }
                    } else {
                        if (SharedPrefUtils.getPref("save_bookings", false)) {
                            // Records which amendment happened, either a change of accommodation
                            // or, for any other or missing amendment_type, a date change, so later
                            // screens can tell the two apart.
                            if (bookingDetails?.amendment_type != null && bookingDetails.amendment_type.toString() == "change_accommodation") {
                                SharedPrefUtils.putPref(
                                    "change_accommodation",
                                    true
                                )
                            } else {
                                SharedPrefUtils.putPref(
                                    "holiday_date_change_booking_updated",
                                    true
                                )
                            }
                            jsEventLiveData?.postValue(
                                JSEvents.HolidayDateChangeEvent(
                                    bookingDetails?.bookingRef.toString(),
                                    bookingDetails?.surname.toString(),
                                    bookingDetails?.dateOfBirth.toString()
                                )
                            )
                        }
                    }
                    // The analytics below are sent whether or not save_bookings is set. Missing
                    // booking fields appear as the string "null". The final argument is this
                    // instance's bookingRef, not the reference from the payload.
                    val tag =
                        if (SharedPrefUtils.getPref(
                                "is_my_jet2_user_logged_in",
                                false
                            )
                        ) "myjet2_logged_In" else "myjet2_not_logged_In"
                    val homePageBookedStatus = if (booking?.holidayType == HolidayType.Flight)
                        AnalyticsUtils.getHomePageBookedStatusFlight(booking.flightBookingData)
                    else
                        AnalyticsUtils.getHomePageBookedStatus(booking?.holidayBookingData)
                    analyticEntryPoint.analyticHelper().bookingUpdatedConfirmationEvent(
                        "web_confirmation",
                        AnalyticsUtils.isTradeBooking(),
                        "Impression",
                        "booking_updated",
                        booking?.holidayType?.bradNameForAnalytics.toString(),
                        homePageBookedStatus,
                        SharedPrefUtils.getPref("current_web_page_url", "") ?: "",
                        tag,
                        booking?.departDate.toString(),
                        bookingRef.toString()
                    )
                }
            }

            "open_hbps" -> {
                // The payload is parsed only to check that it is present and valid JSON. None of
                // its fields go into the event.
                data?.let {
                    val bookingDetails =
                        Gson().fromJson(data, BookingUpdateModel::class.java)
                    if (bookingDetails != null) {
                        jsEventLiveData?.postValue(JSEvents.OpenHolidayHPBS)
                    }
                }
            }

            "share_holiday_card" -> {
                data?.let { jsEventLiveData?.postValue(JSEvents.ShareHolidayEvent(data)) }
            }
        }
        // Commands below need the account feature to be enabled. When Utils.isMyJet2Disable()
        // returns anything other than false, they are ignored.
        if (Utils.isMyJet2Disable() == false) {
            when (command) {
                "booking_manually_linked" -> {
                    // Holiday references are checked before flight references. A holiday match
                    // carries the date of birth and a flight match carries the departure date. A
                    // reference that matches neither, or no reference at all, posts nothing.
                    val booking =
                        Gson().fromJson(data, BookingManuallyLinked::class.java)
                    booking?.let {
                        val departureDate = it.departureDate
                        if (it.bookingRef != null && Utils.isHolidayBooking(it.bookingRef!!)) {
                            jsEventLiveData?.postValue(JSEvents.MyJet2HolidayBooking(it.bookingRef, it.surname, it.dateOfbirth))
                        } else if (it.bookingRef != null && Utils.isFlightBooking(
                                it.bookingRef!!
                            )
                        ) {
                            jsEventLiveData?.postValue(JSEvents.MyJet2FlightBooking(
                                it.bookingRef,
                                it.surname,
                                departureDate
                            ))
                        } else {
                            null
                        }
                    }
                }

                "shortlist_enable_login" -> {
                    EventBus.getDefault().post(SharedEvents.ShortListClicked)
                }

                "offers_native_search" -> {
                    // Routes an offer tap. A "search" category, matched case-insensitively, opens
                    // a native search: holiday search for one brand code and flight search for the
                    // other. Any other category with a non-empty offerUrl either opens a native
                    // screen for the one exact URL matched below or passes the URL on to the
                    // generic offer opener with no opt-in or type.
                    data?.let {
                        val offersEvent = Gson().fromJson(data, MyJet2OffersEvent::class.java)
                        if (offersEvent.offerCategory?.lowercase() == "search") {
                            if (offersEvent.brandName?.lowercase() == "j2h") {
                                // Picks the holiday search tab from the first matching URL
                                // segment, in the order listed. A URL containing both "/villas"
                                // and "/vibe" therefore selects the villas tab. A null offerUrl
                                // leaves tab null, and nothing is posted.
                                val tab = offersEvent.offerUrl?.let { offerUrl ->
                                    when {
                                        offerUrl.contains("/villas") -> "Jet2Villas"
                                        offerUrl.contains("/city-breaks") -> "Jet2CityBreaks"
                                        offerUrl.contains("/indulgent-escapes") -> "Indulgent Escapes"
                                        offerUrl.contains("/vibe") -> "VIBE"
                                        else -> "Jet2holidays"
                                    }
                                }
                                tab?.let { EventBus.getDefault().post(SharedEvents.OpenHolidaySearchFromOffer(it)) }
                            } else if (offersEvent.brandName?.lowercase() == "jet2") {
                                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromOffer)
                            }
                        } else if (!offersEvent.offerUrl.isNullOrEmpty()) {
                            when (offersEvent.offerUrl) {
                                // Exact string match against the base URL plus this path. Any
                                // query string or trailing slash makes the URL fall through to the
                                // generic branch. The "is_fcp_feature_enable" preference chooses
                                // between the native fragment and a plain web view.
                                CommonConstants.HOLIDAY_BASE_URL + "/free-child-place-finder" -> {
                                    if (SharedPrefUtils.getPref(
                                            "is_fcp_feature_enable",
                                            false
                                        )
                                    ) {
                                        EventBus.getDefault()
                                            .post(
                                                SharedEvents.OpenFCPNativeFragment(
                                                    6,
                                                    ""
                                                )
                                            )
                                    } else {
                                        EventBus.getDefault()
                                            .post(SharedEvents.OpenWebView(offersEvent.offerUrl!!))
                                    }
                                }

                                else -> {
                                    EventBus.getDefault().post(
                                        SharedEvents.OpenMyJet2Offer(
                                            offersEvent.offerUrl,
                                            null,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                "offers_copy_cta" -> {
                    data?.let {
                        val offersEvent = Gson().fromJson(data, MyJet2OffersEvent::class.java)
                        EventBus.getDefault().post(SharedEvents.CopyOfferCode(offersEvent.offerCode))
                    }
                }

                "booking_confirmation_sign_in" -> {
                    EventBus.getDefault().post((SharedEvents.LinkBooking))
                }

                "booking_confirmation_mmb_login" -> {
                    // data.toString() turns a null payload into the text "null". Gson parses that
                    // text as null, so handleBookingLinked then does nothing.
                    handleBookingLinked(data.toString(), "booking_confirmation_mmb_login")
                }

                "booking_confirmation_hpbs_home" -> {
                    handleBookingLinked(data.toString(), "booking_confirmation_hpbs_home")
                }

                "redirect_to_hpbs" -> {
                    handleBookingLinked(data.toString(), "redirect_to_hpbs")
                }

                "booking_confirmation_sign_up" -> {
                    EventBus.getDefault().post((SharedEvents.CreateAccount()))
                }

                "myjet2_email_updated" -> {
                    // Stores the raw payload string as the user's email without parsing it.
                    data?.let {
                        SharedPrefUtils.putPref(
                            "my_jet2_user_email_id",
                            data
                        )
                    }
                }

                "myjet2_delete_account" -> {
                    // Posted as sticky, so a subscriber that registers after this call still
                    // receives the account-deletion event.
                    EventBus.getDefault()
                        .postSticky(SharedEvents.MyJet2NativeEvent("myjet2_account_delete"))
                }

                "redirect_to_offers" -> {
                    // Forwards the offer URL, opt-in state and offer type as sent. A null parse
                    // posts nothing.
                    val myJet2Offers = Gson().fromJson(data, MyJet2Offers::class.java)
                    if (myJet2Offers != null) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMyJet2Offer(
                                myJet2Offers.offersUrl,
                                myJet2Offers.optedIn,
                                myJet2Offers.offerType
                            )
                        )
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun ancillaryType(ancillaryType: String, showhide: Boolean) {
        Log.d(
            TAG,
            "JS_EVENT ancillaryType: ancillaryType '$ancillaryType' + showhide '"
        )
    }

    @JavascriptInterface
    fun addAncillary(ancillaryType: String) {
        Log.d(
            TAG,
            "JS_EVENT addAncillary: ancillaryType '$ancillaryType' + showhide '"
        )
    }

    @JavascriptInterface
    fun removeAncillary(ancillaryType: String) {
        Log.d(
            TAG,
            "JS_EVENT removeAncillary: ancillaryType '$ancillaryType' + showhide '"
        )
    }

    @JavascriptInterface
    fun showModal(showhide: Boolean) {
        Log.d(TAG, "JS_EVENT showModal: '${showhide}' '")
        try {
            Log.d(TAG, "JS_EVENT showModal: '${showhide}' '")
        } catch (e: Exception) {
            Log.e(TAG, "showModal: ${e.localizedMessage}")
        }
    }

    @JavascriptInterface
    fun trackEvent(eventName: String?, eventData: String?) {
        val commandMap: Map<String, Any>
        try {
            Log.d(TAG, "JS_EVENT eventName =$eventName : Event data = $eventData")
            val gson = Gson()
            val mapType = object : TypeToken<HashMap<String, Any>>() {}.type
            commandMap = gson.fromJson<HashMap<String, Any>>(eventData, mapType)
            when (eventName) {
                "pageView" -> {
                    val params = HashMap<String, Any>()
                    // Keeps the full URL in preferences, while the analytics below get only the
                    // trimmed path from pathFromUrl.
                    val url = commandMap["url"].toString()
                    SharedPrefUtils.putPref("current_page_name", url)
                    params["command"] = "pageView"
                    // The `as Any` casts throw when gaClientId or gaPageName is missing, which
                    // aborts the branch before any event is sent. A missing isBooked is sent as
                    // false.
                    params["gaClientId"] = commandMap["gaClientId"] as Any
                    params["gaPageName"] = commandMap["gaPageName"] as Any
                    params["url"] =
                        pathFromUrl(url)
                    if (commandMap["isBooked"] == null)
                        params["isBooked"] = false
                    else
                        params["isBooked"] = commandMap["isBooked"] as Any
                    params["booking"] = "null"
                    pageName = commandMap["gaPageName"].toString()
                    analyticEntryPoint.analyticHelper()
                        .sendFirebaseEvent("page_view", params)
                    // Sent after the Firebase event. If gaPageName is not a string, this cast
                    // fails after page_view has already been sent, and no GAPageView is posted.
                    jsEventLiveData?.postValue(
                        JSEvents.GAPageView(
                            commandMap["gaPageName"] as String,
                            pathFromUrl(url)
                        )
                    )
                }

                "bookingCancellation" -> {
                    // Uses the instance bookingRef, not the payload. When bookingRef is null, the
                    // LiveData receives a null value. It then clears the saved confirmation data
                    // and the booker tags and attributes in Airship, and sets the
                    // cancellation-success flag.
                    if (eventData != null) {
                        jsEventLiveData?.postValue(
                            bookingRef?.let {
                                JSEvents.CancelBookingEvent(
                                    it
                                )
                            }
                        )

                        SharedPrefUtils.remove("js_booking_data")
                        AirshipTagManager.removeTag("Trade Bookers")
                        AirshipTagManager.removeTag("Direct Bookers")
                        AirshipAttributeManager.removeAttribute()
                        AirshipAttributeManager.removeEssentialAttributes()
                        SharedPrefUtils.putPref("isBookingCancelSuccess", true)
                    }
                }

                "bookingAncillaryPurchase" -> {
                    // On ancillary booking confirmation
                    if (eventData != null) {
                        // The flag is set before parsing, so it stays set even if the payload
                        // cannot be parsed.
                        SharedPrefUtils.putPref("ancillary_purchased", true)

                        val bookingManager = Gson().fromJson(eventData, BookingDataJSPojo::class.java)
                        bookingManager?.let { bookingData ->
                            if (bookingData.url?.contains("/mmb/direct/products/confirmation") ?: false) {
                                jsEventLiveData?.postValue(
                                    JSEvents.HolidayDateChangeEvent(
                                        bookingData.booking.bookingReference.toString(),
                                        bookingData.booking.leadPassengerSurname.toString(),
                                        bookingData.booking.leadPassengerDateOfBirth.toString()
                                    )
                                )
                            }
                        }

                        bookingManager?.let {
                            sendAncillaryPurchaseAnalytics(url = bookingManager.url, bookingManager)
                        }
                    }
                }

                "bookingConfirmation", "flightsBookingConfirmation" -> {
                    // Stores the raw confirmation JSON and marks that the user came from a
                    // confirmation page. It also clears the pending basket-abandon event in
                    // Airship, since the booking has now completed.
                    SharedPrefUtils.putPref("js_booking_data", eventData!!)
                    SharedPrefUtils.putPref("from_booking_confirmation_page", true)
                    AirshipAttributeManager.removeJSBasketAbandonEvent()

                    // The page-loaded flag for the matching booking type is written one second
                    // later on the main thread, so code that reads it sooner still sees the old
                    // value.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (eventName == "bookingConfirmation") {
                            SharedPrefUtils.putPref(
                                CommonConstants.IS_HOLIDAY_BOOKING_CONFIRMATION_PAGE_LOADED,
                                true
                            )
                        } else {
                            SharedPrefUtils.putPref(
                                CommonConstants.IS_FLIGHT_BOOKING_CONFIRMATION_PAGE_LOADED,
                                true
                            )
                        }

                    }, 1000L)

                    val bookingManager =
                        Gson().fromJson(eventData, BookingDataJSPojo::class.java)
                    // Booking analytics go out only when the payload says isBooked. The holiday
                    // event name selects the holiday parameter set, and the flight event name
                    // selects the flight set.
                    if (bookingManager.isBooked) {
                        if (eventName == "bookingConfirmation") {
                            sendHolidayBookingAnalytics(bookingManager)
                        } else {
                            sendFlightBookingAnalytics(bookingManager)
                        }
                    }
                    if (eventName == "bookingConfirmation") {
                        // Putting Booking confirmation data to airship
                        handleBookingPathView(eventData.toString(), true)
                    }


                    //Appsfyler
                    if (SharedPrefUtils.getPref("booking_ref_key", "")
                            .isNullOrEmpty()
                    ) {
                        sendAppsFlyerBookingEvents(eventName, bookingManager)
                    } else if (bookingManager.booking.bookingReference != SharedPrefUtils.getPref(
                            "booking_ref_key",
                            ""
                        )
                    ) {
                         sendAppsFlyerBookingEvents(eventName, bookingManager)
                    }
                }

                "bookingPathView" -> {
                    // Putting data to airship
                    handleBookingPathView(eventData.toString(), false)
                    // Sent after the Airship update above. If that update throws, the page view is
                    // not sent.
                    sendBookingPathPageView(eventData.toString())
                }

                "editSearch" -> {
                    // Only an explicit editSearchClick of true posts the event. A non-boolean
                    // value fails the cast and is swallowed by the catch. The event carries the
                    // holidayType as text and the raw JSON.
                    if (commandMap.containsKey("editSearchClick")
                        && commandMap["editSearchClick"] as Boolean
                    ) {
                        val brand = commandMap["holidayType"].toString()
                        jsEventLiveData?.postValue(eventData?.let {
                            JSEvents.EditSearchEvent(brand,
                                it
                            )
                        })
                    }
                }

                "flightsMmbLoginSuccess" -> {
                    // Passes the already-parsed map on, so handleFlightMmbLogin does not parse the
                    // JSON a second time.
                    if (eventData != null) {
                        handleFlightMmbLogin(commandMap)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, e.localizedMessage.orEmpty())
        }
    }


    @JavascriptInterface
    fun raiseHybridEvent(aCommand: String) {
        if (aCommand.equals("HybridCheckIn", ignoreCase = true) || aCommand.equals("viewBoardingPasses", ignoreCase = true)) {
            if (bookingRef != null) {
                jsEventLiveData?.postValue(
                    JSEvents.NavigateToFlight(
                        bookingRef!!,
                        HolidayType.Flight.holidayName,
                        aCommand,
                        isBoardingPassFromLiveFlightUpdate ?: false,
                        isCheckInFromLiveFlightUpdate ?: false
                    )
                )
            } else {
                jsEventLiveData?.postValue(JSEvents.NavigateToHome(aCommand))
            }
        }
    }

    @JavascriptInterface
    fun getBoardingPasses(aJson: String) {
        val isWeb = openUrl?.contains("Jet2holidays", true) == true
        if (WebViewConstants.isPLFFormLoaded) {
            if (isWeb) {
                WebViewConstants.isPLFFormLoaded = false
                jsEventLiveData?.postValue(
                    JSEvents.PLFSuccess(
                        aJson,
                        HolidayType.Beach.holidayName
                    )
                )
            } else if (WebViewConstants.isPLFFormComplete) {
                WebViewConstants.isPLFFormLoaded = false
                WebViewConstants.isPLFFormComplete = false
                jsEventLiveData?.postValue(
                    JSEvents.PLFSuccess(
                        aJson,
                        HolidayType.Beach.holidayName
                    )
                )
            } else {
                jsEventLiveData?.postValue(JSEvents.openPLFForm)
            }


        } else {
            if (isWeb) {
                jsEventLiveData?.postValue(
                    JSEvents.DownloadBoardingPassEvent(
                        aJson,
                        HolidayType.Beach.holidayName,
                        isBoardingPassFromLiveFlightUpdate ?: false,
                        isCheckInFromLiveFlightUpdate ?: false
                    )
                )
            } else {
                jsEventLiveData?.postValue(
                    JSEvents.DownloadBoardingPassEvent(
                        aJson,
                        HolidayType.Flight.holidayName,
                        isBoardingPassFromLiveFlightUpdate ?: false,
                        isCheckInFromLiveFlightUpdate ?: false
                    )
                )
            }
        }

    }

    /**
     * Populating booking confirmation data to airship
     * */
    fun handleBookingPathView(json: String, isBasketAbandon: Boolean) {
        val bookingPathView = Gson().fromJson(json, BookingPathView::class.java)
        // Only the step from search results into holiday details is recorded as a recently viewed
        // holiday, using the destination fields sent with that step.
        if (bookingPathView.completedBookingPathStage == "SearchResults" && bookingPathView.bookingPathStage == "HolidayDetails") {
            jsEventRecentlyViewedHolidays?.postValue(
                JSEvents.RecentViewedMoreInfo(
                    bookingPathView.holidayDetailsUrl,
                    bookingPathView.hotelImage,
                    bookingPathView.destination?.hotelName,
                    bookingPathView.destination?.area,
                    bookingPathView.destination?.region,
                    bookingPathView.destination?.resort,
                    bookingPathView.destination?.ourRating,
                    bookingPathView.destination?.tripAdvisorRating
                )
            )
        }
        AirshipAttributeManager.setJSBasketAbandonEvent(bookingPathView, isBasketAbandon)
        jsEventLiveData?.postValue(JSEvents.ResetCrossSellTimer(bookingPathView.url,bookingPathView.bookingPathStage,isBasketAbandon))
        Log.d("AirshipCustomEventSent", bookingPathView.toString())
    }

    /**
     * Shared handler for three post-booking commands. Only redirect_to_hpbs reformats the
     * departure date, from day/month/year to year-month-day, and only when the date is non-empty.
     * The other sources pass the date through as text, so a missing date becomes "null". The
     * source then picks manage-booking, booking details after popping the back stack, or the
     * booking-details event. Any exception is logged through the app logger and dropped.
     */
    private fun handleBookingLinked(aJson: String, source: String) {
        try {
            val bookingManager =
                Gson().fromJson(aJson, BookingManuallyLinked::class.java)
            bookingManager?.let {
                var bookingDepartureDate: String = ""
                if (source == "redirect_to_hpbs") {
                    if (!it.departureDate.isNullOrEmpty()) {
                        bookingDepartureDate = DateUtils.dateFormatter(
                            it.departureDate.toString(),
                            "dd/MM/yyyy",
                            "yyyy-MM-dd"
                        )
                    }
                } else {
                    bookingDepartureDate = it.departureDate.toString()
                }
                if (source == "booking_confirmation_mmb_login") {
                    postManageMyBooking(it, bookingDepartureDate)
                } else if (source == "booking_confirmation_hpbs_home") {
                    EventBus.getDefault().post(SharedEvents.PopBackStack)
                    postBookingDetails(it, bookingDepartureDate)
                } else {
                    JSEvents.MyJet2BookingDetails(
                        it.bookingRef,
                        it.surname,
                        it.dateOfbirth,
                        bookingDepartureDate
                    )
                        .also { event ->
                            jsEventLiveData?.postValue(event)
                        }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Holiday references send the date of birth with a false flag, and flight references send the
     * departure date with a true flag. A reference that matches neither type posts nothing.
     */
    private fun postManageMyBooking(linkedBooking: BookingManuallyLinked, bookingDepartureDate: String) {
        if (linkedBooking.bookingRef != null && Utils.isHolidayBooking(
                linkedBooking.bookingRef!!
            )
        ) {
            jsEventLiveData?.postValue(
                JSEvents.MyJet2ManageMyBooking(
                    linkedBooking.bookingRef,
                    linkedBooking.surname,
                    linkedBooking.dateOfbirth,
                    false
                )
            )
        } else if (linkedBooking.bookingRef != null && Utils.isFlightBooking(
                linkedBooking.bookingRef!!
            )
        ) {
            jsEventLiveData?.postValue(
                JSEvents.MyJet2ManageMyBooking(
                    linkedBooking.bookingRef,
                    linkedBooking.surname,
                    bookingDepartureDate,
                    true
                )
            )
        }
    }

    /**
     * Same holiday-then-flight check as postManageMyBooking, but it posts the booking-detail
     * events instead of manage-booking.
     */
    private fun postBookingDetails(linkedBooking: BookingManuallyLinked, bookingDepartureDate: String) {
        if (linkedBooking.bookingRef != null && Utils.isHolidayBooking(
                linkedBooking.bookingRef!!
            )
        ) {
            jsEventLiveData?.postValue(
                JSEvents.MyJet2HolidayBooking(
                    linkedBooking.bookingRef,
                    linkedBooking.surname,
                    linkedBooking.dateOfbirth
                )
            )
        } else if (linkedBooking.bookingRef != null && Utils.isFlightBooking(
                linkedBooking.bookingRef!!
            )
        ) {
            jsEventLiveData?.postValue(
                JSEvents.MyJet2FlightBooking(
                    linkedBooking.bookingRef,
                    linkedBooking.surname,
                    bookingDepartureDate
                )
            )
        }
    }

    /**
     * Builds the Firebase "booking" event for a holiday confirmation. The brand comes from
     * holidayType, which getBrand sets, rather than from the payload. The currency and booked
     * state are fixed values.
     */
    private fun sendHolidayBookingAnalytics(bookingData: BookingDataJSPojo) {
        val params = HashMap<String, Any>()
        params["page_referral"] =
            "booking confirmation"
        params["URL"] = bookingData.url ?: "null"
        params["brand"] =
            holidayType?.bradNameForAnalytics.toString()
        params["booking_reference"] =
            bookingData.booking.bookingReference
        params["departure_airport_code"] =
            bookingData.booking.departureAirportCode
        params["destination_airport_code"] =
            bookingData.booking.destinationAirportCode
        params["departure_date"] =
            bookingData.booking.departureDate
        params["return_date"] =
            bookingData.booking.returnDate

        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(Date())
        // Lead time is the day count from DateUtils.getDaysToDeparture, given the departure date
        // parsed by Joda DateTime in the device's default time zone. An unparseable date throws,
        // and trackEvent's catch absorbs it.
        params["lead_time"] =
            DateUtils.getDaysToDeparture(
                DateTime(
                    bookingData.booking.departureDate,
                    DateTimeZone.getDefault()
                ).toDate()
            ).toString()


        // Duration is DateUtils.getDateDiff between departure and return, both parsed as
        // yyyy-MM-dd and truncated to an Int.
        params["duration"] =
            currentDate.let {
                DateUtils.getDateDiff(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ),
                    bookingData.booking.departureDate, bookingData.booking.returnDate
                ).toInt()
            }
        params["additional_bags"] =
            bookingData.booking.purchasedAncillaries.additionalBaggageCount
        params["excursion"] =
            bookingData.booking.purchasedAncillaries.excursionCount
        params["gcl"] =
            bookingData.booking.purchasedAncillaries.gclCount
        params["insurance"] =
            bookingData.booking.purchasedAncillaries.insuranceCount
        params["meal"] =
            bookingData.booking.purchasedAncillaries.mealCount
        params["seat"] =
            bookingData.booking.purchasedAncillaries.seatCount
        params["clientId"] = bookingData.gaClientId
        params["value"] = bookingData.booking.totalCost
        params["homepage_booked_state"] =
            "booked"
        params["is_booked"] = bookingData.isBooked
        params["sports_equipment"] =
            bookingData.booking.purchasedAncillaries.sportsEquipment
        // Destination detail is region, area and resort joined by commas with no spaces, the same
        // format sendAncillaryPurchaseAnalytics uses.
        params["destination_detail"] =
            "${bookingData.booking.destination.region},${bookingData.booking.destination.area},${bookingData.booking.destination.resort}"
        params["hotel_name"] =
            bookingData.booking.destination.hotelName
        params["currency"] =
            "GBP"
        analyticEntryPoint.analyticHelper().sendFirebaseEvent(
            "booking", params
        )
    }

    /**
     * Flight confirmations also reset the cross-sell timer with an empty stage and the
     * basket-abandon flag set. return_date is added only when present, so one-way bookings leave
     * the key out.
     */
    private fun sendFlightBookingAnalytics(bookingData: BookingDataJSPojo) {

        jsEventLiveData?.postValue(
            JSEvents.ResetCrossSellTimer(bookingData.url,"", true)
        )

        val params = hashMapOf<String, Any>(
            "page_referral" to "booking confirmation",
            "brand" to "Jet2Flight"
        )

        params["booking_reference"] =
            bookingData.booking.bookingReference

        params["departure_date"] =
            bookingData.booking.departureDate

        if (bookingData.booking.returnDate != null) {
            params["return_date"] =
                bookingData.booking.returnDate
        }
        params["is_booked"] = bookingData.isBooked

        params["clientId"] = bookingData.gaClientId

        params["URL"] = bookingData.url ?: "null"

        analyticEntryPoint.analyticHelper().sendFirebaseEvent(
            "booking", params
        )
    }

    /**
     * Sends three AppsFlyer events for the booking type: confirmation, travel booking and
     * purchase. The holiday set also receives holidayType. Storing the reference afterwards is
     * what lets trackEvent skip a repeat confirmation for the same booking.
     */
    private fun sendAppsFlyerBookingEvents(eventName: String?, bookingManager: BookingDataJSPojo) {
        if (eventName == "bookingConfirmation") {
            appFlyerEvent.sendHolidayConfirmationAppsFlyerEvent(bookingManager, holidayType)
            appFlyerEvent.sendHolidaysTravelBookingAppsFlyerEvent(bookingManager, holidayType)
            appFlyerEvent.sendHolidaysPurchaseAppsFlyerEvent(bookingManager, holidayType)
        } else {
            appFlyerEvent.sendFlightConfirmationAppsFlyerEvent(bookingManager)
            appFlyerEvent.sendFlightsTravelBookingAppsFlyerEvent(bookingManager)
            appFlyerEvent.sendFlightsPurchaseAppsFlyerEvent(bookingManager)
        }
        SharedPrefUtils.putPref(
            "booking_ref_key",
            bookingManager.booking.bookingReference
        )
    }

    /**
     * Builds a separate Firebase event for ancillary purchases. Its keys differ from the booking
     * event, such as total_cost and count-suffixed names, so dashboards need to match these names
     * exactly.
     */
    private fun sendAncillaryPurchaseAnalytics(url: String?, pojo: BookingDataJSPojo) {
        val params = HashMap<String, Any>()
        params["url"] = url ?: "null"

        params["page"] = "ancillary_purchase_confirmation"
        params["booking_reference"] = pojo.booking.bookingReference
        params["departure_airport_code"] = pojo.booking.departureAirportCode
        params["destination_airport_code"] = pojo.booking.destinationAirportCode
        params["departure_date"] = pojo.booking.departureDate
        params["return_date"] = pojo.booking.returnDate

        params["is_booked"] = pojo.isBooked
        params["total_cost"] = pojo.booking.totalCost
        params["additional_baggage_count"] =
            pojo.booking.purchasedAncillaries.additionalBaggageCount
        params["excursion_count"] =
            pojo.booking.purchasedAncillaries.excursionCount
        params["gcl_count"] =
            pojo.booking.purchasedAncillaries.gclCount
        params["insurance_count"] =
            pojo.booking.purchasedAncillaries.insuranceCount
        params["meal_count"] =
            pojo.booking.purchasedAncillaries.mealCount
        params["seat_count"] =
            pojo.booking.purchasedAncillaries.seatCount
        params["sports_equipment"] =
            pojo.booking.purchasedAncillaries.sportsEquipment
        params["destination_detail"] =
            "${pojo.booking.destination.region},${pojo.booking.destination.area},${pojo.booking.destination.resort}"
        params["hotel_name"] =
            pojo.booking.destination.hotelName
        analyticEntryPoint.analyticHelper().sendFirebaseEvent(
            "app_purchased_ancillary", params
        )
    }

    /**
     * Sends a journey page view for one booking-path step. The page name is the stage lowercased,
     * and the URL is the holiday-details URL. page_referral names the step before. For example,
     * "Passengers" gives "HolidayOptions", and an unknown stage gives an empty string. The five
     * known stages also send an Adobe screen event, and other stages send none.
     */
    private fun sendBookingPathPageView(json: String) {
        val bookingPathView = Gson().fromJson(json, BookingPathView::class.java)
        val params = HashMap<String, Any?>()
        val url = bookingPathView.holidayDetailsUrl
        params["gaClientId"] = bookingPathView.gaClientId.toString()
        params["page"] = with(Utils) { bookingPathView.bookingPathStage.toString().convertToLowercase() }
        params["url"] = url.toString()
        if (bookingPathView.isBooked != null) {
            params["is_booked"] = bookingPathView.isBooked
        } else
            params["is_booked"] = false
        params["booking"] = "null"
        val pageReferral: String? = when (bookingPathView.bookingPathStage) {
            "HolidayDetails" -> "smartsearchresults"
            "HolidayOptions" -> "HolidayDetails"
            "Passengers" -> "HolidayOptions"
            "Essentials" -> "passengers"
            "Payment" -> "Essentials"
            else -> null
        }
        params["page_referral"] = pageReferral ?: ""
        analyticEntryPoint.analyticHelper()
            .sendFirebaseEvent("booking_journey_page_view", params)
        when (bookingPathView.bookingPathStage) {
            "HolidayDetails" -> AdobeEventHelper.sendScreenEvent("holiday_details")
            "HolidayOptions" -> AdobeEventHelper.sendScreenEvent("holiday _options")
            "Passengers" -> AdobeEventHelper.sendScreenEvent("passenger_details")
            "Essentials" -> AdobeEventHelper.sendScreenEvent("essentials")
            "Payment" -> AdobeEventHelper.sendScreenEvent("checkout")
        }
    }

    /**
     * Sends a cross-sell event using only the first departure and arrival airport codes. The
     * departure date is cut to its first ten characters, the date part of a timestamp such as
     * yyyy-MM-ddTHH:mm:ss. Missing criteria appear as "null", or as an empty string for the date.
     */
    private fun trackCrossSellEvent(
        crossSellEvent: CrossSellEventPOJO, occupancy: String,
        label: String, action: String, category: String,
        placement: String
    ) {
        analyticEntryPoint.analyticHelper().trackWebCrossSellEvent(
            category,
            placement,
            action,
            label,
            crossSellEvent.searchCriteria?.departureAirportCodes?.get(0).toString(),
            crossSellEvent.searchCriteria?.arrivalAirportCodes?.get(0).toString(),
            (crossSellEvent.searchCriteria?.departureDate?.substring(0, 10) ?: ""),
            crossSellEvent.searchCriteria?.duration.toString(),
            occupancy
        )
    }

    /**
     * Despite the name, stores the brand for later holiday analytics and AppsFlyer events and
     * returns nothing.
     */
    fun getBrand(holidayType: HolidayType?) {
        this.holidayType = holidayType
    }

    /**
     * Replaces the reference used by later cancellation, hybrid navigation and booking_updated
     * analytics calls. Calls that have already run keep the old reference.
     */
    fun setBookingRefAfterLogin(bookingReference: String?) {
        this.bookingRef = bookingReference
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        Log.e(TAG, "JS_EVENT setUserProperty:$name")
    }

}
