/*
 * Holds the state behind a live flight status sheet for one booking. It fetches live flight
 * updates, booking summaries, feature configuration and boarding pass data, and exposes them as
 * StateFlow, SharedFlow, LiveData and Compose State for the UI to observe. Network and storage
 * work runs in viewModelScope, mostly on Dispatchers.IO, and writes into private mutable holders
 * that read-only public properties expose. The last live update is kept in memory, overall and per
 * leg, and can be saved to shared preferences under the booking reference. Many display helpers
 * read the bookingData field, and several of them overwrite it when given a newer booking, so a
 * call with an argument changes what later argument-less getters return.
 */
package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.liveFlightUpdates.NextInformation
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.BookedStateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt supplies the three constructor dependencies. homeInteractor and liveTransferAPIImpl are
 * lateinit fields, so they must be injected before the network methods run.
 */
@HiltViewModel
class LiveFlightBottomSheetViewModel @Inject constructor(
    private val featureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val boardingPassUseCases: BoardingPassUseCases
) : BaseViewModel() {
    /**
     * Used only by getLiveFlightsUpdateData. It is read inside that method's try block, so an
     * unset field turns into a 500 Failure rather than a crash.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Used only by getLiveTransferAvailableStatusData. Any exception there, including an unset
     * field, makes that method return false.
     */
    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl

    var shouldCallOutBoundFlightUpdate = false
    var shouldCallInBoundFlightUpdate = false

    /**
     * Read once from the repository when the view model is built. Later changes to currentBooking,
     * including ones made through setCurrentBooking, do not reach this field unless a display
     * helper is passed a booking. cacheFlightData and loadCachedFlightData key on this field,
     * while the per-leg caches read the repository directly.
     */
    var bookingData: SingleAppBooking? = bookingProviderRepository.currentBooking
    private val plfManager = PLFManager()
    /**
     * Exposes the PLFManager's own LiveData, so results of determineBoardingPassCount appear here
     * without any copy step.
     */
    var boardingPassCount: MutableLiveData<String> = plfManager.boardingPassCount
    /**
     * Set by getBoardingPassCountByJourney to a count, with 0 as the fallback.
     * resetBoardingPassCount posts null.
     */
    var boardingPassCountByJourney: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Starts as Success(null). checkBookingStatus replaces it with Success(booking), and
     * markNotBusy sets Failure(null, null).
     */
    private val _workProgressState = MutableStateFlow<Resource<SingleAppBooking?>>(Resource.Success(null))

    val bookingState: StateFlow<Resource<SingleAppBooking?>> = _workProgressState
    /**
     * Filled on the main thread by getBoardingPassListData and cleared to null by
     * resetBoardingPassCount.
     */
    var boardingPassList = MutableLiveData<BoardingPassData>()
    /**
     * Stays null until getFeatureConfigData finishes. It also stays null if the use case returns
     * null.
     */
    var transfersConfiguration = MutableStateFlow<TransfersConfiguration?>(null)
    /**
     * Starts as Loading and is never set back to Loading, so during a repeat fetch it keeps the
     * previous Success or Failure. getLiveFlightsUpdateData writes it, and startPolling relays it
     * to the leg flows below.
     */
    private val _flightLiveDataState = MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.Loading)
    val liveFlightsUpdateData: StateFlow<Resource<LiveFlightUpdateResponseItem>>
        get() = _flightLiveDataState

    // Separate flows for outbound and inbound updates
    private val _outboundFlightLiveDataState = MutableSharedFlow<Resource<LiveFlightUpdateResponseItem>>()
    /**
     * Has no replay and no buffer, so only collectors already subscribed when startPolling emits
     * receive a value; with none subscribed, the value is dropped. It is fed when startPolling
     * runs with isFromHomeScreen set and isFromHPBS not true.
     */
    val liveFlightsUpdateOutBoundData: SharedFlow<Resource<LiveFlightUpdateResponseItem>>
        get() = _outboundFlightLiveDataState
    /**
     * Fed by startPolling when isFromHPBS is true. That flag takes precedence over
     * isFromHomeScreen.
     */
    private val _inboundFlightLiveDataState = MutableSharedFlow<Resource<LiveFlightUpdateResponseItem>>()
    val liveFlightsUpdateInBoundData: SharedFlow<Resource<LiveFlightUpdateResponseItem>>
        get() = _inboundFlightLiveDataState

    /**
     * Receives the holiday booking's flight summary, posted by callHolidayBookingSummary.
     * Flight-only bookings never write it.
     */
    private val _bookingDataList = MutableLiveData<FlightSummary>()
    val flightSummary: LiveData<FlightSummary>
        get() = _bookingDataList
    /**
     * Toggled only through updateNotificationClick.
     */
    var shouldNotShowNotificationCard = MutableStateFlow(false)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private val _analyticsFlightData = MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)
    val liveFlightStatusConfig: StateFlow<Resource<LiveFlightUpdateDataModel>> = _analyticsFlightData
    private val _liveTransferAnalyticsData: MutableState<LiveTransferAnalyticsData> =
        mutableStateOf(LiveTransferAnalyticsData())
    val liveTransferAnalyticsData: State<LiveTransferAnalyticsData>
        get() = _liveTransferAnalyticsData
    private val _transfersData = MutableStateFlow<Resource<TransfersCollectionTime>>(Resource.Loading)
    val transfersData: StateFlow<Resource<TransfersCollectionTime>>
        get() = _transfersData
    /**
     * Public despite the underscore prefix. getLiveTransferAvailableStatusData emits the
     * successful response body here.
     */
    val _liveTransferAvailableResponse = MutableStateFlow<LiveTransferAvailableResponse?>(null)
    /**
     * Returns the same mutable flow rather than a read-only view, so observers can also write to
     * it.
     */
    val liveTransferAvailableResponse: MutableStateFlow<LiveTransferAvailableResponse?>
        get() = _liveTransferAvailableResponse
    var onBoardingOopsPopUpModalData = MutableStateFlow<OnboardingJourneyPushOptPopup?>(null)
    val liveTransferAPISuccess = MutableSharedFlow<Resource<LiveTransferResponse>>()

    /**
     * General in-memory copy of the latest live update. Every successful fetch and every
     * cacheFlightData call set it, loadCachedFlightData restores it from preferences, and
     * clearCachedFlightData empties it.
     */
    private val _cachedFlightDataFlow = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)
    val cachedFlightData: StateFlow<LiveFlightUpdateResponseItem?> = _cachedFlightDataFlow

    /**
     * Returns a snapshot of the last value without suspending. It is null before any success,
     * after a clear, or after a load that found no booking reference.
     */
    fun updateUIDataFromLastSuccess(): LiveFlightUpdateResponseItem? {
        return _cachedFlightDataFlow.value
    }

    /**
     * Updates memory first and then persists under the plain booking reference from bookingData.
     * If bookingData or its reference is null, only memory changes.
     */
    fun cacheFlightData(response: LiveFlightUpdateResponseItem,context: Context) {
        _cachedFlightDataFlow.value = response
        bookingData?.let {
            it.bookingReference?.let { bookingReference ->
                SharedPrefUtils.saveFlightData(bookingReference,context,response)
            }
        }
    }

    /**
     * Clears memory only. The preferences entry remains, so a later loadCachedFlightData can bring
     * it back.
     */
    fun clearCachedFlightData() {
        _cachedFlightDataFlow.value = null
    }

    // In bound
    val lastInboundFlightData = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)
    /**
     * Read-only alias of lastInboundFlightData. Writing the public MutableStateFlow directly skips
     * the preferences save done in cacheFlightDataInBound.
     */
    private val cachedFlightDataInBoundFlow: StateFlow<LiveFlightUpdateResponseItem?> = lastInboundFlightData

    fun updateUIDataFromLastSuccessInBound(): LiveFlightUpdateResponseItem? {
        return cachedFlightDataInBoundFlow.value
    }

    /**
     * Persists under the booking reference with "inBound" appended, for example "R" becomes
     * "RinBound". This keeps it apart from the outbound and general entries. The reference comes
     * from the repository, not the bookingData field.
     */
    fun cacheFlightDataInBound(response: LiveFlightUpdateResponseItem, context: Context) {
        lastInboundFlightData.value = response
        bookingProviderRepository.currentBooking?.let {
            it.bookingReference?.let { bookingReference ->
                SharedPrefUtils.saveFlightData(bookingReference+"inBound",context,response)
            }
        }
    }

    /**
     * Memory only; the "inBound" preferences entry is left in place.
     */
    fun clearCachedFlightDataInBound() {
        lastInboundFlightData.value = null
    }

    // Out Bound

    val lastOutboundFlightData = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)
    /**
     * Read-only alias of lastOutboundFlightData, which can still be written directly without
     * persisting.
     */
    private val cachedFlightDataOutBoundFlow: StateFlow<LiveFlightUpdateResponseItem?> = lastOutboundFlightData

    fun updateUIDataFromLastSuccessOutBound(): LiveFlightUpdateResponseItem? {
        return cachedFlightDataOutBoundFlow.value
    }

    /**
     * Same as the inbound version but keyed with the "outBound" suffix. The reference comes from
     * the repository's current booking.
     */
    fun cacheFlightDataOutBound(response: LiveFlightUpdateResponseItem, context: Context) {
        lastOutboundFlightData.value = response
        bookingProviderRepository.currentBooking?.let {
            it.bookingReference?.let { bookingReference ->
                SharedPrefUtils.saveFlightData(bookingReference+"outBound",context,response)
            }
        }
    }

    /**
     * Memory only; the "outBound" preferences entry is left in place.
     */
    fun clearCachedFlightDataOutBound() {
        lastOutboundFlightData.value = null
    }

    /**
     * Reads only the unsuffixed key written by cacheFlightData, never the leg-specific ones. With
     * no bookingData or reference it overwrites the in-memory value with null.
     */
    fun loadCachedFlightData(context: Context){
        _cachedFlightDataFlow.value = bookingData?.bookingReference?.let {
            SharedPrefUtils.getFlightData(it,context)
        }
    }

    /**
     * Runs the use case on IO and copies only its transfers section. A null result stores null.
     */
    fun getFeatureConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val featureConfigData = featureConfigDataUsecase.invoke()
            transfersConfiguration.value = featureConfigData?.transfersConfiguration
        }
    }

    /**
     * The UI observes shouldNotShowNotificationCard, so passing true hides the card.
     */
    fun updateNotificationClick(isClicked: Boolean) {
        shouldNotShowNotificationCard.value = isClicked
    }

    /**
     * Fetches once, and only when a booking is given, then collects _flightLiveDataState for as
     * long as viewModelScope lives. The fetch runs in its own coroutine, so collection starts at
     * once. The first relayed value is the state current at that moment, such as Loading or an
     * older result, and the new result follows. Each call adds another collector that never
     * completes, so calling twice relays every later state twice. If neither flag is true, nothing
     * is relayed but the collector still runs.
     */
    fun startPolling(bookingData: SingleAppBooking?, isForOutBound: Boolean? = null, isFromHPBS: Boolean? = null, isFromHomeScreen: Boolean? = null) {
        viewModelScope.launch {
            bookingData?.let { getLiveFlightsUpdateData(it, isForOutBound) }
            _flightLiveDataState.collect { state ->
                if (isFromHPBS == true){
                    _inboundFlightLiveDataState.emit(state)
                }else if (isFromHomeScreen == true){
                    _outboundFlightLiveDataState.emit(state)
                }
            }
        }
    }

    /**
     * BookedStateUtils chooses the request details for the leg flag. Only the first item of the
     * response is used, with its status normalised by CommonUtility before it is published.
     */
    fun getLiveFlightsUpdateData(booking: SingleAppBooking, isForBoundBound: Boolean? = null) {
        val flightDetails = BookedStateUtils.getFlightDetailsForAPI(booking,isForBoundBound)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeInteractor.getLiveFlightsUpdateAPI(flightDetails)


                // A null or empty list is reported as a Failure rather than Success with no data.
                // This means observers never receive Success holding an absent item.
                if (response != null && response.isNotEmpty()) {
                    val firstItem = response.first()
                    val liveFlightUpdateDataModel = firstItem.copy(
                        status = CommonUtility.capitalizeFirstLetterFlightStatus(firstItem.status)
                    )

                    // The memory cache is set before Success is published, so a collector reacting
                    // to Success already sees the same item in cachedFlightData. Preferences and
                    // the per-leg caches are not touched here.
                    _cachedFlightDataFlow.value = liveFlightUpdateDataModel
                    _flightLiveDataState.value = Resource.Success(liveFlightUpdateDataModel)
                } else {
                    // The call returned but held no items. Code 200 separates this case from the
                    // 500 used below for thrown exceptions.
                    _flightLiveDataState.value = Resource.Failure(
                        errorCode = 200,
                        errorMessage = "Empty response from API"
                    )
                }
            } catch (e: Exception) {
                // Any exception becomes code 500, using the exception's localized message or
                // "Unknown error" when that is null.
                _flightLiveDataState.value = Resource.Failure(
                    errorCode = 500,
                    errorMessage = e.localizedMessage ?: "Unknown error"
                )
            }
        }
    }

    /**
     * Flight-only bookings have no holiday summary, so only the booking state is published.
     */
    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        withContext(Dispatchers.IO) {
            _workProgressState.value = Resource.Success(booking)
        }
    }

    /**
     * postValue is used because this runs off the main thread. Its delivery is deferred, so
     * observers of bookingState may see Success before flightSummary changes.
     */
    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking) {
        withContext(Dispatchers.IO) {
            _bookingDataList.postValue(booking.holidayBookingData?.flightSummary)
            _workProgressState.value = Resource.Success(booking)
        }
    }

    /**
     * Posts request to a fixed path under the holiday booking base URL. The body is emitted, and
     * the method returns true, only when the response succeeds, has a non-null body and
     * liveTrackingEnabled is true. A non-success response, a null body or an exception returns
     * false without emitting.
     */
    private suspend fun getLiveTransferAvailableStatusData(request: String): Boolean {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
            val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(url, request)
            if (response.isSuccessful && response.body() != null) {
                val availableResponse = response.body()
                _liveTransferAvailableResponse.emit(availableResponse)
                return availableResponse?.liveTrackingEnabled == true
            }
        } catch (e: Exception) {
            // A failed lookup counts as live tracking being unavailable
        }
        return false
    }

    /**
     * A null booking does nothing. Otherwise the holiday type alone decides which summary path
     * publishes the booking.
     */
    fun checkBookingStatus(booking: SingleAppBooking?) {
        booking?.let {
            viewModelScope.launch(Dispatchers.IO) {
                if (it.holidayType == HolidayType.Flight) {
                    callFlightBookingSummary(booking)
                } else {
                    callHolidayBookingSummary(booking)
                }
            }
        }
    }

    /**
     * Writes only the repository. The bookingData field used by the display helpers keeps its old
     * value.
     */
    fun setCurrentBooking(booking: SingleAppBooking?) {
        bookingProviderRepository.currentBooking = booking
    }

    fun getAllBooking() = bookingProviderRepository.allBooking

    fun getCurrentBooking(): SingleAppBooking? {
        return bookingProviderRepository.currentBooking
    }

    /**
     * Returns the Job so callers can wait for or cancel the load. The use case runs on IO, and the
     * result is assigned on Main because LiveData.value must be set on the main thread.
     */
    fun getBoardingPassListData(bookingReference: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val boardingPassDataFlow = boardingPassUseCases.getBoardingPassByBookingRefUseCase.invoke(bookingReference)
            withContext(Dispatchers.Main) {
                boardingPassList.value = boardingPassDataFlow
            }
        }
    }

    /**
     * A missing flights list, or a position outside the journey list, gives 0 through getOrNull
     * instead of throwing. For example, position 2 with two journeys yields 0.
     */
    fun getBoardingPassCountByJourney(boardingPassData: BoardingPassData, holidayType: HolidayType, position: Int) {
        val boardingPassCount = boardingPassData.flights?.asFlightDataItem(holidayType.holidayName)
            ?.getOrNull(position)?.boardingPassCount
        boardingPassCountByJourney.value = boardingPassCount ?: 0
    }

    /**
     * A non-null argument replaces the bookingData field for every later helper call. Flight
     * bookings read the flight data mappers and holidays read the flight summary. Any state other
     * than TravelImminent or DayOfReturn returns null.
     */
    fun getFlightNumber(latestBookingData: SingleAppBooking? = null): String? {
        latestBookingData?.let { bookingData = latestBookingData }

        return if (bookingData?.holidayType == HolidayType.Flight) {
            when (bookingData?.bookingState) {
                is BookingState.TravelImminent -> {
                    bookingData?.flightBookingData?.let { getOutboundFlight(it)?.flightNumber }
                }
                is BookingState.DayOfReturn -> {
                    bookingData?.flightBookingData?.let { getInboundFlight(it)?.flightNumber }
                }
                else -> null
            }
        } else {
            when (bookingData?.bookingState) {
                is BookingState.TravelImminent -> {
                    bookingData?.holidayBookingData?.flightSummary?.outbound?.number
                }
                is BookingState.DayOfReturn -> {
                    bookingData?.holidayBookingData?.flightSummary?.inbound?.number
                }
                else -> null
            }
        }
    }

    /**
     * DayOfReturn reads the inbound leg, and every other state, including a null booking, reads
     * the outbound leg. The flight model uses hr and min and the holiday model uses hours and
     * minutes, without padding, so 2 and 5 give "2h 5m".
     */
    fun getDurationFlightStatus(latestBookingData: SingleAppBooking? = null): String? {
        latestBookingData?.let { bookingData = latestBookingData }

        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val duration = bookingData?.flightBookingData?.let { getInboundFlight(it)?.duration }
                return duration?.let { "${it.hr}h ${it.min}m" }
            } else {
                val duration = bookingData?.holidayBookingData?.flightSummary?.inbound?.duration
                return duration?.let { "${it.hours}h ${it.minutes}m" }
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val duration = bookingData?.flightBookingData?.let { getOutboundFlight(it)?.duration }
                return duration?.let { "${it.hr}h ${it.min}m" }
            } else {
                val duration = bookingData?.holidayBookingData?.flightSummary?.outbound?.duration
                return duration?.let { "${it.hours}h ${it.minutes}m" }
            }
        }
    }

    /**
     * For flight bookings a non-blank departure terminal is appended after a space and a newline,
     * so name "X" with terminal "T2" gives "X \nT2". Holiday names have any newline replaced with
     * a space, giving one line.
     */
    fun getDepartureDisplayNameFlightStatus(latestBookingData: SingleAppBooking? = null): String? {
        latestBookingData?.let { bookingData = latestBookingData }

        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {

                val inboundFlight =
                    // Retrieve inbound flight details from the flight booking data
                    bookingData?.flightBookingData?.let { getInboundFlight(it) }
                val departureDisplayName = inboundFlight?.getDepartureDisplayName()

                val terminal = inboundFlight?.departureAirport?.terminal

                if (!terminal.isNullOrBlank()) {
                    return "$departureDisplayName \n$terminal"
                } else {
                    return departureDisplayName
                }
            } else {
                return bookingData?.holidayBookingData?.flightSummary?.inbound?.getDepartureDisplayName()?.replace("\n", " ")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val outboundFlight =
                    bookingData?.flightBookingData?.let { getOutboundFlight(it) }
                val departureDisplayName = outboundFlight?.getDepartureDisplayName()

                val terminal = outboundFlight?.departureAirport?.terminal

                if (!terminal.isNullOrBlank()) {
                    return "$departureDisplayName \n$terminal"
                } else {
                    return departureDisplayName
                }
            } else {
                return bookingData?.holidayBookingData?.flightSummary?.outbound?.getDepartureDisplayName()?.replace("\n", " ")
            }
        }
    }

    /**
     * Mirrors the departure helper but uses the arrival airport's terminal. For example, name "Y"
     * with terminal "T1" gives "Y \nT1". DayOfReturn selects the inbound leg; every other state
     * selects the outbound leg.
     */
    fun getDestinationDisplayNameFlightStatus(latestBookingData: SingleAppBooking? = null): String? {
        latestBookingData?.let { bookingData = latestBookingData }

        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val inboundFlight =
                    bookingData?.flightBookingData?.let { getInboundFlight(it) }
                val destinationDisplayName = inboundFlight?.getDestinationDisplayName()

                val terminal = inboundFlight?.arrivalAirport?.terminal

                if (!terminal.isNullOrBlank()) {
                    return "$destinationDisplayName \n$terminal"
                } else {
                    return destinationDisplayName
                }
            } else {
                return bookingData?.holidayBookingData?.flightSummary?.inbound?.getDesinationDisplayName()?.replace("\n", " ")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val outboundFlight =
                    bookingData?.flightBookingData?.let { getOutboundFlight(it) }

                val destinationDisplayName = outboundFlight?.getDestinationDisplayName()

                val terminal = outboundFlight?.arrivalAirport?.terminal

                if (!terminal.isNullOrBlank()) {
                    return "$destinationDisplayName \n$terminal"
                } else {
                    return destinationDisplayName
                }
            } else {
                return bookingData?.holidayBookingData?.flightSummary?.outbound?.getDesinationDisplayName()?.replace("\n", " ")
            }
        }
    }
    
    /**
     * Takes no argument and reads whatever bookingData the last helper call left. The local
     * departure time is parsed as yyyy-MM-dd'T'HH:mm and formatted as short weekday, day, short
     * month and year. A missing value is handled by DateUtils.
     */
    fun getDepartureDateFlightStatus(): String {
        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val departureDate = bookingData?.flightBookingData?.let { getInboundFlight(it)?.departureDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            } else {
                val departureDate = bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val departureDate = bookingData?.flightBookingData?.let { getOutboundFlight(it)?.departureDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            } else {
                val departureDate = bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            }
        }
    }

    /**
     * Same leg choice and formats as the departure date helper, applied to the local arrival
     * date-time.
     */
    fun getArrivalDateFlightStatus(): String {
        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val arrivalDateTime = bookingData?.flightBookingData?.let { getInboundFlight(it)?.arrivalDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            } else {
                val arrivalDateTime = bookingData?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val arrivalDateTime = bookingData?.flightBookingData?.let { getOutboundFlight(it)?.arrivalDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            } else {
                val arrivalDateTime = bookingData?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "EEE d MMM yyyy")
            }
        }
    }

    /**
     * Keeps only the clock part: a local departure value ending "T07:05" gives "07:05".
     */
    fun getDepartureTimeFlightStatus(): String {
        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val departureDate = bookingData?.flightBookingData?.let { getInboundFlight(it)?.departureDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            } else {
                val departureDate = bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val departureDate = bookingData?.flightBookingData?.let { getOutboundFlight(it)?.departureDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            } else {
                val departureDate = bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(departureDate, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            }
        }
    }

    /**
     * Same as the departure time helper but reads local arrival, so "T21:40" gives "21:40".
     */
    fun getArrivalTimeFlightStatus(): String {
        return if (bookingData?.bookingState == BookingState.DayOfReturn) {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val arrivalDateTime = bookingData?.flightBookingData?.let { getInboundFlight(it)?.arrivalDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            } else {
                val arrivalDateTime = bookingData?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            }
        } else {
            if (bookingData?.holidayType == HolidayType.Flight) {
                val arrivalDateTime = bookingData?.flightBookingData?.let { getOutboundFlight(it)?.arrivalDateTimeLocal }
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            } else {
                val arrivalDateTime = bookingData?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime
                return DateUtils.convertDateToString(DateUtils.convertStringToDate(arrivalDateTime, "yyyy-MM-dd'T'HH:mm"), "HH:mm")
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Delayed" maps to "delayed" but "delayed" or null
     * falls through to "on_time".
     */
    fun getLiveFlightStatus(status: String?): String {
        return when (status) {
            "On time" -> "on_time"
            "Delayed" -> "delayed"
            "Cancelled" -> "cancelled"
            "Diverted" -> "diverted"
            "Arrived" -> "arrived"
            "Departed" -> "departed"
            else -> "on_time"
        }
    }

    /**
     * The third argument is always false here. The count arrives through the boardingPassCount
     * LiveData, not a return value.
     */
    fun determineBoardingPassCount(forCurrentBooking: Boolean, currentBookingRef: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            plfManager.calculateBoardingPassCount(forCurrentBooking, currentBookingRef, false)
        }
    }

    /**
     * Failure with no code or message signals that no booking work is in progress.
     */
    fun markNotBusy() {
        _workProgressState.value = Resource.Failure(null,null)
    }

    /**
     * postValue lets this be called off the main thread. The nulls are applied on the main thread
     * later.
     */
    fun resetBoardingPassCount() {
        boardingPassList.postValue(null)
        boardingPassCountByJourney.postValue(null)
    }

    /**
     * If any of the four inputs is blank, both labels are "On time". Each input needs seconds. A
     * value such as "…T10:00" fails to parse, the exception is caught, and both labels become "On
     * time".
     */
    fun compareFlightTimes(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?
    ): FlightTimeComparison {
        if (scheduledDeparture.isNullOrBlank() || latestDeparture.isNullOrBlank() ||
            scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()
        ) {
            return FlightTimeComparison("On time", "On time")
        }

        // A fresh formatter is built per call in the device zone. All four values are read in that
        // same zone, so the comparisons stay consistent.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

        return try {
            val scheduledDep = dateFormat.parse(scheduledDeparture)
            val latestDep = dateFormat.parse(latestDeparture)
            val scheduledArr = dateFormat.parse(scheduledArrival)
            val latestArr = dateFormat.parse(latestArrival)

            // Scheduled T10:00:00 against latest T10:20:00 gives "Departed Late". Equal instants
            // fall to "On time".
            val depStatus = when {
                latestDep?.before(scheduledDep) == true -> "Departed Early"
                latestDep?.after(scheduledDep) == true -> "Departed Late"
                else -> "On time"
            }

            val arrStatus = when {
                latestArr?.before(scheduledArr) == true -> "Arrived Early"
                latestArr?.after(scheduledArr) == true -> "Arrived Late"
                else -> "On time"
            }

            FlightTimeComparison(depStatus, arrStatus)

        } catch (e: Exception) {
            FlightTimeComparison("On time", "On time")
        }
    }

    /**
     * Builds old and new date and time strings for a changed schedule plus flags for the UI.
     * Unlike compareFlightTimes, it does not catch errors, so a non-empty value that fails to
     * parse throws to the caller. nextInformation is accepted but not read.
     */
    fun updateFlightTimeComparison(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?,
        nextInformation: NextInformation?,
        scheduledAirport: String,
        latestAirport: String?,
        status: String,
        isDepartureDateTimeTBC: Boolean,
        isArrivalDateTimeTBC: Boolean
    ): FlightOldNewDateTimes {
        // ISO 8601 format assumed
        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault() // Use default device time zone
        }

        // Use latest values or fallback to scheduled
        val actualDepDate = (if (latestDeparture.isNullOrEmpty()) scheduledDeparture else latestDeparture)
        // With no latest value, the scheduled one is used, so an unchanged leg compares equal to
        // itself and reports nothing as updated.
        val actualArrDate = (if (latestArrival.isNullOrEmpty()) scheduledArrival else latestArrival)

        // Parse dates
        val sDepDate = scheduledDeparture?.takeIf { it.isNotEmpty() }?.let { isoFormat.parse(it) }
        // Empty strings become null instead of being parsed. If both scheduled and actual are
        // null, the derived strings are null and compare as equal.
        val aDepDate = actualDepDate?.takeIf { it.isNotEmpty() }?.let { isoFormat.parse(it) }
        val sArrDate = scheduledArrival?.takeIf { it.isNotEmpty() }?.let { isoFormat.parse(it) }
        val aArrDate = actualArrDate?.takeIf { it.isNotEmpty() }?.let { isoFormat.parse(it) }

        // Define formats for date and time components
        val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Both formatters use the device default zone, like isoFormat. This keeps the extracted
        // parts in the same zone the values were parsed in.
        val timeOnlyFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Extract components
        val oldDate = sDepDate?.let { dateOnlyFormat.format(it) }
        // Example: scheduled T10:00:00 and latest T11:00:00 on the same day give equal dates but
        // departure times "10:00" and "11:00".
        val newDate = aDepDate?.let { dateOnlyFormat.format(it) }
        val oldDepartureTime = sDepDate?.let { timeOnlyFormat.format(it) }
        val newDepartureTime = aDepDate?.let { timeOnlyFormat.format(it) }

        val oldArrivalDate = sArrDate?.let { dateOnlyFormat.format(it) }
        val newArrivalDate = aArrDate?.let { dateOnlyFormat.format(it) }
        val oldArrivalTime = sArrDate?.let { timeOnlyFormat.format(it) }
        val newArrivalTime = aArrDate?.let { timeOnlyFormat.format(it) }

        // --- Granular Update Flags ---
        val isDepartureDateSame = oldDate == newDate
        // Compares only the day parts, so an overnight slip from 23:30 to 00:30 the next day
        // counts as a date change.
        val isArrivalDateSame = oldArrivalDate == newArrivalDate
        // Full date-time comparison
        val isFullDepartureSame = sDepDate?.time == aDepDate?.time
        // Compares exact milliseconds, so a change of seconds alone makes these false while the
        // HH:mm strings still match.
        val isFullArrivalSame = sArrDate?.time == aArrDate?.time

        // Airport comparison
        val isAirportSame = latestAirport.isNullOrEmpty() || scheduledAirport == latestAirport

        // Check delay threshold (45 minutes = 2700000 ms)
        val isSignificantDelay = if (sDepDate != null && aDepDate != null) {
            val diff = aDepDate.time - sDepDate.time
            // The rule is strictly more than 2,700,000 ms. A 60-minute slip (3,600,000 ms) counts,
            // but exactly 45 minutes does not, and an earlier departure gives a negative
            // difference that never counts.
            diff > 45 * 60 * 1000
        } else false

        // Just above, the airport counts as unchanged when no latest airport is given. Either TBC
        // flag alone sets hasTBC.
        val hasTBC = isArrivalDateTimeTBC || isDepartureDateTimeTBC

        // Dates are only reported when the date component changed
        val isDepartureUpdated = !isDepartureDateSame
        // Dates are reported only when the day part changed. In the same-day example the date
        // fields are null.
        val isArrivalUpdated = !isArrivalDateSame

        // Old and new dates are passed together or both as null.
        val finaloldDate = if (isDepartureUpdated) oldDate else null
        val finalnewDate = if (isDepartureUpdated) newDate else null
        // Times are only reported when the time component changed
        val finaloldDepartureTime = if (oldDepartureTime != newDepartureTime) oldDepartureTime else null
        // Times are compared as HH:mm strings, so the example's "10:00" and "11:00" are both
        // reported.
        val finalnewDepartureTime = if (oldDepartureTime != newDepartureTime) newDepartureTime else null

        // Arrival dates follow the same rule as departure dates: reported only when the day part
        // changed.
        val finaloldArrivalDate = if (isArrivalUpdated) oldArrivalDate else null
        val finalnewArrivalDate = if (isArrivalUpdated) newArrivalDate else null
        // Arrival times are reported only when their HH:mm strings differ, as for departures.
        val finaloldArrivalTime = if (oldArrivalTime != newArrivalTime) oldArrivalTime else null
        val finalnewArrivalTime = if (oldArrivalTime != newArrivalTime) newArrivalTime else null

        // Positional, so the order must match FlightOldNewDateTimes. The last three values are the
        // unfiltered scheduled arrival and departure times and the incoming status.
        return FlightOldNewDateTimes(
            finaloldDate,
            finalnewDate,
            finaloldArrivalDate,
            finalnewArrivalDate,
            finaloldDepartureTime,
            finalnewDepartureTime,
            finaloldArrivalTime,
            finalnewArrivalTime,
            isDepartureDateSame,
            isArrivalDateSame,
            isFullDepartureSame,
            isFullArrivalSame,
            isSignificantDelay,
            isAirportSame,
            hasTBC,
            oldArrivalTime,
            oldDepartureTime,
            status
        )
    }

    /**
     * Returns true when the checked-in status for the leg in question equals 1. TravelImminent
     * checks outbound, DayOfReturn checks inbound, and any other or null state returns false. Both
     * statuses are read either way.
     */
    fun getNotCheckedInStatus(bookingData: SingleAppBooking?): Boolean {
        val status = bookingData?.bookingState
        val outBoundCheckedInStatus = BookingProvider.getOutBoundCheckedInStatus(bookingData);
        val isCheckedIn = outBoundCheckedInStatus == 1
        val isInBoundCheckedIn =  BookingProvider.getInboundCheckedInStatus(bookingData) == 1

        return when (status) {
            BookingState.TravelImminent -> isCheckedIn
            BookingState.DayOfReturn -> isInBoundCheckedIn
            else -> false
        }

    }

    /**
     * Only the two travel-day states qualify. A null booking or any other state returns false.
     */
    fun shouldCallLiveFlightUpdatesAPI(bookingData: SingleAppBooking?): Boolean {
        val status = bookingData?.bookingState
        return status == BookingState.TravelImminent || status == BookingState.DayOfReturn
    }

    // No theme handling is needed for this screen
    override fun handleTheme(holidayType: HolidayType?) {}
}
