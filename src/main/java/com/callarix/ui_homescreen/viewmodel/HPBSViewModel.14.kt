package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.RebookCardAJOData
import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The lateinit flows and LiveData here must be assigned before use, since nothing in this class
 * initialises them.
 */
@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase
): BaseViewModel() {

    // HPBS Booking Specific Variables
    private var singleAppBooking: SingleAppBooking? = null

    var hpbsOfferCarouselData: HpbsOfferCarousel? = null
    var translationScreenReload: Boolean = false
    var hpbsConfigCallDone = MutableStateFlow(false)
    lateinit var liveFlightUpdates: MutableStateFlow<Resource<LiveFlightUpdateDataModel>>
        private set
    var hotelLocationURL = ""

    var bookingData: BookingData? = null
        private set
    var offerCategory: String? = null
        private set
    var bookingState: BookingState? = null
        private set

    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl

    fun setBookingData(booking: SingleAppBooking?) {
        singleAppBooking = booking
    }

    fun loadBookingData() {
        // This replaces any booking passed to setBookingData with the repository's current one.
        singleAppBooking = bookingProviderRepository.currentBooking
        bookingData = singleAppBooking?.holidayBookingData
        offerCategory = singleAppBooking?.holidayType?.themeName
        bookingState = singleAppBooking?.bookingState
        singleAppBooking?.let {
            it.holidayBookingData?.let { bookingData ->
                val details = if (bookingData.holidayType?.contains("Villa", ignoreCase = true) == true) {
                    if (bookingData.isTradeBooking == true) {
                        // replace changes every occurrence of "direct" in the link, not only the
                        // first.
                        bookingData.mmbLinks?.villaDetails?.replace("direct", "trade")
                    } else {
                        bookingData.mmbLinks?.villaDetails
                    }
                } else {
                    if (bookingData.isTradeBooking == true) {
                        bookingData.mmbLinks?.hotelDetails?.replace("direct", "trade")
                    } else {
                        bookingData.mmbLinks?.hotelDetails
                    }
                }
                bookingData.mmbLinks?.hotelDetailsTabs?.let {
                    for(tab in it) {
                        if(tab?.key?.contains("location", true) == true) {
                            // Every matching tab overwrites the URL, so the last "location" tab
                            // wins. The URL is left as it was when no tab matches.
                            hotelLocationURL = "$details/${tab.value}"
                        }
                    }
                }
            }
        }
    }

    lateinit var intCounter: MutableStateFlow<Int>
        private set

    fun refreshUIState() {
        // A new value is needed because StateFlow does not emit an equal value again. Assign
        // intCounter before calling this, or the lateinit access throws.
        intCounter.value = intCounter.value + 1
    }

    var shouldShowTwilightCheckIn: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var isVpnDialogVisible = false
        private set

    var isTroubleshootUIVisible = false
        private set

    var isVpnTryAgainClicked = false
        private set

    fun setIsVpnDialogVisible(isVisible: Boolean) {
        isVpnDialogVisible = isVisible
    }

    fun setIsTroubleshootUIVisible(isVisible: Boolean) {
        isTroubleshootUIVisible = isVisible
    }

    fun setIsVpnTryAgainCliked(isVisible: Boolean) {
        isVpnTryAgainClicked = isVisible
    }

    fun removeBookingData(bookingData: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, where setValue is not
            // allowed.
            removeBooking.postValue(Pair(bookingData,
                homeInteractor.removeBookingData(
                    bookingData.bookingReference, bookingData.holidayType == HolidayType.Flight)))
        }
    }

    fun setCurrentBooking(booking: SingleAppBooking?) {
        bookingProviderRepository.setCurrentBooking(booking)
    }

    fun setHpbsConfigOfflineData(
        hpbsConfigOfflineData: String,
        bookingType: String,
        hpbsState: String,
        screen: String,
        brand: String
    ) {
        // Trade bookings use their HPBS state, direct bookings only tell flight from holiday
        val hpbsBookingState = if (singleAppBooking?.isTradeBooking == true) {
            getHPBSState(singleAppBooking?.bookingState)
        } else {
            // A null booking counts as not Flight, giving "holidays" here and "holiday" for
            // journeyType.
            if (singleAppBooking?.holidayType == HolidayType.Flight) "flight" else "holidays"
        }
        val journeyType = if (singleAppBooking?.holidayType != HolidayType.Flight) "holiday" else "flight"
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.setHpbsConfigOfflineData(
                hpbsConfigOfflineData, hpbsState, journeyType, bookingType, screen, brand, hpbsBookingState
            )
        }
    }

    // HPBS Related Core Variables
    lateinit var boardingPassCount: LiveData<String>
    lateinit var promoOfferCarouselData: MutableStateFlow<ArrayList<PromoOfferItem>>
    lateinit var transfersConfiguration: MutableStateFlow<TransfersConfiguration>
    lateinit var busInformationConfiguration: MutableStateFlow<BusInformation>
    lateinit var onBoardingOopsPopUpModalData: MutableStateFlow<OnboardingJourneyPushOptPopup>
    lateinit var rebookCardDataState: MutableStateFlow<RebookCardAJOData>
    lateinit var promoOfferAnalyticsData: LiveData<HashMap<String, Any>>
    lateinit var removeBooking: MutableLiveData<Pair<SingleAppBooking, Boolean>>
    lateinit var shouldNotShowNotificationCard: MutableStateFlow<Boolean>
    lateinit var closeButtonClicked: MutableStateFlow<Boolean>
    lateinit var availabilityLiveData: MutableLiveData<String>
        private set

    fun setInResortSupportAvailable(available: Boolean) {
        if (available) {
            // setValue must run on the main thread.
            availabilityLiveData.value = "available"
        } else {
            availabilityLiveData.value = "not_available"
        }
    }

    lateinit var languageTranslatorAvailable: MutableStateFlow<Boolean>
    lateinit var destinationLanguage: MutableStateFlow<String>
    lateinit var personalisedBlogCallDone: MutableStateFlow<Boolean>

    lateinit var cachedFlightFlow: MutableStateFlow<LiveFlightUpdateResponseItem?>
        private set

    fun loadBrandNavigationData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = getLiveFlightUpdateConfigUseCase.invoke()
                if (response != null) {
                    liveFlightUpdates.value = Resource.Success(response)
                } else {
                    // A null response and a thrown exception produce the same Failure, so
                    // observers cannot tell them apart.
                    liveFlightUpdates.value = Resource.Failure(0, "Data not found")
                }
            } catch (ex: Exception) {
                liveFlightUpdates.value = Resource.Failure(0, "Data not found")
            }
        }
    }

    fun loadCachedFlightData(context: Context) {
        // Emits null when there is no booking or no booking reference.
        cachedFlightFlow.value = singleAppBooking?.bookingReference?.let {
            SharedPrefUtils.getFlightData(it, context)
        }
    }

    fun shouldCallLiveFlightUpdatesAPI(singleAppBooking: SingleAppBooking?): Boolean {
        // A null booking gives false.
        return singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.DayOfReturn
    }

    fun shouldShowCustomerHelperSection(showCasbBlockForHolidayTypes: SingleAppBooking?): Boolean {
        val showCASForHolidayTypes = listOf(HolidayType.IndulgentEscapes, HolidayType.Vibe, HolidayType.Beach)
        // A null booking or null holiday type is not in the list, so it returns false before any
        // state check.
        if (showCasbBlockForHolidayTypes?.holidayType !in showCASForHolidayTypes) {
            return false
        }
        if (showCasbBlockForHolidayTypes?.bookingState == BookingState.DayOfReturn) {
            val inboundDepartureTime =
                showCasbBlockForHolidayTypes?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
            // Both sides are strings, so this is a lexicographic comparison. A null inbound
            // departure gives "", which is never greater, so the section stays hidden. For
            // example, a 14:00 departure gives an 11:00 cut-off, and the section shows only while
            // the current time is before it.
            val yesCondition =
                (inboundDepartureTime?.let { DateUtils.subtractHoursFromDateTime(it, 3) }
                    ?: "") > DateUtils.getCurrentLocalTimeString()
            // On DayOfReturn a false result falls through to the final return false.
            if (yesCondition) {
                return true
            }
        } else if (showCasbBlockForHolidayTypes?.bookingState == BookingState.InResort) {
            return true
        } else if (showCasbBlockForHolidayTypes?.bookingState == BookingState.TravelImminent) {
            val outboundArrivalTime =
                showCasbBlockForHolidayTypes?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime
            val yesCondition =
                outboundArrivalTime?.let { DateUtils.getCurrentLocalTimeString() >= DateUtils.addHoursToDateTime(it, 3) } == true
            return yesCondition
        }
        return false
    }
}
