package com.callarix.ui_homescreen.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.InspirationalBlogAnalyticsData
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.daysToDepartureString

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    @Inject lateinit var homeInteractor: HomeInteractor
    private var singleAppBooking: SingleAppBooking? = null
    /**
     * Reading any lateinit flow or state through its getter before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hpbsConfigMappers: MutableStateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>?>>
    private lateinit var blogAnalyticsState: MutableState<InspirationalBlogAnalyticsData>
    private val availabilityLiveData = MutableLiveData<String>()
    private lateinit var hpbsCtaConfigResource: MutableStateFlow<Resource<WelcomeHomeCTAModel?>>
    private var hpbsOfferCarousel: HpbsOfferCarousel? = null
    private lateinit var hpbsStateTitle: MutableStateFlow<Resource<HPBSStateTitleModel?>>
    private var isTroubleshootUIVisible = false
    private lateinit var languageTranslatorConfig: MutableStateFlow<Resource<LanguageTranslatorConfig?>>
    var hotelLocationURL: String = ""
    private var isVpnDialogVisible = false
    private var isVpnTryAgainCliked = false
    val hpbsTags: LiveData<ArrayList<String>> = MutableLiveData()
    fun getFlightNumber(latestBookingData: SingleAppBooking?): String? {
        // A non-null argument replaces the cached booking, and a null one keeps the previous
        // booking. The status, subtitle, journey-type and lead-time methods all read this cached
        // value, so they reflect the last booking passed in here.
        latestBookingData?.let { singleAppBooking = it }
        // Flight-only bookings take their flights from flightBookingData, while every other
        // holiday type uses holidayBookingData.flightSummary.
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            when (singleAppBooking?.bookingState) {
                is BookingState.TravelImminent -> {
                    return singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                        getOutboundFlight(
                            flightsBookingData
                        )?.flightNumber
                    }
                }
                is BookingState.DayOfReturn -> {
                    return singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                        getInboundFlight(
                            flightsBookingData
                        )?.flightNumber
                    }
                }
                else -> return null
            }
        } else {
            when (singleAppBooking?.bookingState) {
                is BookingState.TravelImminent -> {
                    return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.number
                }
                is BookingState.DayOfReturn -> {
                    return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.number
                }
                else -> return null
            }
        }
    }
    @Throws(ParseException::class)
    fun getFlightTimeStatus(): Boolean {
        // On the day of return the inbound departure is checked. Every other state, including
        // states with no flight number, falls through to the outbound departure.
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            if (singleAppBooking?.holidayType != HolidayType.Flight) DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
            )
            else DateUtils.isWithinTwoHoursBefore(singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                getInboundFlight(
                    flightsBookingData
                )?.departureDateTimeLocal
            })
        } else {
            if (singleAppBooking?.holidayType != HolidayType.Flight) DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
            )
            else DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                    getOutboundFlight(
                        flightsBookingData
                    )?.departureDateTimeLocal
                })
        }
    }
    fun getHPBSConfig() {
        // This work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.callHPBSConfig()
            homeInteractor.callHPBSFeatureConfig()
            // The preference and the flag are set only after both config calls have returned in
            // sequence. If either call throws, neither is set.
            SharedPrefUtils.putPref("hpbs_config_call", true)
            isHpbsConfigCallDone.value = true
        }
    }
    fun getHPBSState(bookedStatus: BookingState?): String {
        return bookingProviderRepository.getHPBSState(bookedStatus)
    }
    fun getHPBSStateSubtitle(): String {
        val subtitle: String
        if (singleAppBooking?.holidayType != HolidayType.Flight) {
            if (singleAppBooking?.bookingState == BookingState.PreDeparture || singleAppBooking?.bookingState == BookingState.InsidePreDeparture) {
                subtitle =
                    singleAppBooking?.holidayBookingData?.hotel?.name ?: ""
            } else if (singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.InResort) {
                subtitle = "${singleAppBooking?.destination}, ${singleAppBooking?.holidayBookingData?.hotel?.name}"
            } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                // The terminal names are stripped from the display names before they are joined
                // with "to".
                subtitle = "${getDepartureDisplayNameFlightStatus()?.replace(
                        "${singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.departureTerminal?.name}",
                        ""
                    )}to ${getDestinationDisplayNameFlightStatus()?.replace(
                        "${singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalTerminal?.name}",
                        ""
                    )}"
            } else return ""
        } else {
            subtitle = if (singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.DayOfReturn)
                "${getDepartureDisplayNameFlightStatus()} to ${getDestinationDisplayNameFlightStatus()}"
            else return ""
        }
        return subtitle
    }
    fun getHPBSStateTitle(state: String, brand: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stateTitleConfigLoader(state, brand)
        }
    }
    fun getHPBSStatesCondition(bookingData: SingleAppBooking?, isForAmendment: Boolean): String {
        return bookingProviderRepository.getHPBSStatesCondition(bookingData, isForAmendment)
    }
    fun getHPBSWelcomeHomeCTAConfigData(user: String, brandOrState: String) {
        viewModelScope.launch(Dispatchers.IO) {
            welcomeHomeCtaLoader(user, brandOrState)
        }
    }
    fun getHpbsCTAConfigResource(): StateFlow<Resource<WelcomeHomeCTAModel?>> = hpbsCtaConfigResource
    fun getHpbsConfigResource(): StateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>?>> = hpbsConfigMappers
    fun getHpbsOfferCarouselData(): HpbsOfferCarousel? = hpbsOfferCarousel
    fun getHpbsStateTitleResource(): StateFlow<Resource<HPBSStateTitleModel?>> = hpbsStateTitle
    fun getInResortAvailable(): LiveData<String> = availabilityLiveData
    fun getInspirationalBlogAnalyticsData(): State<InspirationalBlogAnalyticsData> = blogAnalyticsState
    fun getIsVpnDialogVisible() = isVpnDialogVisible
    fun getIsTroubleshootUIVisible() = isTroubleshootUIVisible
    fun getIsVpnTryAgainCliked() = isVpnTryAgainCliked

    fun getInboundDepartureMinus3Hours(): String? {
        // This reads the repository's current booking, not the cached one. For example, an inbound
        // departure at 14:00 gives 11:00.
        val dateToBeSubtracted = bookingProviderRepository.currentBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
        return dateToBeSubtracted?.let { DateUtils.subtractHoursFromDateTime(it, 3) }
    }
    fun getJourneyType(): String {
        return when (singleAppBooking?.bookingState) {
            // OnTrip, DayOfReturn and InResort all count as the return leg.
            BookingState.OnTrip,
            BookingState.DayOfReturn,
            BookingState.InResort -> {
                "coming_back"
            }

            BookingState.TravelImminent -> {
                "going_out"
            }

            else -> {
                // This local value shadows the field. In the remaining states, an inbound flight
                // in flightBookingData makes the journey "both_ways". A holiday booking, which has
                // no flightBookingData, always gives "going_out".
                val singleAppBooking = singleAppBooking?.flightBookingData?.let {
                    getInboundFlight(it)
                }
                if(singleAppBooking == null) "going_out"
                else "both_ways"
            }
        }
    }

    fun getLanguageTranslator(): StateFlow<Resource<LanguageTranslatorConfig?>> = languageTranslatorConfig

    fun getLatestHolidayBooking(): SingleAppBooking? {
        return bookingProviderRepository.getLatestHolidayBooking()
    }
    fun getLeadTimeForAnalytics(): String {
        return if (singleAppBooking?.holidayType != HolidayType.Flight) {
            // For holiday bookings, the lead time is measured to the outbound departure, which is
            // read as UTC.
            daysToDepartureString(
                DateTime(
                    singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                    DateTimeZone.UTC
                ),
                "toDate(...)",
                DateUtils
            )
        } else {
            // For flight-only bookings, the stored booking time in milliseconds is reduced to a
            // calendar date.
            val firstDateMS = LocalDate(
                singleAppBooking?.flightBookingData?.bookingStoredTime?.let {
                    Date(
                        it.toLong()
                    )
                }
            )
            val secondDateMS =
                singleAppBooking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
            // The departure date is passed first and the stored booking date second.
            DateDifferenceCalculator.calculate(secondDateMS, firstDateMS)
        }
    }

}
