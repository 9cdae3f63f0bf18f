/*
 * Drives the home screen's flights tab. It reads the current booking once from the booking
 * repository, loads flight-change and live-update configuration, and exposes outbound and inbound
 * data as LiveData, data-binding fields and coroutine flows. Live status reports come from the
 * home interactor and are emitted on a per-direction shared flow. The latest report for each
 * direction is also kept in one of two state flows, which local preferences can fill and clear
 * methods can empty. Two booking shapes run through every method: Flight holiday types read the
 * flight booking's legs, and all other types read the holiday booking's flight summary. The
 * change-window checks and the flight-detail text read LiveData that loadLatestBooking posts, so
 * they depend on it having run.
 */
package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.liveFlightUpdates.NextInformation
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.BookedStateUtils
import com.callarix.ui_homescreen.utils.FlightTabAccessibilityUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.text.Regex
import kotlin.text.RegexOption
import org.joda.time.DateTime
import unnamed.FileErrorHelper
import unnamed.IsoDateTimeFormatter
import unnamed.TimeFormatter

/**
 * Created through Hilt. The repository and the boarding pass use cases are nullable, so reads
 * through them yield null and the dependent values fall back to their defaults. Booking-derived
 * data goes out as LiveData, binding flags as ObservableField, and live updates as StateFlow or
 * SharedFlow.
 */
@HiltViewModel
class FlightsViewModel @Inject constructor(private val bookingProviderRepository: BookingProviderRepository?,
                                           private val getHpbsFlightTabLiveFlightTimeConfigUseCase : GetHpbsFlightTabLiveFlightTimeConfigUseCase,
                                           private val getFlightTimeConfigUseCase: GetFlightTimeConfigUseCase,
                                           private val boardingPassUseCases: BoardingPassUseCases?,
                                           private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
) : BaseViewModel() {
    /**
     * Field-injected after construction, so it can be used from methods but not from property
     * initialisers. getLiveFlightsUpdateData is its only user here.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Created with no replay and no buffer. An emit while no collector is subscribed is lost, so
     * the UI must collect getLiveFlightsUpdateOutBoundData before getLiveFlightsUpdateData runs
     * for outbound.
     */
    private val liveFlightsUpdateOutBoundFlow: MutableSharedFlow<Resource<LiveFlightUpdateResponseItem>> =
        MutableSharedFlow()

    /**
     * Inbound twin of the outbound flow with the same no-replay behaviour. Successes and failures
     * of inbound API calls are emitted here.
     */
    private val liveFlightsUpdateInBoundFlow: MutableSharedFlow<Resource<LiveFlightUpdateResponseItem>> =
        MutableSharedFlow()
    /**
     * Latest outbound live report held in memory. It is written by cacheFlightDataOutBound,
     * loadCachedFlightData, getLiveFlightsUpdateData and clearCachedFlightDataOutBound.
     * outboundUiState is the same object, so reads through either name see the same value.
     */
    val lastOutboundFlightData = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)
    /**
     * Inbound counterpart. It starts null, so flightLiveUpdateBookingReport carries null in the
     * inbound slot until a report is cached, loaded or fetched.
     */
    val lastInboundFlightData = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)
    /**
     * Posted only by loadLatestBooking, for non-Flight bookings, when the live-flight time config
     * is positive. getConcatenatedFlightDetails reads it for those bookings and returns an empty
     * string before the post lands.
     */
    private val _flightSummary: MutableLiveData<FlightSummary> = MutableLiveData()
    val flightSummary: LiveData<FlightSummary>
        get() = _flightSummary
    /**
     * Change-time config for non-Flight bookings. The change-visibility checks return false while
     * it has no value.
     */
    private val _flightChangeData: MutableLiveData<FlightsChangeTime> = MutableLiveData()
    val flightChangeData: LiveData<FlightsChangeTime>
        get() = _flightChangeData
    /**
     * Read once when the view model is built, so a booking switched later in the repository is not
     * reflected here. Used by the non-Flight branch of the change-visibility checks.
     */
    private val outboundFlightData: FlightData? = bookingProviderRepository?.currentBooking?.holidayBookingData?.flightSummary?.outbound
    private val inboundFlightData: FlightData? = bookingProviderRepository?.currentBooking?.holidayBookingData?.flightSummary?.inbound

    /**
     * Outbound leg picked from the flight booking by getOutboundFlight, also fixed at
     * construction. The Flight-type branches of the visibility checks and
     * getConcatenatedFlightDetails read these two values rather than the booking passed to them.
     */
    val outboundTripFlightBooking : FlightsBookingData? =  bookingProviderRepository?.currentBooking?.flightBookingData?.let { getOutboundFlight(it) }
    val inboundTripFlightBooking : FlightsBookingData? =  bookingProviderRepository?.currentBooking?.flightBookingData?.let { getInboundFlight(it) }

    //boardingPass started
    private val plfManager = PLFManager()
    /**
     * This is the same LiveData instance the PLF manager updates, so the background work of
     * determineBoardingPassCount reaches observers through it.
     */
    var boardingPassCount: LiveData<String> = plfManager.boardingPassCount
    /**
     * Filled by getBoardingPassListData. It receives null when the use cases are missing or when
     * the use case itself returns null.
     */
    var boardingPassList: MutableLiveData<BoardingPassData?> = MutableLiveData()
    /**
     * Binding flag set by loadLatestBooking to whether the current booking's holiday type is
     * Flight; it stays false until then.
     */
    val isFlightBooking = ObservableField(false)
    /**
     * Label taken from whichever change-time config loadLatestBooking fetched. It stays empty when
     * the live-flight time config is zero or negative.
     */
    val changeFlightTimeLabel = ObservableField("")
    /**
     * Change-time config for Flight bookings, the counterpart of _flightChangeData. A single
     * loadLatestBooking call posts one of the two, never both.
     */
    private val _tripFlightChangeData: MutableLiveData<FlightsChangeTime> = MutableLiveData()
    val tripFlightChangeData: LiveData<FlightsChangeTime>
        get() = _tripFlightChangeData
    /**
     * Last outcome of shouldCallLiveFlightUpdatesAPI for each direction. Nothing else in this
     * class writes or reads them.
     */
    var shouldCallOutBoundFlightUpdate = false
    var shouldCallInBoundFlightUpdate = false
    /**
     * The flight booking's list of flights, posted by loadLatestBooking for Flight bookings;
     * entries may be null.
     */
    private val _flightBookingData = MutableLiveData<List<FlightsBookingData?>>()
    val flightBookingData: LiveData<List<FlightsBookingData?>>
        get() = _flightBookingData

    fun getCurrentHolidayBookingData(): BookingData? {
        return bookingProviderRepository?.currentBooking?.holidayBookingData
    }

    fun getCurrentFlightBookingData(): FlightBookingResponse? {
        return bookingProviderRepository?.currentBooking?.flightBookingData
    }

    /**
     * Counting runs on the IO dispatcher and the result appears through boardingPassCount rather
     * than as a return value. The third argument is always false here.
     */
    fun determineBoardingPassCount(forCurrentBooking: Boolean, currentBookingRef: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            plfManager.calculateBoardingPassCount(forCurrentBooking, currentBookingRef, false)
        }
    }

    /**
     * Looks up the boarding pass for one reference on the IO dispatcher. It publishes with
     * postValue, which is required when setting LiveData off the main thread.
     */
    fun getBoardingPassListData(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            boardingPassList.postValue(
                boardingPassUseCases?.getBoardingPassByBookingRefUseCase?.invoke(
                    bookingReference
                )
            )
        }
    }

    /**
     * Maps display status text to lower-case keys by exact, case-sensitive match. For example,
     * "Delayed" gives "delayed", but "delayed" or "Scheduled" fall to the default "on_time".
     */
    fun getLiveFlightStatus(status: String): String {
        return when (status) {
            "On time" -> "on_time"
            "Delayed" -> "delayed"
            "Arrived" -> "arrived"
            "Departed" -> "departed"
            "Cancelled" -> "cancelled"
            "Diverted" -> "diverted"
            else -> "on_time" // Default status
        }
    }
    //boardingPass ended

    //This function checks whether the inbound flight change option is still available
    fun checkInboundFlightChangeVisibility() : Boolean{
        // Non-Flight bookings use the holiday summary's inbound leg with _flightChangeData; Flight
        // bookings use the inbound trip leg with _tripFlightChangeData.
        if (bookingProviderRepository?.currentBooking?.holidayType != HolidayType.Flight) {
            val flightChangeData = flightChangeData.value
            // No change-time config yet means the option is hidden. That happens when
            // loadLatestBooking has not run, or skipped posting because the time config was not
            // positive.
            val flightTimeChangeInbound = flightChangeData?.inboundChangeFlightTime?.toInt() ?: return false
            // The departure string is parsed with the fixed local date-time pattern into a Date,
            // then wrapped in a Joda DateTime for the hour arithmetic.
            val localTime = DateUtils.convertStringToDate(
                inboundFlightData?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val currentDate = DateTime(localTime)
            // The option is visible only while now is earlier than departure minus the configured
            // hours. Example: a departure 10 hours away with a 24-hour setting puts the cutoff 14
            // hours in the past, so isBeforeNow is true and the method returns false. A departure
            // 30 hours away puts the cutoff 6 hours ahead, so it returns true.
            val isAllowChangeOptionVisible =
                currentDate.minusHours(flightTimeChangeInbound).isBeforeNow
            return isAllowChangeOptionVisible.not()
        }else{
            val flightChangeData = tripFlightChangeData.value
            val flightTimeChangeInbound = flightChangeData?.inboundChangeFlightTime?.toInt() ?: return false
            val localTime = DateUtils.convertStringToDate(
                inboundTripFlightBooking?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val currentDate = DateTime(localTime)
            val isAllowChangeOptionVisible =
                currentDate.minusHours(flightTimeChangeInbound).isBeforeNow
            return isAllowChangeOptionVisible.not()
        }
    }

    //This function checks whether the outbound flight change option is still available
    fun checkOutboundFlightChangeVisibility() : Boolean{
        // Same rule as the inbound check, applied to the outbound leg: the holiday summary's
        // outbound departure for non-Flight bookings, the outbound trip leg for Flight bookings.
        if (bookingProviderRepository?.currentBooking?.holidayType != HolidayType.Flight) {
            val flightChangeData = flightChangeData.value
            // A config without outbound hours returns false before any date is parsed.
            val flightTimeChangeOutbound =
                flightChangeData?.outboundChangeFlightTime?.toInt() ?: return false

            val localTime = DateUtils.convertStringToDate(
                outboundFlightData?.localDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val currentDate = DateTime(localTime)
            val isAllowChangeOptionVisible =
                currentDate.minusHours(flightTimeChangeOutbound).isBeforeNow
            return isAllowChangeOptionVisible.not()
        }else{
            // Flight bookings take the trip config and the departureDateTimeLocal of the outbound
            // trip leg.
            val flightChangeData = tripFlightChangeData.value
            val flightTimeChangeOutbound =
                flightChangeData?.outboundChangeFlightTime?.toInt() ?: return false

            val localTime = DateUtils.convertStringToDate(
                outboundTripFlightBooking?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val currentDate = DateTime(localTime)
            val isAllowChangeOptionVisible =
                currentDate.minusHours(flightTimeChangeOutbound).isBeforeNow
            return isAllowChangeOptionVisible.not()
        }
    }

    //This function caching latest inbound LiveFlightUpdate API response
    fun cacheFlightDataInBound(response: LiveFlightUpdateResponseItem, context: Context) {
        // The in-memory copy is set first, so observers update even when there is no booking
        // reference and nothing is persisted.
        lastInboundFlightData.value = response
        // Persisted under the booking reference plus "inBound", which is the key
        // loadCachedFlightData reads for inbound.
        bookingProviderRepository?.currentBooking?.bookingReference?.let {
            SharedPrefUtils.saveFlightData(
                it +"inBound",
                context, response
            )
        }
    }

    //This function caching latest outbound LiveFlightUpdate API response
    fun cacheFlightDataOutBound(response: LiveFlightUpdateResponseItem, context: Context) {
        // Outbound twin: the in-memory value is set first, then the report is persisted under the
        // reference plus "outBound".
        lastOutboundFlightData.value = response
        bookingProviderRepository?.currentBooking?.bookingReference?.let {
            SharedPrefUtils.saveFlightData(
                it +"outBound",
                context, response
            )
        }
    }

    //function to clear in-memory cached inbound  response

    fun clearCachedFlightDataInBound() {
        // Clears only the in-memory value. This method leaves the persisted copy alone, so
        // loadCachedFlightData can restore it.
        lastInboundFlightData.value = null
    }

    //function to clear in-memory cached outBound response

    fun clearCachedFlightDataOutBound() {
        lastOutboundFlightData.value = null
    }

    //function to get local flight api configs
    fun loadLiveFlightConfigData() {
        // Reads the stored config on the IO dispatcher and publishes Success or Failure into
        // liveFlightStatusConfig, which starts as Loading.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val savedConfig = getLiveFlightUpdateConfigUseCase.invoke()
                if (savedConfig != null) {
                    liveFlightStatusState.value = Resource.Success(savedConfig)
                }else{
                    liveFlightStatusState.value = Resource.Failure(0, "Data not found")
                }
            }catch (e: CancellationException) {
                throw e
            }catch (e: Exception) {
                liveFlightStatusState.value = Resource.Failure(0, "Data not found")
            }
        }
    }

    //function to check and condition to check wheather call live flight update API or not

    fun shouldCallLiveFlightUpdatesAPI(bookingData: SingleAppBooking?) : Pair<Boolean, Boolean> {
        // Both flags start false, so a null booking goes through the non-Flight branch and returns
        // (false, false).
        var shouldCallOutBound = false
        var shouldCallInBound = false
        if (bookingData?.holidayType == HolidayType.Flight) {
            // For Flight bookings, each flight is checked by its trimmed, lower-cased direction,
            // and the flags are OR-ed so one matching flight is enough. With no flights both flags
            // stay false, even in TravelImminent or DayOfReturn.
            val flights = bookingData?.flightBookingData?.flights ?: emptyList()
            flights.forEach { flight ->
                val direction = flight?.direction?.trim()?.lowercase()
                val localTime = flight?.departureDateTimeLocal

                val isWithinThreeDays = localTime?.let {
                    isWithinNextThreeDays(it)
                } ?: false

                // Matches "outbound" and "inbound" after lowercasing; any other direction,
                // including null, is ignored. Example: an outbound flight leaving in 5 days in
                // state TravelImminent sets outbound true, while the same flight in PreDeparture
                // leaves it false.
                when (direction) {
                    "outBound".lowercase() -> {
                        shouldCallOutBound =
                            shouldCallOutBound || isWithinThreeDays || bookingData?.bookingState == BookingState.TravelImminent
                    }
                    "inBound".lowercase() -> {
                        shouldCallInBound =
                            shouldCallInBound || isWithinThreeDays || bookingData?.bookingState == BookingState.DayOfReturn
                    }
                }
            }
            // The results are stored on the view model as well as returned.
            shouldCallOutBoundFlightUpdate = shouldCallOutBound
            shouldCallInBoundFlightUpdate = shouldCallInBound
            return Pair(shouldCallOutBound, shouldCallInBound)
        } else {
            // For non-Flight bookings, a leg counts only when its departure string exists. It is
            // then due when departure is within 72 hours, or when the state is TravelImminent for
            // outbound or DayOfReturn for inbound.
            val outboundLocalTime =
                bookingData?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
            shouldCallOutBound = outboundLocalTime?.let {
                isWithinNextThreeDays(it) || bookingData?.bookingState == BookingState.TravelImminent
            } ?: false

            val inboundLocalTime =
                bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
            shouldCallInBound = inboundLocalTime?.let {
                isWithinNextThreeDays(it) || bookingData?.bookingState == BookingState.DayOfReturn
            } ?: false

            shouldCallOutBoundFlightUpdate = shouldCallOutBound
            shouldCallInBoundFlightUpdate = shouldCallInBound
            return Pair(shouldCallOutBound, shouldCallInBound)
        }
    }


    //function to get latest outbound response either from cache or in-memory

    fun updateUIDataFromLastSuccessOutBound(): LiveFlightUpdateResponseItem? {
        // outboundUiState aliases lastOutboundFlightData, so this returns whatever was last
        // cached, loaded, fetched or cleared for outbound.
        return outboundUiState.value
    }

    //function to get latest inbound response either from cache or in-memory

    fun updateUIDataFromLastSuccessInBound(): LiveFlightUpdateResponseItem? {
        // Inbound alias read; it is null before any report and after clearCachedFlightDataInBound.
        return inboundUiState.value
    }

    //function to get live OutBoundFlight Data response as SharedFlow

    fun getLiveFlightsUpdateOutBoundData(): SharedFlow<Resource<LiveFlightUpdateResponseItem>> =
        liveFlightsUpdateOutBoundFlow

    //function to get live InBoundFlight Data response as SharedFlow

    fun getLiveFlightsUpdateInBoundData(): SharedFlow<Resource<LiveFlightUpdateResponseItem>> =
        liveFlightsUpdateInBoundFlow

    //function to get the number of live flight messages as text
    fun getMessageCount(liveFlightUpdateResponseItem: LiveFlightUpdateResponseItem): String {
        // Returns the count as text, so three messages give "3"; a null or empty list gives an
        // empty string.
        val messages = liveFlightUpdateResponseItem.messages
        return if (!messages.isNullOrEmpty()) {
            messages.size.toString()
        } else {
            ""
        }
    }


    //function to call LiveFlightUpdateAPI using interactor class
    suspend fun getLiveFlightsUpdateData(booking : SingleAppBooking,context: Context?,isOutbound:Boolean)  {
        // The request is built on the caller's thread before the launch. The function then returns
        // at once, and the outcome arrives later on the direction's shared flow, which must
        // already be collected.
        val flightStatusRequest = BookedStateUtils.getFlightDetailsForAPI(booking, isOutbound)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result: LiveFlightUpdateResponse? =
                    homeInteractor.getLiveFlightsUpdateAPI(flightStatusRequest)
                // A null or empty list is emitted as Failure with code 0 and no message, the same
                // as an exception.
                if (result.isNullOrEmpty()) {
                    //service returning empty list.

                    if (isOutbound){
                        liveFlightsUpdateOutBoundFlow.emit(Resource.Failure(0,null))
                    }else{
                        liveFlightsUpdateInBoundFlow.emit(Resource.Failure(0,null))
                    }

                } else {
                    // Only the first item is used. Its status is re-cased by CommonUtility before
                    // it is stored and emitted.
                    val singleResponse = result[0]
                    val capitalizedResponse =  singleResponse.copy(status = CommonUtility.capitalizeFirstLetterFlightStatus(singleResponse.status))
                    // The state flow is updated before the emit, so a collector reacting to
                    // Success can already read the same item through
                    // updateUIDataFromLastSuccessOutBound or updateUIDataFromLastSuccessInBound.
                    if (isOutbound) {
                        lastOutboundFlightData.value = capitalizedResponse
                    }else{
                        lastInboundFlightData.value = capitalizedResponse
                    }
                    if (isOutbound) {
                        liveFlightsUpdateOutBoundFlow.emit(Resource.Success(capitalizedResponse))
                    }else{
                        liveFlightsUpdateInBoundFlow.emit(Resource.Success(capitalizedResponse))
                    }
                    // Persistence needs both a context and a booking reference. It stores
                    // result[0] as returned rather than the re-cased copy, through the overload
                    // that takes the plain reference and the direction flag.
                    context?.let {
                        booking.bookingReference?.let { bookingReference ->
                            SharedPrefUtils.saveFlightData(
                                bookingReference,
                                context,
                                result[0],
                                isOutbound
                            )
                        }
                    }
                }

            } catch (ex: Exception) {
                // Any exception from the request or the mapping ends in a Failure emit with code
                // 0, and the in-memory state keeps its previous value.
                if (isOutbound){
                    liveFlightsUpdateOutBoundFlow.emit(Resource.Failure(0,null))
                }else{
                    liveFlightsUpdateInBoundFlow.emit(Resource.Failure(0,null))
                }
            }
        }

    }


    //function to load cached flight data from shared preferences
    fun loadCachedFlightData(bookingReference: String, context: Context, isOutbound:Boolean) {
        // Reads the key written by cacheFlightDataOutBound or cacheFlightDataInBound, the
        // reference plus "outBound" or "inBound". It overwrites the in-memory value even with
        // null, so a missing entry clears the previous report.
        val flightData : LiveFlightUpdateResponseItem? = if (isOutbound){
            SharedPrefUtils.getFlightData(bookingReference+"outBound", context, isOutbound)
        }else{
            SharedPrefUtils.getFlightData(bookingReference+"inBound", context, isOutbound)
        }
        if (isOutbound){
            lastOutboundFlightData.value = flightData
        }else{
            lastInboundFlightData.value = flightData
        }

    }

    //function to load flight config data
    fun loadLatestBooking(){
       // Runs on the IO dispatcher; every result leaves through postValue or ObservableField.set.
       viewModelScope.launch(Dispatchers.IO) {
           val latestBooking =  bookingProviderRepository?.currentBooking
           val holidayBookingData = latestBooking?.holidayBookingData
           val flightBookingData = latestBooking?.flightBookingData
           isFlightBooking.set(latestBooking?.holidayType == HolidayType.Flight )

           // A live-flight time config of zero or less skips everything below, leaving both
           // change-time LiveData and the flight data unposted.
           val hpbsFlightTime = getHpbsFlightTabLiveFlightTimeConfigUseCase.invoke()
           if (hpbsFlightTime > 0) {
               val flightChangeData : FlightsChangeTime?
               if (latestBooking?.holidayType == HolidayType.Flight) {
                   flightChangeData = getFlightTimeConfigUseCase.invoke(true)
                   flightChangeData.let {
                       flightChangeData.let {
                           _tripFlightChangeData.postValue(flightChangeData)
                           changeFlightTimeLabel.set(flightChangeData?.label)
                       }
                   }
                   withContext(Dispatchers.Main){
                       _flightBookingData.postValue(flightBookingData?.flights)
                   }
               }
               else {
                   flightChangeData = getFlightTimeConfigUseCase.invoke(false)
                   flightChangeData.let {
                       flightChangeData.let {
                           _flightChangeData.postValue(flightChangeData)
                           changeFlightTimeLabel.set(flightChangeData?.label)
                       }
                   }
                   withContext(Dispatchers.Main){
                       _flightSummary.postValue(holidayBookingData?.flightSummary)
                   }
               }
           }
        }

    }




    /**
     * Holds the three-day check outside the instance, so it can be called without a view model.
     */
    companion object {
        //function to get Diff in time from current and departure date time

        fun isWithinNextThreeDays(dateTimeString: String): Boolean {
            // Parses with the pattern in the device's default time zone, so the string is read as
            // device-local wall time.
            val formatter =
                java.text.SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    java.util.Locale.getDefault()
                )
            formatter.timeZone = java.util.TimeZone.getDefault()
            // An unparsable string makes parse throw ParseException, which propagates to the
            // caller.
            val dateTime = formatter.parse(dateTimeString)
            val currentTimeMillis = System.currentTimeMillis()
            return if (dateTime != null) {
                // 259200000 ms is 72 hours, so past times and times more than 72 hours ahead give
                // false. Example: a departure 71 hours ahead gives about 255,600,000 ms and
                // returns true; a departure at the current instant gives 0 and returns false.
                val diff = dateTime.time - currentTimeMillis
                diff > 0 && diff <= 259200000
            } else {
                false
            }
        }
    }

    //Leveraging StateFlow to propagate the UI's state throughout Resource.Success UI state
    private val liveFlightStatusState =
        MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)

    /**
     * These are aliases, not copies: both names refer to the public state flows, so writes through
     * lastOutboundFlightData and lastInboundFlightData are what these return.
     */
    private val outboundUiState: MutableStateFlow<LiveFlightUpdateResponseItem?> = lastOutboundFlightData
    private val inboundUiState: MutableStateFlow<LiveFlightUpdateResponseItem?> = lastInboundFlightData

    /**
     * Read-only view of the config state that loadLiveFlightConfigData fills.
     */
    val liveFlightStatusConfig: StateFlow<Resource<LiveFlightUpdateDataModel>>
        get() = liveFlightStatusState

    /** The booking's latest live reports, outbound then inbound. */
    val flightLiveUpdateBookingReport: Flow<List<LiveFlightUpdateResponseItem?>>
        get() = combine(lastOutboundFlightData, lastInboundFlightData) { outbound, inbound -> listOf(outbound, inbound) }

    /** Handed the inbound report by the flights tab; nothing in the tree says what it changed, so it changes nothing. */
    fun updateSubHomepageToLptm(booking: SingleAppBooking?, inboundReport: LiveFlightUpdateResponseItem) {}

   /**
    * Compares each latest time with its scheduled one independently, and equal times give "On
    * time". Example: scheduled departure 10:00 with latest 09:50 gives "Departed Early"; scheduled
    * arrival 12:00 with latest 12:30 gives "Arrived Late". Any parse error returns "On time" for
    * both.
    */
   fun compareFlightTimes(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?
    ): FlightTimeComparison {


        // Check if any input string is null or blank, return default "On time" message
        if (scheduledDeparture.isNullOrBlank() || latestDeparture.isNullOrBlank() ||
            scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()
        ) {
            return FlightTimeComparison("On time", "On time")
        }

        try {
            // Create a formatter for the date format
            val formatter =
                java.text.SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    java.util.Locale.getDefault()
                )

            // Both sides are parsed in the device's default zone, so the comparison depends only
            // on the wall-clock strings themselves.
            formatter.timeZone = java.util.TimeZone.getDefault()

            val originalDepartureDate = formatter.parse(scheduledDeparture)
            val latestDepartureDate = formatter.parse(latestDeparture)
            val originalArrivalDate = formatter.parse(scheduledArrival)
            val latestArrivalDate = formatter.parse(latestArrival)

            val departureMessage = when {
                latestDepartureDate?.before(originalDepartureDate) == true -> "Departed Early"
                latestDepartureDate?.after(originalDepartureDate) == true -> "Departed Late"
                else -> "On time"
            }
            val arrivalMessage = when {
                latestArrivalDate?.before(originalArrivalDate) == true -> "Arrived Early"
                latestArrivalDate?.after(originalArrivalDate) == true -> "Arrived Late"
                else -> "On time"
            }
            return FlightTimeComparison(departureMessage, arrivalMessage)
        } catch (e: Exception) {
            return FlightTimeComparison("On time", "On time")
        }
    }
    /**
     * Chooses a child-page key from whole days until departure and a stored check-in threshold,
     * default 28. Example: a departure 30 days away gives 30 > 28 and "outside_28_days". At 10
     * days away it gives "checkin_complete" when the outbound status is 3, otherwise
     * "inside_28_days".
     */
    fun getSubHPBSChildPages(bookingData: SingleAppBooking?): String {
        if (bookingData == null) {
            return ""
        }
        val departTimeInMillis = bookingData.departTimeMillis
        // toDays truncates, so 28 days and 23 hours counts as 28 and stays inside. A missing
        // departure time is treated as 0, which gives a large negative count that never exceeds
        // the threshold.
        val dayDiffPreBook = TimeUnit.MILLISECONDS.toDays((departTimeInMillis?:0L) - Date().time).toInt()
        val singleHpbsFlightCheckInTime = SharedPrefUtils.getPref("check_in_time", 28)
        val status = BookingProvider.getOutBoundCheckedInStatus(bookingData)
        //single booking
        when (bookingData.bookingState) {
            BookingState.TravelImminent,
            BookingState.PreDeparture,
            BookingState.InsidePreDeparture -> {
                return if (dayDiffPreBook > singleHpbsFlightCheckInTime) {
                    "outside_28_days"
                } else if(status == 3){
                    "checkin_complete"
                }else{
                    "inside_28_days"
                }
            }
            else -> return "null"
        }

    }
    /**
     * Builds one sentence describing a leg: departure airport, date and time, then arrival
     * airport, date and time. Each part is followed by ", estimated …" only where the live report
     * differs. Requires API 26 for java.time.
     */
    @RequiresApi(26)
    fun getConcatenatedFlightDetails(
        isOutbound: Boolean,
        liveFlightUpdateResponseItem: LiveFlightUpdateResponseItem?,
        bookingData: SingleAppBooking?
    ): String {
        val departureFormatter = IsoDateTimeFormatter.create()
        val dateFormatter = FileErrorHelper.create()
        val timeFormatter = TimeFormatter.create()
        var departureAirport: String
        var arrivalAirportValue: String
        val originalDepartureLocal: LocalDateTime
        val originalArrivalLocal: LocalDateTime
        val originalDuration: String

        // The booking argument only selects the branch. Flight bookings then read the
        // constructor-time trip legs, and other types read the flightSummary LiveData. Either way,
        // the method returns an empty string when a local departure or arrival time is missing.
        if (bookingData?.holidayType == HolidayType.Flight) {
            val bookingTripFlightData = if (isOutbound) {
                outboundTripFlightBooking
            } else {
                inboundTripFlightBooking
            }
            if (bookingTripFlightData?.departureDateTimeLocal == null || bookingTripFlightData.arrivalDateTimeLocal == null ) {
                return ""
            }
            departureAirport = bookingTripFlightData.getDepartureDisplayName() ?: ""
            val terminal = bookingTripFlightData.departureAirport?.terminal
            // Terminals are appended after a space, and only the arrival side is normalised.
            if (!terminal.isNullOrBlank()) {
                departureAirport += " $terminal"
            }
            arrivalAirportValue = bookingTripFlightData.getDestinationDisplayName() ?: ""
            val arrivalTerminal = bookingTripFlightData.arrivalAirport?.terminal
            if (!arrivalTerminal.isNullOrBlank()) {
                arrivalAirportValue += " $arrivalTerminal"
                arrivalAirportValue = FlightTabAccessibilityUtils.normalize(arrivalAirportValue)
            } else {
                arrivalAirportValue = FlightTabAccessibilityUtils.normalize(arrivalAirportValue)
            }
            // An unparsable date-time string makes LocalDateTime.parse throw
            // DateTimeParseException out of this method.
            originalDepartureLocal = LocalDateTime.parse(bookingTripFlightData.departureDateTimeLocal, departureFormatter)
            originalArrivalLocal = LocalDateTime.parse(bookingTripFlightData.arrivalDateTimeLocal, departureFormatter)
            // Duration text, so 2 hours and 35 minutes gives "2h 35m".
            originalDuration = "${bookingTripFlightData.duration?.hr}h ${bookingTripFlightData.duration?.min}m"
        } else {
            val flightSummary = flightSummary.value
            val bookingFlightData = if (isOutbound) flightSummary?.outbound else flightSummary?.inbound
            if (bookingFlightData?.localDepartureDateTime == null || bookingFlightData.localArrivalDateTime == null) {
                return ""
            }
            departureAirport = bookingFlightData.getDepartureDisplayName() ?: ""
            arrivalAirportValue = FlightTabAccessibilityUtils.normalize(bookingFlightData.getDesinationDisplayName())
            originalDepartureLocal = LocalDateTime.parse(bookingFlightData.localDepartureDateTime, departureFormatter)
            originalArrivalLocal = LocalDateTime.parse(bookingFlightData.localArrivalDateTime, departureFormatter)
            originalDuration = "${bookingFlightData.duration?.hours}h ${bookingFlightData.duration?.minutes}m"
        }


        // Latest times are null when the report or the field is absent, which suppresses the
        // matching estimated parts.
        val latestDepartureLocal = liveFlightUpdateResponseItem?.latest?.departureDateTimeLocal?.let {
            LocalDateTime.parse(
                it,
                departureFormatter
            )
        }
        val latestArrivalLocal = liveFlightUpdateResponseItem?.latest?.arrivalDateTimeLocal?.let {
            LocalDateTime.parse(
                it,
                departureFormatter
            )
        }
        // Handle the nullable departureAirportName (add a check for empty value)
        var departureAirportNameLast = liveFlightUpdateResponseItem?.latest?.arrivalAirport?.departureAirportName
        // Goes through the same normalisation as the arrival airport value, so both sides of the
        // comparison below are treated alike.
        departureAirportNameLast = FlightTabAccessibilityUtils.normalize(departureAirportNameLast)
        // Format dates and times only if needed
        val originalDate = originalDepartureLocal.format(dateFormatter)
        val originalTime = originalDepartureLocal.format(timeFormatter)
        val originalArrivalDate = originalArrivalLocal.format(dateFormatter)
        val originalArrivalTime = originalArrivalLocal.format(timeFormatter)

        // Date and time are compared separately. A 30-minute delay on the same day adds only an
        // estimated time; a move past midnight adds both an estimated date and an estimated time.
        val latestDepartureDate = latestDepartureLocal?.takeIf { it.toLocalDate() != originalDepartureLocal.toLocalDate() }
            ?.format(dateFormatter)
        val latestDepartureTime = latestDepartureLocal?.takeIf { it.toLocalTime() != originalDepartureLocal.toLocalTime() }
            ?.format(timeFormatter)
        val latestArrivalDate = latestArrivalLocal?.takeIf { it.toLocalDate() != originalArrivalLocal.toLocalDate() }
            ?.format(dateFormatter)
        val latestArrivalTime = latestArrivalLocal?.takeIf { it.toLocalTime() != originalArrivalLocal.toLocalTime() }
            ?.format(timeFormatter)

        // Build the final string output
        val concatenatedString = buildString {
            append("Leaving $departureAirport, on $originalDate")
            if (latestDepartureDate != null) {
                append(", estimated $latestDepartureDate")
            }
            append(", at $originalTime")
            if (latestDepartureTime != null) {
                append(", estimated $latestDepartureTime")
            }
            append(", Arriving in $arrivalAirportValue")
            // Newlines become spaces and everything from "terminal" onward, in any case, is cut,
            // so "Palma Terminal B" becomes "Palma" before it is compared with the live airport
            // name. An estimated airport is appended only when the two differ.
            var strippedPattern = arrivalAirportValue.replace("\n", " ")
            val terminalRegex = Regex("\\s*terminal.*", RegexOption.IGNORE_CASE)
            val strippedValue = strippedPattern.replace(terminalRegex, "").trim()

            if (!departureAirportNameLast.isNullOrEmpty() && departureAirportNameLast != strippedValue) {
                append(", estimated $departureAirportNameLast")
            }
            append(", on $originalArrivalDate")
            if (latestArrivalDate != null) {
                append(", estimated $latestArrivalDate")
            }
            append(", at $originalArrivalTime")
            if (latestArrivalTime != null) {
                append(", estimated $latestArrivalTime")
            }
            // Duration is added only when the report status is exactly "On time"; a null report
            // never adds it.
            if (liveFlightUpdateResponseItem?.status == "On time") {
                append(" $originalDuration duration")
            }
        }
        return concatenatedString
    }
    /**
     * Pairs scheduled and effective dates and times, where effective means latest, or scheduled
     * when latest is empty, and blanks whatever did not change. Example: scheduled 09:00 and
     * latest 09:30 on the same day give null dates, old time "09:00" and new time "09:30". With
     * latest empty, every pair matches and all eight strings are null.
     */
    fun updateFlightTimeComparison(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?,
        nextInformation: NextInformation?,
        scheduledAirport: String,
        latestAirport: String,
        status: String?,
        isDepartureDateTimeTBC: Boolean,
        isArrivalDateTimeTBC: Boolean,
        ): FlightOldNewDateTimes {
        // Formatter for the date format (yyyy-MM-dd'T'HH:mm:ss)
        val formatter = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
        formatter.timeZone = java.util.TimeZone.getDefault()

        val effectiveDeparture = if (latestDeparture.isNullOrEmpty().not() ) latestDeparture else scheduledDeparture
        val effectiveArrival = if (latestArrival.isNullOrEmpty().not() ) latestArrival else scheduledArrival

        // Empty strings skip parsing and give null; a malformed non-empty string makes parse throw
        // ParseException out of this method.
        val originalDepartureDate = scheduledDeparture?.takeIf { it.isNotEmpty() }?.let { formatter.parse(it) }
        val effectiveDepartureDate = effectiveDeparture?.takeIf { it.isNotEmpty() }?.let { formatter.parse(it) }
        val originalArrivalDate = scheduledArrival?.takeIf { it.isNotEmpty() }?.let { formatter.parse(it) }
        val effectiveArrivalDate = effectiveArrival?.takeIf { it.isNotEmpty() }?.let { formatter.parse(it) }

        val dateFormatter = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        val timeFormatter = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())

        var originalDepartureDateString = originalDepartureDate?.let { dateFormatter.format(it) }
        var latestDepartureDateString = effectiveDepartureDate?.let { dateFormatter.format(it) }
        val originalDepartureTimeString = originalDepartureDate?.let { timeFormatter.format(it) }
        val latestDepartureTimeString = effectiveDepartureDate?.let { timeFormatter.format(it) }

        var originalArrivalDateString = originalArrivalDate?.let { dateFormatter.format(it) }
        var latestArrivalDateString = effectiveArrivalDate?.let { dateFormatter.format(it) }
        val originalArrivalTimeString = originalArrivalDate?.let { timeFormatter.format(it) }
        val latestArrivalTimeString = effectiveArrivalDate?.let { timeFormatter.format(it) }

        // Check if both date and time are equal
        val isDepartureDateSame = originalDepartureDateString == latestDepartureDateString
        val isArrivalDateSame = originalArrivalDateString == latestArrivalDateString
        // Time equality compares full instants, while the time strings below compare HH:mm. So a
        // change of seconds alone makes this flag false yet leaves both time strings null.
        val isDepartureTimeSame = originalDepartureDate?.time == effectiveDepartureDate?.time
        val isArrivalTimeSame = originalArrivalDate?.time == effectiveArrivalDate?.time
        // An empty latest airport counts as the same destination.
        val isSameAirport = if (latestAirport.isEmpty())true else scheduledAirport == latestAirport

        // Only departure delays count: effective minus scheduled must exceed 2,700,000 ms, which
        // is 45 minutes. 09:00 to 09:50 gives true, 09:00 to exactly 09:45 gives false, and an
        // earlier departure gives false.
        val isGreaterThan45Min = originalDepartureDate != null && effectiveDepartureDate != null && (effectiveDepartureDate.time - originalDepartureDate.time > 45 * 60 * 1000)
        val isDateTimeTBC = isDepartureDateTimeTBC || isArrivalDateTimeTBC


        // If date is the same for departure or arrival, set the date to null
        if (isDepartureDateSame) {
            originalDepartureDateString = null
            latestDepartureDateString = null
        }
        if (isArrivalDateSame) {
            originalArrivalDateString = null
            latestArrivalDateString = null
        }

        // If time is the same for departure or arrival, set the time to null
        val originalDepartureTimeStringNew = if (originalDepartureTimeString != latestDepartureTimeString) originalDepartureTimeString else null
        val latestDepartureTimeStringNew = if (originalDepartureTimeString != latestDepartureTimeString) latestDepartureTimeString else null

        val originalArrivalTimeStringNew = if (originalArrivalTimeString != latestArrivalTimeString) originalArrivalTimeString else null
        val latestArrivalTimeStringNew = if (originalArrivalTimeString != latestArrivalTimeString) latestArrivalTimeString else null

        // Return the flight date/time information
        return FlightOldNewDateTimes(
            departureOldDate = originalDepartureDateString,
            departureNewDate = latestDepartureDateString,
            arrivalOldDate = originalArrivalDateString,
            arrivalNewDate = latestArrivalDateString,
            departureOldTime = originalDepartureTimeStringNew,
            departureNewTime = latestDepartureTimeStringNew,
            arrivalOldTime = originalArrivalTimeStringNew,
            arrivalNewTime = latestArrivalTimeStringNew,
            isSameDepartureDate = isDepartureDateSame, // Flag indicating if the departure date is same
            isSameArrivalDate = isArrivalDateSame, // Flag indicating if the arrival date is same
            isSameDepartureTime = isDepartureTimeSame, // Flag indicating if the departure time is same
            isSameArrivalTime = isArrivalTimeSame, // Flag indicating if the arrival time is same
            isDepartureDelayedExtra = isGreaterThan45Min,
            isSameDestination = isSameAirport,
            isTBC = isDateTimeTBC,
            scheduledArrivalTime = originalArrivalTimeString, scheduledDepartureTime = originalDepartureTimeString, status = status
        )
    }

    /**
     * Stores the holiday type in the base class's themeHolidayType.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.value = holidayType
    }

    fun getOutboundCheckInStatus(): Int{
        // Defaults to 1 when the booking, its check-in status or the outbound flight entry is
        // missing.
        return getCurrentHolidayBookingData()?.checkInStatus?.outboundFlight?.checkedIn ?: 1
    }

    /**
     * Returns null when there is no flight booking, inbound leg or passenger list, and false when
     * the passenger list is empty.
     */
    fun getInboundTripCheckingStatus(): Boolean? {
        val flightBookingResponse = getCurrentFlightBookingData()
        val inboundFlightsBookingData = flightBookingResponse?.let { getInboundFlight(it) }
        val passengerList = inboundFlightsBookingData?.passengers

        // Returns true if any passenger is checked in
        return passengerList?.any { it?.checkedIn == true }
    }

    /**
     * Same three-way result as the inbound check, for the outbound leg.
     */
    fun getOutboundTripCheckingStatus(): Boolean? {
        val flightBookingResponse = getCurrentFlightBookingData()

        val outboundFlightsBookingData =  flightBookingResponse?.let { getOutboundFlight(it) }
        val passengerList = outboundFlightsBookingData?.passengers
        // Returns true if any passenger is checked in
        return passengerList?.any { it?.checkedIn == true }
    }

    fun getCheckInAll() : String {
        // Falls back to "AllCheckedIn" when any link in the chain is null.
        return  getCurrentHolidayBookingData()?.checkInStatus?.outboundFlight?.checkedInCode ?: "AllCheckedIn"
    }

}
