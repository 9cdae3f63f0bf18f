/*
 * Builds the button and call-to-action texts for the home screen's holiday tabs from the current
 * booking, and turns call-to-action clicks into analytics calls and web-view events.
 * initializeData reads the booking and posts its theme. In a coroutine it then loads the android
 * config and the online check-in duration, then posts the holiday booking data. The tab methods
 * write their result into the shared accommodationString field, and some also write it into the
 * companion tabText. setTransfersCTAText sets ctaTag, which logCTAClickEvent and
 * onTransfersCTAClick later read, so it must run before them for its tag to count.
 */
package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.CarHireSummary
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.domain.GetHolidayOnlineCheckInDurationConfigUseCase
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.utils.TransferAnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class YourHolidayViewModel @Inject constructor(
    val context: Context,
    private val bookingProviderRepository: BookingProviderRepository?,
    private val onlineCheckInDurationConfigUseCase: GetHolidayOnlineCheckInDurationConfigUseCase,
    private val hpbsFeatureConfigDataUsecase: HPBSFeatureConfigDataUsecase
) : BaseViewModel() {

    /**
     * Field-injected after the constructor runs, so it cannot be used from the constructor or
     * property initialisers.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Evaluated once, when the view model is built; getCurrentBooking instead asks the repository
     * again on each call.
     */
    val bookingData = bookingProviderRepository?.currentBooking
    var isHotelTab: ObservableField<Boolean> = ObservableField(false)

    /** Holds the android config */
    var androidConfig: ConfigAndroid? = null
    /**
     * Starts as "mmb" and is replaced by setTransfersCTAText with the tag of the chosen config
     * entry; both click handlers branch on whether it still equals "mmb".
     */
    var ctaTag = "mmb"
    /**
     * Replaced by the use case result in initializeData; if that result is null,
     * setFlightTabButtonText compares against 0L instead of a date.
     */
    var onlineCheckInDurationValue: Int? = 28
    /**
     * Number of hours before the inbound departure at which transfer details apply; overwritten in
     * initializeData from the "transfer_api_call_time" preference, which also falls back to 85.
     */
    private var transferApiCallTime = 85

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance and outlives any
         * single view model.
         */
        var tabText = ""
    }

    /** Observable Variables */
    val bookingLiveData = MutableLiveData<BookingData>()
    val accommodationString = ObservableField<String>()
    val isWelcomeHomeTrade = ObservableField<Boolean>()

    fun getCurrentBooking(): SingleAppBooking? = bookingProviderRepository?.currentBooking

    /** Loads the android config on the IO dispatcher */
    private suspend fun getConfig(): ConfigAndroid? =
        viewModelScope.async(Dispatchers.IO) {
            hpbsFeatureConfigDataUsecase()
        }.await()

    /**
     * Sums extra quantities by description across all summaries and joins them with "|". For
     * example, two summaries each with one "Child seat" and one with one "GPS" give "2x Child
     * seat|GPS". Extras with quantity 0 or less are skipped, a null quantity throws via !!, and
     * the result is null when nothing is left.
     */
    fun getExtrasDetails(carHireSummaries: List<CarHireSummary>?): String? {
        val extrasMap = mutableMapOf<String, Int>()
        carHireSummaries?.forEach { carSummary ->
            carSummary?.extras?.forEach { value ->
                if (value.quantity!! > 0)
                    extrasMap[value.description ?: ""] =
                        extrasMap.getOrDefault(
                            value.description ?: "",
                            0
                        ) + value.quantity!!
            }
        }
        // mutableMapOf keeps insertion order, so entries appear in the order each description was
        // first met.
        val extrasValue = extrasMap.entries.joinToString("|") { (key, value) ->
            "${if (value > 1) value.toString() + "x" else ""} $key".trim()
        }
        return if (extrasValue.isNotEmpty()) extrasValue else null
    }

    override fun handleTheme(holidayType: HolidayType?) {
        // postValue lets this run off the main thread; observers get the value later, on the main
        // thread.
        themeHolidayType.postValue(holidayType)
    }

    /**
     * The config, the check-in duration and the booking post happen one after another inside the
     * coroutine, so bookingLiveData observers see the data only after both loads finish.
     * isWelcomeHomeTrade is set at once, before they finish.
     */
    fun initializeData() {
        bookingData?.let { bData ->
            handleTheme(bData.holidayType)

            viewModelScope.launch {
                androidConfig = getConfig()
                onlineCheckInDurationValue = onlineCheckInDurationConfigUseCase()
                bookingLiveData.postValue(bookingData?.holidayBookingData)
            }
            // True only for trade bookings in the WelcomeHome or PostWelcomeHome state.
            isWelcomeHomeTrade.set(
                (bData.isTradeBooking) && (bData.bookingState == BookingState.WelcomeHome ||
                        (bData.bookingState == BookingState.PostWelcomeHome))
            )
        }
        // Runs even when there is no booking.
        transferApiCallTime =
            SharedPrefUtils.getPref("transfer_api_call_time", 85)
    }

    fun setCarhireTabButtonText(
        tabTitle: String
    ) {
        // Joda's DateTime treats a null instant as the current time, so a missing inbound flight
        // makes this threshold fall relative to now.
        val transferTimeBasedOnOutbound =
            DateTime(bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime)
        // True once now is past the inbound departure minus transferApiCallTime hours.
        val isTimeAfterNow = transferTimeBasedOnOutbound.minusHours(transferApiCallTime).isBeforeNow

        // Trade bookings show transfer details in InsidePreDeparture and TravelImminent. Otherwise
        // they show them only after the inbound departure minus transferApiCallTime hours. For
        // example, with 85 hours and departure at 20:00 on day 10, that is from 07:00 on day 7.
        val buttonText: String = if (bookingData?.isTradeBooking == true) {
            val hotels =
                DateTime(bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime)
            when (bookingData?.bookingState) {
                BookingState.InsidePreDeparture -> {
                    String.format(
                        context.resources.getString(R.string.view_transfer_details),
                        tabTitle
                    )
                }
                BookingState.TravelImminent -> {
                    String.format(
                        context.resources.getString(R.string.view_transfer_details),
                        tabTitle
                    )
                }
                else -> {
                    if (DateTime.now().isAfter(hotels.minusHours(transferApiCallTime).millis)) {
                        String.format(
                            context.resources.getString(R.string.view_transfer_details),
                            tabTitle
                        )
                    } else {
                        context.resources.getString(R.string.manage_this_booking)
                    }
                }
            }
        } else if (DateTime.now()
                .isBefore(
                    DateTime(bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime).minusDays(
                        28
                    )
                        .millis
                )
        ) {
            context.resources.getString(R.string.manage_this_booking)
        } else if (DateTime.now()
                .isAfter(
                    DateTime(bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime).minusDays(
                        28
                    )
                        .millis
                ) &&
            bookingData?.bookingState == BookingState.InResort
        ) {
            if (isTimeAfterNow) {
                String.format(
                    context.resources.getString(R.string.view_transfer_details),
                    tabTitle
                )
            } else {
                context.resources.getString(R.string.manage_this_booking)
            }
        } else {
            String.format(
                context.resources.getString(R.string.view_transfer_details),
                tabTitle
            )
        }

        // Clears accommodation text and publishes the result through the shared tabText instead.
        accommodationString.set("")
        tabText = buttonText
    }

    fun setHotelTabButtonText(
        bookingData: BookingData,
        pageRef: String? = null
    ) {

        // Case-insensitive match, so any holiday type containing "villa" in any case yields
        // "villa" after lowercasing below.
        val defaultHotelTabText = if (bookingData.holidayType?.contains("Villa", true) == true) "Villa" else "Hotel"

        // On the welcome-home page reference, the rebook text replaces the accommodation-details
        // text.
        val buttonText = if (pageRef == "hpbs_welcome_home_state") {
            context.resources.getString(R.string.rebook_this_holiday)
        } else {
            String.format(
                context.resources.getString(R.string.see_latest_accomodation_details),
                defaultHotelTabText.lowercase(Locale.getDefault())
            )
        }
        accommodationString.set(buttonText)
    }

    fun setFlightTabButtonText() {
        val departureFlightTime =
            DateTime(bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime)
        val currentTime = DateTime.now()
        // Flight Tab bannerText
        androidConfig?.let {
            // Threshold is onlineCheckInDurationValue days before the outbound departure; both
            // branches clear accommodationString, and nothing happens until androidConfig is
            // loaded.
            if (currentTime.isBefore(
                    onlineCheckInDurationValue?.let { days ->
                        departureFlightTime.minusDays(days).millis
                    } ?: 0L
                )
            ) {
                accommodationString.set("")
            } else {
                accommodationString.set("")
            }
        }
    }

    /** Handle define the text of the essentials tab button */
    fun setEssentialTabButtonText() {
        // Only trade bookings get essentials text; other bookings get an empty string.
        accommodationString.set(
            if (bookingData?.isTradeBooking == true) context.resources.getString(R.string.view_holiday_essentials)
            else ""
        )
    }

    /** Handle define the text of the transfers CTA */
    fun setTransfersCTAText() {
        val transfersConfiguration = androidConfig?.transfersConfiguration
        // Does nothing until the config has loaded and holds a transfers configuration.
        transfersConfiguration?.let {
            val outboundFlightTime =
                DateTime(bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime)
            val inboundFlightTime =
                DateTime(bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime)
            // Each branch sets ctaTag together with the text it returns; the final else returns ""
            // and leaves the earlier ctaTag unchanged.
            val ctaText: String? = when (bookingData?.bookingState) {
                // The in-resort window comes first: inbound departure minus inresortDynamicHours.
                // Next is the stretch from outboundDynamicDays before the outbound departure to
                // outboundBeforeDynamicHours before it. Then come the last
                // outboundBeforeDynamicHours up to departure. For example, with 7 days, 24 hours
                // and departure at 10:00 on day 20, the second window runs from 10:00 on day 13 to
                // 10:00 on day 19.
                BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                    if (inboundFlightTime.minusHours(it.inresortDynamicHours).isBeforeNow) {
                        this.ctaTag = it.inresortInsideDynamicHours.ctaTag.toString()
                        it.inresortInsideDynamicHours.ctaText
                    } else {
                        if (outboundFlightTime.minusDays(it.outboundDynamicDays).isBeforeNow &&
                            outboundFlightTime.minusHours(it.outboundBeforeDynamicHours)
                                .isAfterNow
                        ) {
                            this.ctaTag = it.outboundInsideNDays.ctaTag.toString()
                            it.outboundInsideNDays.ctaText
                        } else {
                            if (outboundFlightTime.minusHours(it.outboundBeforeDynamicHours)
                                    .isBeforeNow && outboundFlightTime.isAfterNow
                            ) {
                                this.ctaTag = it.outboundBeforeNHours.ctaTag.toString()
                                it.outboundBeforeNHours.ctaText
                            } else {
                                this.ctaTag = it.outboundOutsideNDays.ctaTag.toString()
                                it.outboundOutsideNDays.ctaText
                            }
                        }
                    }
                }
                // Like pre-departure but with no N-days window; outside both remaining windows,
                // the in-resort outside entry is used.
                BookingState.TravelImminent -> {
                    if (inboundFlightTime.minusHours(it.inresortDynamicHours).isBeforeNow) {
                        this.ctaTag = it.inresortInsideDynamicHours.ctaTag.toString()
                        it.inresortInsideDynamicHours.ctaText
                    } else {
                        if (outboundFlightTime.minusHours(it.outboundBeforeDynamicHours)
                                .isBeforeNow && outboundFlightTime.isAfterNow
                        ) {
                            this.ctaTag = it.outboundBeforeNHours.ctaTag.toString()
                            it.outboundBeforeNHours.ctaText
                        } else {
                            this.ctaTag = it.inresortOutsideDynamicHours.ctaTag.toString()
                            it.inresortOutsideDynamicHours.ctaText
                        }
                    }
                }
                BookingState.InResort -> {
                    if (inboundFlightTime.minusHours(it.inresortDynamicHours).isBeforeNow) {
                        this.ctaTag = it.inresortInsideDynamicHours.ctaTag.toString()
                        it.inresortInsideDynamicHours.ctaText
                    } else {
                        // Reached only when the in-resort window has not started; the inner else
                        // catches only the exact instant where the threshold equals now.
                        if (inboundFlightTime.minusHours(it.inresortDynamicHours).isAfterNow) {
                            this.ctaTag = it.inresortOutsideDynamicHours.ctaTag.toString()
                            it.inresortOutsideDynamicHours.ctaText
                        } else {
                            this.ctaTag = it.inresortInsideDynamicHours.ctaTag.toString()
                            it.inresortInsideDynamicHours.ctaText
                        }
                    }
                }
                BookingState.DayOfReturn -> {
                    // Before the inbound departure the in-resort entry is used; after it, the
                    // journey-home entry is used.
                    if (inboundFlightTime.isAfterNow) {
                        this.ctaTag = it.inresortInsideDynamicHours.ctaTag.toString()
                        it.inresortInsideDynamicHours.ctaText
                    } else {
                        this.ctaTag = it.yourJourneyHome.ctaTag.toString()
                        it.yourJourneyHome.ctaText
                    }
                }
                else -> {
                    ""
                }
            }
            accommodationString.set("")
            // A null config text keeps the previous shared tabText, while the empty string from
            // other states overwrites it.
            if (ctaText != null) {
                tabText = ctaText
            }
        }
    }

    /**
     * The event name follows ctaTag, and the timing values come from TransfersFragment's companion
     * fields.
     */
    fun logCTAClickEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        if (ctaTag == "mmb") {
            TransferAnalyticsUtils.transferClickAnalytics(
                "mmb_cta",
                "Click",
                firebaseAnalyticsHelper,
                TransfersFragment.transferStartTime,
                TransfersFragment.transferEndTime
            )
        } else {
            TransferAnalyticsUtils.transferClickAnalytics(
                "view_transfers_details",
                "Click",
                firebaseAnalyticsHelper,
                TransfersFragment.transferStartTime,
                TransfersFragment.transferEndTime
            )
        }
    }

    /**
     * Posts to the default EventBus, so any subscriber registered for this event gets the path.
     * The trade or direct prefix follows the flag passed in, not the stored booking.
     */
    fun onTransfersCTAClick(isTradeBooking: Boolean) {
        if (ctaTag == "mmb") {
            val destinationPage = if (isTradeBooking) {
                "/mmb/trade/home"
            } else {
                "/mmb/direct/home"
            }
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(destinationPage)
            )
        } else {
            val destinationPage = if (isTradeBooking) {
                "/mmb/trade/holiday-documents"
            } else {
                "/mmb/direct/important-documents"
            }
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(destinationPage)
            )
        }
    }
}
