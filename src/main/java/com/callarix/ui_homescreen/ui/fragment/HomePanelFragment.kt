/*
 * Drives the booked-state home panel. It picks the booking to show from BookingProvider, renders
 * state-specific tiles, a departure countdown and a promo carousel, and turns taps into analytics
 * events plus EventBus navigation events. onCreate and onResume call refreshCurrentBooking, which
 * prunes expired bookings and sets currentTradeBooking and brand. The view model's latestBooking
 * LiveData then drives updateBookingState, which may start a CountDownTimer that onPause and
 * onResume cancel. Click listeners and the fragment itself are handed to the data-binding layout
 * in onViewCreated. When the OPEN_SURVEY argument is set, a Qualtrics project is initialized and
 * the two nested callbacks show the intercept and close the busy dialog.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WelcomeHomeContent
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.SpaceItemDecoration
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.NonBookedStateFragmentBinding
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import com.callarix.ui_homescreen.ui.adapter.PromoCardsAdapter
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsLogLevel
import com.qualtrics.digital.TargetingResult
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.format
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.EventBusHelper
import unnamed.LeadTimeUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the Airship tracker and Firebase helper before onCreate runs, and onCreate relies
 * on that when it sends the screen name. The fragment also serves as the PromoCardsAdapter
 * listener for both promo carousels.
 */
@AndroidEntryPoint
class HomePanelFragment :
    Hilt_HomePanelFragment<HomePanelViewModel, NonBookedStateFragmentBinding>(),
    PromoCardsAdapter.PromoCardClickListener {

    override fun getLayoutId(): Int = R.layout.non_booked_state_fragment
    override fun getViewModel(): HomePanelViewModel = homeViewModel
    /**
     * Scoped to this fragment by viewModels(). getViewModel hands the same instance to the base
     * class, and onViewCreated passes it to the binding.
     */
    internal val homeViewModel: HomePanelViewModel by viewModels()

    /**
     * Copy of holidayBookingData taken when the pre-departure countdown starts. The timer's
     * onFinish uses it to re-derive the booking state, and onTick reads the area name from it.
     */
    private var bookingData: BookingData? = null

    /**
     * Source tag passed with each Dynatrace user action.
     */
    private val logTag = HomePanelFragment::class.java.name

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Wraps the binding's busy indicator views and is created in onViewCreated, so it is null
     * before that. The showLoader observer, the error observer and the Qualtrics callbacks all
     * show or dismiss it.
     */
    var busyDialog: BusyDialog? = null
    var isHPBS: Boolean = false
        private set
    private val defaultBrandName = ""
    /**
     * Read once when the fragment instance is created. refreshCurrentBooking and onResume change
     * BookingProvider's current booking but never reassign this field, so the tile handlers, the
     * survey and the countdown keep using the booking that was current at construction.
     */
    private var holidayBookingData = BookingProvider.getCurrentBooking()?.holidayBookingData
    /**
     * lateinit: assigned in onCreate from bradNameForAnalytics or in refreshCurrentBooking from
     * brandName, and read by the analytics calls. Reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brand: String
    /**
     * The booking this panel shows. It is set in onCreate and replaced in refreshCurrentBooking by
     * BookingProvider.getLatestHolidayBooking(). Its bookingState chooses between the welcome-home
     * and booked layouts and between analytics branches.
     */
    var currentTradeBooking: SingleAppBooking? = null
        private set
    /**
     * Promo carousels of the welcome-home and booked layouts, taken from the binding in
     * onViewCreated. onResume binds an adapter to whichever one matches the current state; the
     * fragment lifecycle runs onViewCreated before onResume, so both are set by then.
     */
    lateinit var welcomeStateRecyclerView: RecyclerView
    lateinit var otherStateRecyclerView: RecyclerView
    /**
     * Welcome-home copy from a successful welcomeHomeLiveData result. The FAQ tile only navigates
     * once this holds a faqRedirectionUrl.
     */
    private var welcomeHomeContent: WelcomeHomeContent? = null
    /**
     * Accumulates tile names, with spaces turned into underscores and "|" between them, from
     * trackTileImpressions and updateBookingState, followed by the analytics promo offer names.
     */
    private val trackingNamesBuilder: StringBuilder = StringBuilder()

    /**
     * Guards trackTileImpressions, so the tile names are appended and the promo observer
     * registered only once per fragment instance, even though latestBooking may emit many times.
     */
    private var analyticsObserved = false
    /**
     * Pre-departure countdown started by updateBookingState. It is cancelled in onPause and again
     * at the start of onResume, so an old timer stops updating the panel before a new one can be
     * created.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Handles the booked-state tiles. It first fires a Dynatrace user action, with trade wording
     * for trade bookings, then sends the tile's Firebase click event and posts the matching
     * navigation event.
     */
    private val homeTileClickListener = View.OnClickListener { view ->
        val actionName = if (holidayBookingData?.isTradeBooking == true) {
            "Touch on HPBS Tile CTA (Trade)"
        } else {
            "Touch on HPBS Tile CTA"
        }
        UserActionHelper.fireUserAction(actionName, logTag)
        when (view?.id) {
            // The four holiday-detail tiles differ only in their analytics labels. After the inner
            // when, all of them post OpenYourHoliday with the tab index taken from the view's tag.
            R.id.hpbstHotel, R.id.hpbstFlights, R.id.hpbst_transfers, R.id.hpbstEssentials -> {
                when (view.id) {
                    R.id.hpbstHotel -> {
                        // Villa holidays report the hotel tile under Villa labels; every other
                        // holiday type uses the Hotel labels.
                        if (holidayBookingData?.holidayType == "Villa") {
                            sendHpbsTileClickEvent("_Villa", "0", "Villa_Card")
                        } else {
                            sendHpbsTileClickEvent("_Hotel", "0", "Hotel_Card")
                        }
                    }
                    R.id.hpbstFlights -> sendHpbsTileClickEvent("_Flights", "0", "Flights_Card")
                    R.id.hpbst_transfers -> {
                        // Both holidayBookingData and its carHireSummaries must be non-null here.
                        // The tile is reported as car hire when any summary exists and as
                        // transfers otherwise.
                        if (holidayBookingData!!.carHireSummaries!!.isNotEmpty()) {
                            sendHpbsTileClickEvent("_Car_hire", "0", "Car_hire_Card")
                        } else {
                            sendHpbsTileClickEvent("_Transfers", "0", "Transfers_Card")
                        }
                    }
                    R.id.hpbstEssentials -> sendHpbsTileClickEvent("_Essentials", "0", "Essentials_Card")
                }
                // view.tag must hold an Int set on the tile; any other tag type makes this cast
                // throw ClassCastException.
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(view.tag as Int))
            }
            R.id.hpbsChecklist -> {
                sendHpbsTileClickEvent("_holiday_checklist", "0", "holiday_checklist_card")
                // The checklist is the only tile in this listener that starts an activity directly
                // instead of posting an EventBus event.
                startActivity(Intent(activity, GuideToPerfectHolidayActivity::class.java))
            }
            R.id.hpbstBoardingPass -> {
                // The current boarding pass count, as a string, is sent as the item count.
                sendHpbsTileClickEvent(
                    "_Boarding_Pass",
                    homeViewModel.boardingPassCount.value.toString(),
                    "Boarding_Pass_Card"
                )
                // Any count other than "0" or blank opens the passes for this booking reference,
                // while "0" or blank posts BoardingPassClick instead. A null count becomes the
                // string "null" and so takes the first branch.
                if (homeViewModel.boardingPassCount.value.toString() != "0" &&
                    homeViewModel.boardingPassCount.value.toString().isNotBlank()
                ) {
                    EventBus.getDefault()
                        .post(SharedEvents.OpenViewBoardingPassPage(holidayBookingData?.bookingReference))
                } else {
                    EventBus.getDefault().post(SharedEvents.BoardingPassClick(true))
                }
            }
            R.id.hpbstTravelSafety -> {
                sendHpbsTileClickEvent("travel_help_hub", "0", "travel_help_hub_tile")
                // The URL comes from the view model's travel safety data. When it is null or
                // blank, only the analytics event is sent.
                val safetyUrl = homeViewModel.travelSafetyData.value?.hpbsSafetyButtonClick
                if (!safetyUrl.isNullOrBlank()) {
                    EventBus.getDefault().post(SharedEvents.OpenTravelSafetyUrl(safetyUrl, "_HPBS_Homepage"))
                }
            }
            R.id.hpbstResortFlightCheckin -> {
                sendHpbsTileClickEvent("_rfci", "0", "resort_flight_check-in")
                // Stores the entry point under page_ref_key before OpenRFCI is posted. The promo
                // carousel path in hpbsPromoOfferClicks writes a different value to the same key.
                SharedPrefUtils.putPref("page_ref_key", "hpbs_rfci_tile")
                EventBus.getDefault().post(SharedEvents.OpenRFCI)
            }
            R.id.hpbsPayments -> {
                // Navigation is posted first. The page_view event below is built by hand instead
                // of through sendHpbsTileClickEvent, and it sends lead_time as a number and
                // item_notification as 0.
                EventBus.getDefault().post(SharedEvents.OpenPayment)
                val storedDate = LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) })
                val departDate = LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
                // Whole days from the stored time to departure: stored on 1 March and departing on
                // 15 March gives 14. Joda treats a null Date as now, so a missing time counts from
                // today.
                val leadTime = Days.daysBetween(storedDate, departDate).days
                val params = hashMapOf<String, Any>("action" to "Click", "category" to "page_redirect")
                params["label"] = "payments"
                params["brand"] = brand
                params["page"] = "hpbs"
                params["page_referral"] = "homepage"
                params["page_redirect"] = "payments"
                params["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
                params["lead_time"] = leadTime
                params["item_notification"] = 0
                firebaseAnalyticsHelper.sendFirebaseEvent("page_view", params)
            }
            R.id.hpbst_userful_doc -> {
                sendHpbsTileClickEvent(
                    "my_documents",
                    homeViewModel.boardingPassCount.value.toString(),
                    "my_documents_tile"
                )
                // Reports under my_documents with the boarding pass count, then posts the same
                // UsefulDocumentClick event that the seeDocTile uses.
                postUsefulDocumentClick()
            }
        }
    }

    /**
     * Sends two Firebase events, then opens the booking summary when BookingProvider has a current
     * booking and the manage-my-booking login when it has none.
     */
    private val mmbClickListener = View.OnClickListener {
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "${brand}_Homepage",
            "${brand}_MMB_Login",
            "page_redirect",
            "MMB_Box",
            brand
        )
        firebaseAnalyticsHelper.trackCustomEvent(
            "Manage My Bookings - Homescreen",
            getHolidayTypeByBrandName(defaultBrandName).brandName,
            "Click"
        )
        if (BookingProvider.getCurrentBooking() != null) {
            EventBus.getDefault().post(SharedEvents.OpenBookingSummary)
        } else {
            EventBus.getDefault().post(SharedEvents.OpenMMB())
        }
    }

    /**
     * Only posts BoardingPassClick(true). Unlike the boarding pass tile, it sends no analytics and
     * ignores the pass count.
     */
    private val boardingPassClickListener = View.OnClickListener {
        EventBus.getDefault().post(SharedEvents.BoardingPassClick(true))
    }

    /**
     * Dual-purpose button: for trade bookings it dials the travel agent, and for other bookings it
     * opens holiday search. The welcome-home states choose a different analytics event in both
     * branches.
     */
    private val travelSafetyClickListener = View.OnClickListener {
        val isWelcomeHomeState = currentTradeBooking?.bookingState == BookingState.WelcomeHome ||
            currentTradeBooking?.bookingState == BookingState.PostWelcomeHome
        if (holidayBookingData?.isTradeBooking == true) {
            if (isWelcomeHomeState) {
                HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent("contact_travel_agent", "dial_pad")
            }
            // The agent number passes through formatTelNumber, which drops its first character. A
            // missing number passes null to Utils.makeCall.
            Utils.makeCall(
                context,
                holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.let { formatTelNumber(it) }
            )
        } else {
            if (isWelcomeHomeState) {
                HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent(
                    "Find_a_new_destination",
                    CommonConstants.HOLIDAY_BASE_URL + "deals"
                )
            } else {
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "${brand}_HPBS_Homepage",
                    "${CommonConstants.HOLIDAY_BASE_URL}deals",
                    "page_redirect",
                    "Find_my_next_holiday",
                    brand
                )
            }
            // Search opens preset to the brand of the booking's holiday type, or with null when
            // the booking has none.
            EventBus.getDefault().post(
                SharedEvents.OpenSearchFromHome(
                    holidayBookingData?.holidayType?.let { getHolidayType(it) }?.brandName
                )
            )
        }
    }

    /**
     * Handles the welcome-home tiles and the rebook button. isWelcomeHomeState is derived from
     * currentTradeBooking, while the rebook branch reads its state from BookingProvider's current
     * booking instead.
     */
    private val featureClickListener = View.OnClickListener { view ->
        val isWelcomeHomeState = currentTradeBooking?.bookingState == BookingState.WelcomeHome ||
            currentTradeBooking?.bookingState == BookingState.PostWelcomeHome
        when (view.id) {
            R.id.hotelTile -> {
                if (isWelcomeHomeState) {
                    HomePanelAnalyticsUtils.sendHPBSWelcomeHomeTileEvent("Hotel", "your_holiday")
                }
                EventBus.getDefault()
                    .post(SharedEvents.OpenYourHoliday(0, null, "hpbs_welcome_home_state"))
            }
            R.id.btnRebookHoliday -> {
                // This local shadows the bookingData field and is re-read from BookingProvider at
                // click time.
                val bookingData = BookingProvider.getCurrentBooking()?.holidayBookingData
                // The hotel page URL is the holiday base URL followed by the booking's hotelPath.
                val hotelUrl = "${CommonConstants.HOLIDAY_BASE_URL}${bookingData?.hotelPath}"
                val bookingState = bookingData?.let { getBookingState(it) }
                // Analytics case selection: a trade booking in WelcomeHome, or any booking in
                // PostWelcomeHome, is logged as logging into another booking. A direct booking in
                // WelcomeHome is logged as rebooking the same holiday. Any other state gets the
                // generic Rebook_Holiday page_view with lead time.
                if ((bookingData?.isTradeBooking == true && bookingState == BookingState.WelcomeHome) ||
                    bookingState == BookingState.PostWelcomeHome
                ) {
                    HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent("log_into_another_booking", "mmb_directional")
                } else if (bookingState == BookingState.WelcomeHome) {
                    HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent(
                        "rebook_same_holiday",
                        CommonConstants.HOLIDAY_BASE_URL + "/find-destination-hotel"
                    )
                } else {
                    val storedDate = LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) })
                    val departDate = BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) }
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "page_view",
                        "booking",
                        "${CommonConstants.HOLIDAY_BASE_URL}/find-destination-hotel",
                        "${brand}_HPBS_Homepage",
                        "Rebook_Holiday",
                        brand,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        DateDifferenceCalculator.getDifferenceBetweenDatesInDays(departDate, storedDate),
                        "",
                        "",
                        ""
                    )
                }
                // Trade bookings go to manage my booking, and direct bookings open the hotel page
                // in the web view.
                if (bookingData?.isTradeBooking == true) {
                    EventBus.getDefault().post(SharedEvents.OpenMMB(false, false, false))
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, hotelUrl))
                    )
                }
                EventBusHelper.postWithDefaults(1, EventBus.getDefault())
            }
            R.id.seeDocTile -> {
                if (isWelcomeHomeState) {
                    HomePanelAnalyticsUtils.sendHPBSWelcomeHomeTileEvent("Useful documents", "travel_documents")
                } else {
                    // Outside the welcome-home states, the click is logged as a page_view to the
                    // brand's travel documents page, with the lead time from
                    // DateDifferenceCalculator.
                    val pageName = "${brand}_travel_documents"
                    val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
                    val storedDate = LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) })
                    val departDate = BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) }
                    firebaseAnalyticsHelper.trackWelcomeHomeCustomEvent(
                        "page_view",
                        "click",
                        "booking",
                        pageName,
                        "page_redirect",
                        "Useful documents",
                        brand,
                        bookedStatus,
                        DateDifferenceCalculator.getDifferenceBetweenDatesInDays(departDate, storedDate),
                        "",
                        "",
                        ""
                    )
                }
                postUsefulDocumentClick()
            }
            R.id.surveyTile -> {
                // The button text, with spaces turned into underscores, becomes the feedback
                // label, so the label follows the current string resource.
                val feedbackLabel = getString(R.string.leave_feedback).replace(" ", "_")
                firebaseAnalyticsHelper.sendFeedbackClickEvent(brand, feedbackLabel, "how_did_we_do", "homepage", "hpbs")
                EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment())
            }
            R.id.faqHolidayTile -> {
                HomePanelAnalyticsUtils.sendHPBSWelcomeHomeTileEvent("faq", "faq")
                // The analytics event is sent either way, but navigation only happens once
                // welcomeHomeLiveData has delivered content with a FAQ URL.
                welcomeHomeContent?.faqRedirectionUrl?.let { faqUrl ->
                    EventBus.getDefault().post(SharedEvents.OpenWebView(faqUrl, false))
                }
            }
        }
    }

    /**
     * Refresh current booking, check the previous and the new booking and set current booking
     */
    private fun refreshCurrentBooking() {
        // Collects the references of expired bookings found in the loop. They are removed from
        // allBooking afterwards, so the list is not modified while the for loop iterates it.
        val removedBookingList = ArrayList<String?>()
        with(BookingProvider) {
            // The whole refresh, including setting currentTradeBooking and brand, runs only when
            // checkTradeBooking() is true; otherwise this method changes nothing.
            if (checkTradeBooking()) {
                // With several bookings, the list is walked in order and the first usable one
                // becomes current. Example: [Expired A, WelcomeHome B, PreDeparture C] drops A,
                // skips B because it is not last, and selects C. [WelcomeHome B, PostWelcomeHome
                // D] selects D, the last entry.
                if (allBooking.size > 1) {
                    for (singleAppBooking in allBooking) {
                        when (singleAppBooking.bookingState) {
                            is BookingState.Expired -> {
                                //remove expired booking from storage if exist
                                removeExpiredBooking(singleAppBooking)
                                removedBookingList.add(singleAppBooking.bookingReference)
                            }
                            is BookingState.WelcomeHome, is BookingState.PostWelcomeHome -> {
                                // A welcome-home booking is chosen only when it is the last entry,
                                // so a later booking in any other non-expired state is picked
                                // instead.
                                if (singleAppBooking.bookingReference == allBooking.last().bookingReference) {
                                    setCurrentBooking(singleAppBooking)
                                    break
                                }
                            }
                            else -> {
                                // Any state that is neither expired nor welcome home is selected
                                // at once and ends the loop.
                                setCurrentBooking(singleAppBooking)
                                break
                            }

                        }

                    }
                } else {
                    // A single booking is made current whatever its state, and expired pruning is
                    // skipped.
                    setCurrentBooking(allBooking[0])
                }

                // After pruning, the Airship booker tag is set again from the bookings that
                // remain. removeExpiredBooking removed the tag matching each expired booking's
                // type.
                if (removedBookingList.isNotEmpty()) {
                    for (bookingReference in removedBookingList) {
                        // Every stored booking with a collected reference is removed, including
                        // duplicates of the same reference.
                        allBooking.removeAll { it.bookingReference == bookingReference }
                    }
                    if (BookingProvider.checkTradeBooking())
                        AirshipTagManager.setTag("Trade Bookers")
                    else AirshipTagManager.setTag("Direct Bookers")
                }


                // If this fragment was already showing a booking and the provider's current one
                // differs, the shown booking is restored as current when it is still stored and
                // not expired.
                if (!currentTradeBooking?.bookingReference.isNullOrEmpty() && currentTradeBooking?.bookingReference != BookingProvider.getCurrentBooking()?.bookingReference
                ) {
                    val singleAppBooking =
                        BookingProvider.getBookingByBookingReference(currentTradeBooking?.bookingReference)
                    if (singleAppBooking != null && singleAppBooking.bookingState != BookingState.Expired) setCurrentBooking(
                        singleAppBooking
                    )
                }
                // currentTradeBooking is then replaced with the provider's latest holiday booking,
                // which feeds the Airship attributes, the brand and the view model's status check
                // below.
                currentTradeBooking = BookingProvider.getLatestHolidayBooking()
                AirshipAttributeManager.setBookingAttributes(currentTradeBooking)
                // A null brandName makes brand the text "null" through toString().
                brand = currentTradeBooking?.holidayType?.brandName.toString()
                homeViewModel.checkBookingStatus(currentTradeBooking)
            }
        }
    }


    /**
     * Uses the provider's current booking when it has a reference; otherwise refreshCurrentBooking
     * chooses one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentTradeBooking = BookingProvider.getCurrentBooking()
        if (currentTradeBooking?.bookingReference.isNullOrEmpty())
            refreshCurrentBooking()
        else {
            // This path takes brand from bradNameForAnalytics and sends the Firebase screen name.
            // refreshCurrentBooking takes brand from brandName instead and sends no screen name.
            brand = currentTradeBooking?.holidayType?.bradNameForAnalytics.toString()
            firebaseAnalyticsHelper.sendScreenName(requireActivity(), brand)
            // Airship booking attributes are refreshed here only when the current booking is the
            // first stored one.
            if (BookingProvider.allBooking.isNotEmpty() && currentTradeBooking?.bookingReference == BookingProvider.allBooking[0].bookingReference)
                AirshipAttributeManager.setBookingAttributes(currentTradeBooking)
        }
    }

    /**
     * Clears the stored js_booking_data preference, asks the view model to drop the booking, and
     * removes the Airship tag matching the booking's trade or direct type along with the booking
     * attributes. It does not remove the booking from BookingProvider.allBooking;
     * refreshCurrentBooking does that after its loop.
     */
    internal fun removeExpiredBooking(booking: SingleAppBooking) {
        SharedPrefUtils.remove("js_booking_data")
        homeViewModel.removeBookingData(booking)
        if (booking.isTradeBooking) AirshipTagManager.removeTag("Trade Bookers") else AirshipTagManager.removeTag(
            "Direct Bookers"
        )
        AirshipAttributeManager.removeAttribute()
        AirshipAttributeManager.removeEssentialAttributes()
    }


    override fun onPause() {
        // Records this page as the last page name before the base class pause runs.
        SharedPrefUtils.putPref(
            "last_page_name",
            "hpbs_homepage"
        )
        super.onPause()
        // Stops the countdown so it does not keep writing to the view while the fragment is not
        // resumed.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as the current page and the first tab as selected.
        SharedPrefUtils.putPref(
            "current_page_name",
            "hpbs_homepage"
        )
        SharedPrefUtils.putPref("selected_TAB", 0)

        // The old timer is stopped before refreshCurrentBooking and loadLatestBooking run. Their
        // latestBooking result reaches updateBookingState, which can start a new timer.
        countDownTimer?.cancel()
        refreshCurrentBooking()
        homeViewModel.loadLatestBooking()
        EventBus.getDefault().post(SharedEvents.ShowAppBarAndHub)
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        // App chrome depends on the is_all_trade_booking preference: when it is true, back is
        // hidden and the inbox shown; otherwise the reverse.
        if (SharedPrefUtils.getPref("is_all_trade_booking", false)) {
            EventBus.getDefault().post(SharedEvents.HideBack)
            EventBus.getDefault().post(SharedEvents.ShowInbox)
            EventBusHelper.postWithDefaults(0, EventBus.getDefault())

        } else {
            EventBus.getDefault().post(SharedEvents.HideInbox)
            EventBus.getDefault().post(SharedEvents.ShowBack)
            EventBusHelper.postWithDefaults(3, EventBus.getDefault())
        }
        val promoAdapter = welcomeStateRecyclerView
        val promoAdapter1 = otherStateRecyclerView
        // Only WelcomeHome uses the welcome-home carousel. PostWelcomeHome and every other state
        // bind the booked-state carousel and its terms link.
        if (currentTradeBooking?.bookingState is BookingState.WelcomeHome) {
            observePromoCarousel(
                viewBinding?.layoutWelcomeHome?.tvTermsConditions,
                promoAdapter
            )
        } else
            observePromoCarousel(
                viewBinding?.layoutBookedState?.tvTermsConditions,
                promoAdapter1
            )
    }

    /**
     * Removing earlier observers first keeps repeated onResume calls from stacking observers on
     * the same LiveData. Each emission builds a new PromoCardsAdapter with this fragment as
     * listener, and the terms text is hidden when the list is null or empty.
     */
    private fun observePromoCarousel(termsView: Jet2TextView?, recyclerView: RecyclerView) {
        homeViewModel.newPromoOfferCarouselData.removeObservers(viewLifecycleOwner)
        homeViewModel.newPromoOfferCarouselData.observe(viewLifecycleOwner) { promoOffers ->
            termsView?.visibility = if (promoOffers.isNullOrEmpty()) View.GONE else View.VISIBLE
            recyclerView.adapter = PromoCardsAdapter(promoOffers, false, currentTradeBooking?.holidayType, this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Airship screen tracking fires on each view creation, not on each resume.
        airshipScreenTrackerInterface.trackScreen("holidays_HPBS")
        ResourceUtils.isTablet
        // Runs before the binding's variables are set; it only changes layout params of the
        // welcome-home views.
        updateLayoutForOrientation()
        // Hands the view model, four click listeners and the fragment itself to the data-binding
        // layout. The lifecycle owner lets bound LiveData expressions update.
        viewBinding?.apply {
            homeViewModel = this@HomePanelFragment.homeViewModel
            lifecycleOwner = this@HomePanelFragment
            homeTileClickListener = this@HomePanelFragment.homeTileClickListener
            boardingPassClickListener = this@HomePanelFragment.boardingPassClickListener
            travelSafetyClickListener = this@HomePanelFragment.travelSafetyClickListener
            mmbClickListener = this@HomePanelFragment.mmbClickListener
            homePanelFragment = this@HomePanelFragment
        }
        // Makes the provider's current booking the exact instance stored in allBooking whose
        // reference matches currentTradeBooking. With no match, the current booking is left as it
        // is; with duplicates, the last match wins.
        for (index in BookingProvider.allBooking.indices) {
            if (currentTradeBooking?.bookingReference == BookingProvider.allBooking[index].bookingReference) BookingProvider.setCurrentBooking(
                BookingProvider.allBooking[index]
            )
        }
        // Uses busyDialog?. because busyDialog is created further down. LiveData only delivers to
        // an observer once the view lifecycle has started, which happens after this method
        // returns.
        homeViewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) busyDialog?.show() else busyDialog?.dismiss()
        }
        // Each booking emission updates the state-dependent views. trackTileImpressions does its
        // work only on the first emission.
        homeViewModel.latestBooking.observe(viewLifecycleOwner) { booking ->
            booking?.bookingState?.let { updateBookingState(it) }
            trackTileImpressions()
        }
        homeViewModel.kspData.observe(viewLifecycleOwner) { }
        // When the view model reports a removed booking, a new current booking is chosen.
        homeViewModel.removeBooking.observe(viewLifecycleOwner) { refreshCurrentBooking() }
        // Holiday errors only hide the loader.
        homeViewModel.holidayErrorLiveData.observe(viewLifecycleOwner) { busyDialog?.dismiss() }
        homeViewModel.callSingleAppConfigData()
        // Only a Success result replaces the stored content; other results keep the previous
        // value.
        homeViewModel.welcomeHomeLiveData.observe(viewLifecycleOwner) { content ->
            if (content is Resource.Success) welcomeHomeContent = content.response?.holidays
        }
        // Requires a non-null binding; the !! throws if the view binding is missing.
        busyDialog = BusyDialog(viewBinding!!.busyDialog.busyIndicator, viewBinding!!.busyDialog.pulseProgressBar)

        // Both carousels get the same horizontal spacing decoration once per view creation;
        // onResume only swaps their adapters.
        welcomeStateRecyclerView = viewBinding?.layoutWelcomeHome?.rvPromoCarousel!!
        welcomeStateRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                welcomeStateRecyclerView.context,
                R.dimen.new_promo_left_right_padding
            )
        )

        otherStateRecyclerView = viewBinding?.layoutBookedState?.rvPromoCarousel!!
        otherStateRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                otherStateRecyclerView.context,
                R.dimen.new_promo_left_right_padding
            )
        )

        // The survey path runs only when the fragment was opened with OPEN_SURVEY set to true.
        if (arguments?.getBoolean("OPEN_SURVEY") == true) {
            //survey on qualtrics clicked fire FireBase Event
            if (currentTradeBooking?.bookingState in arrayOf(BookingState.WelcomeHome, BookingState.PostWelcomeHome)){
                HomePanelAnalyticsUtils.sendHPBSWelcomeHomeTileEvent(
                    "survey_holiday_tile",
                    "hpbs"
                )
            }
            else {
                val brandName = currentTradeBooking?.holidayType?.bradNameForAnalytics.toString()
                val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
                val storedDate = LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) })
                val departDate = BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) }
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "booking",
                    "Qualtrics",
                    "page_redirect",
                    "survey_holiday_tile",
                    brandName,
                    bookedStatus,
                    DateDifferenceCalculator.getDifferenceBetweenDatesInDays(departDate, storedDate),
                    "",
                    "",
                    ""
                )

            }

            // Qualtrics starts only when the booking captured at construction has a reference.
            // That reference is also passed to initializeProject, and the result arrives in
            // ProjectInitCallback.
            holidayBookingData?.let {
                it.bookingReference?.let { bookingNumber ->
                    Qualtrics.instance()
                        .setLogLevel(QualtricsLogLevel.INFO)

                    Qualtrics.instance().initializeProject(
                        "QUALTRICS_BRAND_ID",
                        "QUALTRICS_PROJECT_ID",
                        bookingNumber,
                        requireContext(),
                        ProjectInitCallback(
                            requireActivity(),
                            busyDialog
                        )
                    )
                    // The booking reference, device type and host activity name are set as
                    // Qualtrics properties, and the activity name is registered as a view visit.
                    Qualtrics.instance().properties.setString("BookingReference", bookingNumber)
                    Qualtrics.instance().properties.setString("DeviceType", "Android")
                    Qualtrics.instance().properties.setString("activity", requireActivity().javaClass.simpleName)
                    Qualtrics.instance().registerViewVisit(requireActivity().javaClass.simpleName)
                    // The busy dialog stays visible until one of the Qualtrics callbacks dismisses
                    // it.
                    busyDialog?.show()
                }
            }

            val surveyArguments = arguments
            // Clearing the flag in the arguments Bundle keeps the survey from starting again when
            // onViewCreated runs again.
            surveyArguments?.putBoolean("OPEN_SURVEY", false)
            arguments?.putAll(surveyArguments)


        }
        // The Adobe screen event is sent on each view creation, whether or not the survey ran.
        AdobeEventHelper.sendScreenEvent("hpbs")
    }

    /**
     * Shared by the seeDocTile and the useful-document tile. The boarding pass count and holiday
     * type are the view model's current values and may be null.
     */
    fun postUsefulDocumentClick() {
        EventBus.getDefault().post(
            SharedEvents.UsefulDocumentClick(
                homeViewModel.boardingPassCount.value,
                homeViewModel.themeHolidayType.value
            )
        )
    }

    /**
     * Collects the names of the visible tiles once and starts observing the promo offers used for analytics.
     */
    fun trackTileImpressions() {
        if (!analyticsObserved) {
            analyticsObserved = true
            // The state is derived from holidayBookingData, the booking captured at construction,
            // not from currentTradeBooking.
            val bookingState = holidayBookingData?.let { getBookingState(it) }
            // Booked states record the flight, boarding pass, essentials and documents tiles.
            // Welcome-home states record the documents, survey and FAQ tiles, without a trailing
            // separator.
            if (bookingState !is BookingState.WelcomeHome && bookingState != BookingState.PostWelcomeHome) {
                trackingNamesBuilder.append(getString(R.string.hpbst_flights).replace(" ", "_")).append("|")
                    .append(getString(R.string.hpbst_boarding_passes).replace(" ", "_")).append("|")
                    .append(getString(R.string.hpbst_essentials).replace(" ", "_")).append("|")
                    .append(getString(R.string.my_documents).replace(" ", "_")).append("|")
            } else {
                trackingNamesBuilder.append(getString(R.string.hpbs_see_your_documents).replace(" ", "_")).append("|")
                    .append(getString(R.string.take_our_survey).replace(" ", "_")).append("|")
                    .append(getString(com.callarix.ui_flight_smart_search.R.string.faq_tile).replace(" ", "_"))
            }
            // Promo offer names are appended after the tiles each time analyticsPromoOfferList
            // emits.
            homeViewModel.analyticsPromoOfferList.observe(viewLifecycleOwner) { promoOfferNames ->
                trackingNamesBuilder.append(promoOfferNames)
            }
        }
    }

    /**
     * Common payload for booked-state tile clicks. Example: with brand "Beach" and pageSuffix
     * "_Flights", the page is "Beach_Flights", the source page is "Beach_HPBS_Homepage", and
     * lead_time is the whole days from stored time to departure as a string.
     */
    private fun sendHpbsTileClickEvent(pageSuffix: String, itemCount: String, pageRedirect: String) {
        val storedDate = LocalDate(BookingProvider.getCurrentBooking()?.bookingStoredTime?.let { Date(it) })
        val departDate = LocalDate(BookingProvider.getCurrentBooking()?.departTimeMillis?.let { Date(it) })
        val leadTime = Days.daysBetween(storedDate, departDate).days
        firebaseAnalyticsHelper.hpbsTileClickEvent(
            "page_view",
            "click",
            "${brand}_HPBS_Homepage",
            brand + pageSuffix,
            "page_redirect",
            pageRedirect,
            brand,
            AnalyticsUtils.getHomePageBookedStatus(),
            leadTime.toString(),
            itemCount,
            "",
            ""
        )
    }

    /**
     * Logs the share, then opens ShareHolidayHPBSActivity with the lead time string and the
     * countdown values last written to the booked-state binding by onTick.
     */
    fun shareHoliday() {
        val leadTime = departureLeadTime(holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc)
        firebaseAnalyticsHelper.trackEventForShareHoliday(
            "share_holiday_button",
            brand,
            AnalyticsUtils.isTradeBooking(),
            "Pre_Departure",
            leadTime,
            currentTradeBooking?.bookingReference.toString()
        )
        val intent = Intent(activity, ShareHolidayHPBSActivity::class.java)
        intent.putExtra("days", viewBinding?.layoutBookedState?.progressDays)
        intent.putExtra("hours", viewBinding?.layoutBookedState?.progressHours)
        intent.putExtra("min", viewBinding?.layoutBookedState?.progressMinutes)
        intent.putExtra("sec", viewBinding?.layoutBookedState?.progressSeconds)
        intent.putExtra("leadTime", leadTime)
        startActivity(intent)
    }

    /**
     * Parses the outbound UTC departure string; a null string gives Joda's current time, and text
     * that is not a valid date makes the DateTime constructor throw. LeadTimeUtils turns the
     * result into the lead time string sent with analytics.
     */
    private fun departureLeadTime(departureDateTimeUtc: String?): String =
        LeadTimeUtils.daysToDepartureString(DateTime(departureDateTimeUtc, DateTimeZone.UTC), "toDate(...)", DateUtils)

     /**
      * Refreshes the booked-state panel for one booking state. It sets the Airship booked-status
      * attribute and the boarding pass description, and for the pre-departure, travel and
      * in-resort states it also sets the headline, countdown and checklist or guide tile. Those
      * four branches also append the tile's name to trackingNamesBuilder on every call. Other
      * states change only the attribute and the description.
      */
     fun updateBookingState(singleAppBooking: BookingState) {
        AirshipAttributeManager.setBookedStatusAttribute(singleAppBooking)
        // Accessibility text: "1" and "0" have their own strings, and any other value, null
        // included, is formatted into the multiple-pass string.
        when (homeViewModel.boardingPassCount.value) {
            "1" -> {
                viewBinding?.layoutBookedState?.hpbstBoardingPass?.contentDescription =
                    this.getString(R.string.single_boarding_pass)
            }

            "0" -> {
                viewBinding?.layoutBookedState?.hpbstBoardingPass?.contentDescription =
                    this.getString(R.string.hpbst_boarding_pass)
            }

            else -> {
                viewBinding?.layoutBookedState?.hpbstBoardingPass?.contentDescription =
                    this.getString(
                        R.string.multiple_boarding_pass,
                        homeViewModel.boardingPassCount.value
                    )
            }
        }


        when(singleAppBooking){

            is BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                // Pre-departure: the countdown runs from now until the local outbound departure
                // time.
                val currentDate = Date()
                // The local departure time must be present and match yyyy-MM-dd'T'HH:mm; a null
                // string or failed parse throws through the !! operators.
                val departureDate = DateUtils.convertStringToDate(
                    holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime!!,
                    "yyyy-MM-dd'T'HH:mm"
                )!!
                // Milliseconds until departure. Once departure has passed, this is negative, and
                // CountDownTimer then calls onFinish on start without ticking.
                val timeLeft = departureDate.time - currentDate.time
                // Saved for the timer callbacks, which need the booking after this call returns.
                bookingData = holidayBookingData
                // The day progress indicator is reset to zero against the total_days_count
                // resource before the first tick.
                viewBinding?.layoutBookedState?.progressDay?.setCustomProgress(
                    0L,
                    resources.getInteger(R.integer.total_days_count).toLong()
                )
                // Each call creates and starts a new timer and stores it in countDownTimer, which
                // onPause and onResume cancel.
                countDownTimer = createCountDownTimer(timeLeft)
                countDownTimer?.start()
                viewBinding?.layoutBookedState?.linearCountdownProgressHolder?.visibility =
                    View.VISIBLE
                viewBinding?.layoutBookedState?.linearCountdownLabelHolder?.visibility =
                    View.VISIBLE
                viewBinding?.layoutBookedState?.tvGoingTo?.visibility = View.VISIBLE
                viewBinding?.layoutBookedState?.tvGoingTo?.text =
                    getString(R.string.you_are_going_to,
                        homeViewModel.getFormattedAreaName(
                            holidayBookingData?.area.toString()
                        )
                    )

                // The share icon shows only in portrait; onConfigurationChanged applies the same
                // rule on rotation.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    viewBinding?.layoutBookedState?.imgShareHoliday?.visibility =
                        View.GONE
                } else viewBinding?.layoutBookedState?.imgShareHoliday?.visibility =
                    View.VISIBLE
                // Pre-departure shows the checklist label on this tile; the travel and in-resort
                // states reuse the same tile with the guide label.
                val checklist = getString(R.string.hpbst_checklist)
                viewBinding?.layoutBookedState?.hpbsChecklist?.setCardText(checklist)
                this.trackingNamesBuilder.append(checklist.replace(" ", "_")).append("|")
                viewBinding?.layoutBookedState?.hpbsChecklist?.contentDescription =
                    this.getString(R.string.hpbst_checklist)
            }

            is BookingState.TravelImminent -> {
                // Travel imminent, day of return and in resort replace the countdown with a fixed
                // message through setGoingToText and hide the share icon.
                setGoingToText(this.getString(R.string.your_holiday_starts_here))
                viewBinding?.layoutBookedState?.imgShareHoliday?.visibility = View.GONE
                viewBinding?.layoutBookedState?.hpbsChecklist?.setCardText(getString(R.string.hpbst_guide))
                this.trackingNamesBuilder.append(
                    this.getString(R.string.hpbst_guide).replace(" ", "_")
                ).append(
                    "|"
                )
                viewBinding?.layoutBookedState?.hpbsChecklist?.contentDescription =
                    this.getString(R.string.hpbst_guide)
            }

            is BookingState.DayOfReturn -> {
                setGoingToText(this.getString(R.string.day_of_return))
                viewBinding?.layoutBookedState?.imgShareHoliday?.visibility = View.GONE
                viewBinding?.layoutBookedState?.hpbsChecklist?.setCardText(getString(R.string.hpbst_guide))
                this.trackingNamesBuilder.append(
                    this.getString(R.string.hpbst_guide).replace(" ", "_")
                ).append(
                    "|"
                )
                viewBinding?.layoutBookedState?.hpbsChecklist?.contentDescription =
                    this.getString(R.string.hpbst_guide)
            }

            is BookingState.InResort -> {
                viewBinding?.layoutBookedState?.imgShareHoliday?.visibility =
                    View.GONE
                setGoingToText(this.getString(R.string.hope_your_having_lovely_holiday))
                viewBinding?.layoutBookedState?.hpbsChecklist?.setCardText(
                    getString(R.string.hpbst_guide)
                )
                this.trackingNamesBuilder.append(
                    this.getString(R.string.hpbst_guide).replace(
                        " ",
                        "_"
                    )
                ).append("|")
                viewBinding?.layoutBookedState?.hpbsChecklist?.contentDescription =
                    this.getString(R.string.hpbst_guide)
            }
            else -> {}
        }

    }

    // Counts down to the holiday in one-second steps and refreshes the booked-state panel
    private fun createCountDownTimer(millisInFuture: Long): CountDownTimer =
        object : CountDownTimer(millisInFuture, 1000L) {
            // When the countdown ends, the state is re-derived from the saved bookingData and the
            // panel is redrawn for that state.
            override fun onFinish() {
                bookingData?.getBookingState()?.let { bookingState ->
                    updateBookingState(bookingState)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Returns early once the view has been destroyed, since the timer can outlive the
                // binding.
                val layoutBookedState = viewBinding?.layoutBookedState ?: return
                val unit = TimeUnit.MILLISECONDS
                // Splits the remaining time into whole units. Example: 90,061,000 ms gives 1 day,
                // leaving 3,661,000; then 1 hour, leaving 61,000; then 1 minute, leaving 1,000;
                // then 1 second.
                val days = unit.toDays(millisUntilFinished)
                val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours = unit.toHours(afterDays)
                val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
                val minutes = unit.toMinutes(afterHours)
                val seconds = unit.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))
                val dayCount = days.toInt()
                layoutBookedState.setProgressDays(dayCount)
                val minuteCount = minutes.toInt()
                layoutBookedState.setProgressMinutes(minuteCount)
                val hourCount = hours.toInt()
                layoutBookedState.setProgressHours(hourCount)
                val secondCount = seconds.toInt()
                layoutBookedState.setProgressSeconds(secondCount)
                // The area name comes from the view model bound into the booked-state layout. It
                // feeds the accessibility text that reads out the full remaining time.
                val areaName = layoutBookedState.getHomePanelViewModel()
                    ?.getFormattedAreaName(bookingData?.area.toString())
                layoutBookedState.setCountDownContent(
                    getString(
                        R.string.you_are_going_to_content_description_holiday,
                        areaName,
                        dayCount,
                        hourCount,
                        minuteCount,
                        secondCount
                    )
                )
            }
        }

    /**
     * Shows a fixed headline instead of the countdown: both countdown rows are hidden, and the
     * text doubles as its content description.
     */
    fun setGoingToText(text: String?) {
        viewBinding?.layoutBookedState?.tvGoingTo?.visibility = View.VISIBLE
        viewBinding?.layoutBookedState?.linearCountdownProgressHolder?.visibility = View.GONE
        viewBinding?.layoutBookedState?.linearCountdownLabelHolder?.visibility = View.GONE
        viewBinding?.layoutBookedState?.tvGoingTo?.visibility = View.VISIBLE
        viewBinding?.layoutBookedState?.tvGoingTo?.text = text
        viewBinding?.layoutBookedState?.tvGoingTo?.contentDescription = text
    }

    /**
     * Routes promo card taps. Trade bookings handle only the call_agent and pdf_viewer tags and
     * ignore the rest. Direct bookings need a non-empty webUrl and then dispatch on the tag, and
     * every case tracks a booked_state_promo_cards click.
     */
    override fun hpbsPromoOfferClicks(
        webUrl: String?,
        tag: String?,
        offerType: String?,
        isFlight: Boolean,
        holidayType: HolidayType?,
        title: String,
        itemCount: String
    ) {
        val currentBooking = BookingProvider.getCurrentBooking()
        if (currentBooking != null && currentBooking.isTradeBooking) {
            if (tag == "call_agent") {
                // The agent call dialog is skipped while the booking is in resort, but the click
                // is still tracked.
                if (BookingProvider.getCurrentBooking()?.bookingState != BookingState.InResort) {
                    val agentName =
                        BookingProvider.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentName ?: ""
                    val agentPhoneNumber =
                        BookingProvider.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber ?: ""
                    EventBus.getDefault().post(SharedEvents.OpenAgentCallDialog(agentName, agentPhoneNumber))
                }
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards",
                    "Click",
                    AnalyticsUtils.isTradeBooking(),
                    departureLeadTime(BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc),
                    AnalyticsUtils.getHomePageBookedStatus(),
                    brand,
                    offerType.toString(),
                    title,
                    "hpbs_promo_card",
                    itemCount
                )
                return
            }
            // pdf_viewer needs a URL; without one, a trade booking's click does nothing.
            if (tag == "pdf_viewer" && webUrl != null) {
                openMenu(webUrl, offerType, holidayType)
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards",
                    "Click",
                    AnalyticsUtils.isTradeBooking(),
                    departureLeadTime(BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc),
                    AnalyticsUtils.getHomePageBookedStatus(),
                    brand,
                    offerType.toString(),
                    title,
                    "hpbs_promo_card",
                    itemCount
                )
                return
            }
        } else if (!webUrl.isNullOrEmpty()) {
            // Holiday bookings take lead time from the outbound UTC departure. Flight-only
            // bookings compute it from the flight booking's stored and departure times.
            val leadTime = if (BookingProvider.getCurrentBooking()?.holidayType != HolidayType.Flight) {
                departureLeadTime(BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc)
            } else {
                val storedDate = LocalDate(
                    BookingProvider.getCurrentBooking()?.flightBookingData?.bookingStoredTime?.let { Date(it) }
                )
                val departDate = BookingProvider.getCurrentBooking()?.flightBookingData?.departTimeMillis?.let { Date(it) }
                DateDifferenceCalculator.getDifferenceBetweenDatesInDays(departDate, storedDate)
            }
            // Unknown tags behave like webview.
            when (tag) {
                "pdf_viewer" -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    openMenu(webUrl, offerType, holidayType)
                }
                "native" -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
                }
                "mmb_home_page" -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles("/$webUrl", isFlight))
                }
                "external_link" -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(webUrl))
                }
                "rfci" -> {
                    // RFCI ignores the card's own type and title and tracks fixed promocards_rfci
                    // labels.
                    SharedPrefUtils.putPref("page_ref_key", "promo_offer_carousel")
                    EventBus.getDefault().post(SharedEvents.OpenRFCI)
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        departureLeadTime(BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc),
                        AnalyticsUtils.getHomePageBookedStatus(),
                        brand,
                        "promocards_rfci",
                        "${brand}_rfci",
                        "hpbs_promo_card",
                        itemCount
                    )
                }
                "webview" -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    EventBus.getDefault().post(SharedEvents.OpenWebView(webUrl, isFlight))
                }
                else -> {
                    trackPromoCardClick(leadTime, offerType, title, itemCount)
                    EventBus.getDefault().post(SharedEvents.OpenWebView(webUrl, isFlight))
                }
            }
        }
    }

    /**
     * Sends the booked_state_promo_cards click with the shared context: trade flag, lead time,
     * booked status and brand.
     */
    private fun trackPromoCardClick(leadTime: String, offerType: String?, title: String, itemCount: String) {
        firebaseAnalyticsHelper.trackCustomEvent(
            "booked_state_promo_cards",
            "Click",
            AnalyticsUtils.isTradeBooking(),
            leadTime,
            AnalyticsUtils.getHomePageBookedStatus(),
            brand,
            offerType.toString(),
            title,
            "hpbs_promo_card",
            itemCount
        )
    }

    /**
     * Opens the in-flight menu (Belfast flights get their own menu) or the shop menu.
     */
    private fun openMenu(url: String, offerType: String?, holidayType: HolidayType?) {
        // Only the in-flight menu offer type can have its URL replaced: when
        // BookingProvider.isBelfast() is true, a fixed PDF replaces the card's URL.
        if (offerType == "Jet2Menu") {
            val menuUrl = if (BookingProvider.isBelfast()) {
                "https://www.airline.example/-/media/airline/Flights/App/menus/menu-belfast.pdf"
            } else {
                url
            }
            EventBus.getDefault().post(SharedEvents.OpenInFlightMenu(menuUrl, offerType))
            return
        }
        // Every other offer type opens the shop menu; offerType must be non-null here or the !!
        // throws.
        EventBus.getDefault().post(SharedEvents.OpenShopMenu(url, offerType!!, holidayType))
    }

    override fun onPromoCardClick(promoOfferItem: PromoOfferItem?, cardTitle: String?) {
        // Only cards with modal content react here. They open PromoOfferModelActivity with the
        // item and title, and the click is logged with a _modal suffix on the title.
        if (promoOfferItem?.modalContent != null) {
            val intent = Intent(requireActivity(), PromoOfferModelActivity::class.java)
            intent.putExtra("promo_offer_item", promoOfferItem)
            intent.putExtra("PROMO_OFFER_CARD_TITLE", cardTitle)
            startActivity(intent)

            firebaseAnalyticsHelper.trackCustomEvent(
                "booked_state_promo_cards",
                "Click",
                AnalyticsUtils.isTradeBooking(),
                departureLeadTime(BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc),
                AnalyticsUtils.getHomePageBookedStatus(),
                AnalyticsUtils.getCurrentBookingBrandForAnalytics().toString(),
                promoOfferItem.type.toString(),
                promoOfferItem.title + "_modal",
                "hpbs_promo_card",
                promoOfferItem.itemCount.toString()
            )
        }
    }

    fun tileClick(id: Int) {
        // Handles the flight and trade tiles and the terms link by view id. Welcome-home states
        // use their own analytics event where a branch checks for them, and ids not listed are
        // ignored.
        if (id == R.id.tileFlightSeeYourDocuments) {
            if (BookingProvider.getCurrentBooking()?.bookingState == BookingState.WelcomeHome || BookingProvider.getCurrentBooking()?.bookingState == BookingState.PostWelcomeHome){
                HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent("Useful documents","travel_documents")
            }else
            HomePanelAnalyticsUtils.sendTileCustomEvent(
                "useful_document",
                "useful_document_tile_click",
                homeViewModel.boardingPassCount.value.toString(),
                BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString()
            )
            EventBus.getDefault().post(
                SharedEvents.UsefulDocumentClick(
                    homeViewModel.boardingPassCount.value,
                    homeViewModel.themeHolidayType.value
                )
            )
        } else if (id == R.id.seeOurOffersTradeTile) {
            // The offers tile always uses the generic tile event, whatever the booking state.
            HomePanelAnalyticsUtils.sendTileCustomEvent(
                "offers",
                "see_all_offers_tile_click",
                "0",
                BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString(),
            )
            EventBus.getDefault().post(SharedEvents.OpenOffersForPromoCard())
        } else if (id == R.id.btnBookMyNextFlight) {
            if (BookingProvider.getCurrentBooking()?.bookingState == BookingState.WelcomeHome || BookingProvider.getCurrentBooking()?.bookingState == BookingState.PostWelcomeHome){
                HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent("book_my_next_flight","flight_smart_search")
            }else
            HomePanelAnalyticsUtils.sendTileCustomEvent(
                "flight_smart_search",
                "find_next_flight_trip",
                "0",
                BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString()
            )
            EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
        } else if (id == R.id.tileFindPackageHoliday) {
            HomePanelAnalyticsUtils.sendTileCustomEvent(
                "holiday_smart_search",
                "find_a_package_holiday",
                "0",
                BookingProvider.getCurrentBooking()?.getBookingStateInConfigString().toString()
            )
            // Package-holiday search opens preset to the Beach brand, as the native promo tag
            // does.
            EventBus.getDefault()
                .post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
        } else if (id == R.id.tvTermsConditions) {
            val isFlightBooking: Boolean
            // Flight bookings use the flight terms URL and other bookings the holiday terms URL.
            // isFlightBooking is set in the same branch, so both values match.
            val url: String = if (BookingProvider.getCurrentBooking()?.holidayType == HolidayType.Flight) {
                isFlightBooking = true
                homeViewModel.hpbsOfferCarouselData?.term_condition_flight_url.toString()
            } else {
                isFlightBooking = false
                homeViewModel.hpbsOfferCarouselData?.term_condition_holiday_url.toString()
            }
            if (BookingProvider.getCurrentBooking()?.bookingState == BookingState.WelcomeHome || BookingProvider.getCurrentBooking()?.bookingState == BookingState.PostWelcomeHome){
                HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent("t&cs_apply",CommonConstants.HOLIDAY_BASE_URL+url)
            }
            // The modal is titled "Terms and conditions" and coloured with the booking's brand
            // colour.
            EventBus.getDefault().post(
                BookingProvider.getCurrentBooking()?.holidayType?.let {
                    SharedEvents.OpenWebViewModal(
                        url,
                        "Terms and conditions",
                        it.brandColor,
                        isFlightBooking
                    )
                }
            )
        }
    }

    /**
     * Landscape removes the gravity of the book-again block and gives the carousel a fixed width;
     * portrait centres the block and lets the carousel wrap its content. Reassigning layoutParams
     * makes the views lay out again.
     */
    private fun updateLayoutForOrientation() {
        val orientation = activity?.resources?.configuration?.orientation
        // The cast requires bookAgainLayout to sit inside a FrameLayout.
        val layoutParamsFrame =
            viewBinding?.layoutWelcomeHome?.bookAgainLayout?.layoutParams as FrameLayout.LayoutParams
        val layoutParamsLinear =
            viewBinding?.layoutWelcomeHome?.rvPromoCarousel?.layoutParams
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParamsFrame.gravity = Gravity.NO_GRAVITY
            viewBinding?.layoutWelcomeHome?.bookAgainLayout?.layoutParams = layoutParamsFrame
            layoutParamsLinear?.width = resources.getDimensionPixelSize(R.dimen.layout_width)
            viewBinding?.layoutWelcomeHome?.rvPromoCarousel?.layoutParams = layoutParamsLinear

        } else {
            layoutParamsFrame.gravity = Gravity.CENTER
            viewBinding?.layoutWelcomeHome?.bookAgainLayout?.layoutParams = layoutParamsFrame
            layoutParamsLinear?.width = FrameLayout.LayoutParams.WRAP_CONTENT
            viewBinding?.layoutWelcomeHome?.rvPromoCarousel?.layoutParams = layoutParamsLinear
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the pre-departure states show the share icon, so only they need it toggled on
        // rotation.
        if (currentTradeBooking?.getBookingStateInConfigString() == "pre_departure" || currentTradeBooking?.getBookingStateInConfigString() == "inside_pre_departure") {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                viewBinding?.layoutBookedState?.imgShareHoliday?.visibility = View.GONE
            else viewBinding?.layoutBookedState?.imgShareHoliday?.visibility = View.VISIBLE
        }
        updateLayoutForOrientation()
    }

    /**
     * Logs the tap, then posts an auto-login event for the given booking. BookingProvider's
     * getHolidayType extension resolves the holiday type from the passed data.
     */
    fun onClickManageBooking(bookingData: BookingData) {
        val url="${CommonConstants.HOLIDAY_BASE_URL}/client/scapi/ManageBookingAppLogin/login"
        HomePanelAnalyticsUtils.sendTileCustomEvent(
            url,
            "Manage_this_booking",
            "0",
            AnalyticsUtils.getHomePageBookedStatus()
        )
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                url,
                bookingData.bookingReference,
                with(BookingProvider) { bookingData.getHolidayType() }
            )
        )
    }


    fun formatTelNumber(mobileNumber: String): String {
        val mobileNumberString = requireContext().getString(R.string.display_tel_number)
        // Drops the first character of the number and trims the rest before inserting it into the
        // display_tel_number format. Example: "01234 567890" is inserted as "1234 567890". An
        // empty number makes substring(1) throw StringIndexOutOfBoundsException.
        return format(mobileNumberString, mobileNumber.substring(1).trim())
    }


    /**
     * Receives Qualtrics project initialization results. It holds the activity for the error toast
     * and the busy dialog to hide; a passed result hands over to SurveyInterceptCallback with the
     * same dialog.
     */
    class ProjectInitCallback(
        activity: FragmentActivity,
        busyDialogRef: BusyDialog?
    ) : IQualtricsProjectInitializationCallback {
        private val activity: Activity = activity
        private val busyDialogRef: BusyDialog?=busyDialogRef

        /**
         * Runs once the Qualtrics project has been initialized; evaluates the project when initialization passed.
         *
         * @param map Initialization results keyed by project.
         */
        override fun run(map: MutableMap<String, InitializationResult>?) {
            // A null map does nothing and leaves the busy dialog showing.
            if (map != null)
                for ((key, value) in map) {
                    // An entry keyed Error ends the wait: the dialog closes, a toast is shown and
                    // the message is logged.
                    if (key == "Error") {
                        busyDialogRef?.dismiss()
                        Toast.makeText(activity,activity.getString(R.string.qualtrics_error_message),Toast.LENGTH_LONG).show()
                        Log.e("QualtricsInit", value.message)

                    }else if (value.passed()) {
                        Qualtrics.instance().evaluateProject(
                            SurveyInterceptCallback(activity, busyDialogRef)
                        )
                    }
                }
        }
    }
    /**
     * Receives Qualtrics targeting results and shows the survey intercept. It keeps only the
     * context and the busy dialog, and both run methods end by dismissing the dialog.
     */
    class SurveyInterceptCallback(
        context: Context,
        busyDialog: BusyDialog?
    ) :
        IQualtricsProjectEvaluationCallback, IQualtricsCallback {
        private val appContext: Context
        private var busyDialogRef: BusyDialog?=null

        init {
            appContext = context
            busyDialogRef=busyDialog
        }

        /**
         * Shows the survey intercept when its targeting passed.
         *
         * @param map The intercept targeting results.
         */
        override fun run(map: Map<String, TargetingResult>) {
            // Failed results are skipped. A passed Error entry shows the error toast, and a passed
            // entry with the configured intercept id is displayed with its impression and click
            // recorded.
            for ((interceptId, result) in map) {

                if (result.passed()) {
                    if (interceptId=="Error") {
                        busyDialogRef?.dismiss()
                        Toast.makeText(appContext,appContext.getString(R.string.qualtrics_error_message),Toast.LENGTH_LONG).show()
                        Log.e("QualtricsInit", result.error?.localizedMessage.toString())

                        continue
                    }
                    if (interceptId
                            .equals("QUALTRICS_INTERCEPT_ID", ignoreCase = false)
                    ) {
                        Qualtrics.instance().displayIntercept(
                            appContext,
                            interceptId
                        )
                        result.recordImpression()
                        result.recordClick()
                        busyDialogRef?.dismiss()
                    }
                }
            }
            // Closes the dialog even when no intercept matched.
            busyDialogRef?.dismiss()
        }

        /**
         * Shows the survey intercept and records the impression and click.
         *
         * @param result The intercept targeting result.
         */
        override fun run(result: TargetingResult?) {
            // Displays the configured intercept without checking the result; the impression and
            // click are recorded only when a result is given.
            Qualtrics.instance().displayIntercept(
                appContext,
                "QUALTRICS_INTERCEPT_ID"
            )
            if (result != null) {
                result.recordImpression()
                result.recordClick()
            }
            busyDialogRef?.dismiss()
        }
    }
}
