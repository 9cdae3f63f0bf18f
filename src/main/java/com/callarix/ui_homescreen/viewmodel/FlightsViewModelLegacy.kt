/*
 * Backs the flights tab of the home screen from the booking that the repository currently holds.
 * Flight-only bookings are read from flightBookingData, and holiday bookings from the flight
 * summary in holidayBookingData. loadLatestBooking fetches the change-time config and posts it
 * into one of two LiveData, and the change-visibility checks read that data back. Until that post
 * has landed, both checks return false. Boarding pass work and the live flight config load run on
 * the IO dispatcher and publish through LiveData or a StateFlow.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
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
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * The repository and the boarding pass use cases are nullable and reached only through safe calls,
 * so a missing one yields null, false or a default value rather than an exception.
 */
@HiltViewModel
class FlightsViewModelLegacy @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    private val getHpbsFlightTabLiveFlightTimeConfigUseCase: GetHpbsFlightTabLiveFlightTimeConfigUseCase,
    private val getFlightTimeConfigUseCase: GetFlightTimeConfigUseCase,
    private val boardingPassUseCases: BoardingPassUseCases?,
    private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
) : BaseViewModel() {

    private val flightSummaryData = MutableLiveData<FlightSummary>()
    private val _flightChangeData = MutableLiveData<FlightsChangeTime>()
    /**
     * These four properties are read once, when the view model is built, so later changes to
     * currentBooking do not reach them; the getter methods below read the repository afresh.
     */
    private val outboundFlightData = bookingProviderRepository?.currentBooking?.holidayBookingData?.flightSummary?.outbound
    private val inboundFlightData = bookingProviderRepository?.currentBooking?.holidayBookingData?.flightSummary?.inbound
    val outboundTripFlightBooking: FlightsBookingData? = bookingProviderRepository?.currentBooking?.flightBookingData?.let { getOutboundFlight(it) }
    val inboundTripFlightBooking: FlightsBookingData? = bookingProviderRepository?.currentBooking?.flightBookingData?.let { getInboundFlight(it) }
    private val plfManager: PLFManager = PLFManager()
    /**
     * Fed by plfManager; determineBoardingPassCount triggers a recount that arrives here.
     */
    var boardingPassCount: LiveData<String> = plfManager.boardingPassCount
    var boardingPassList = MutableLiveData<BoardingPassData>()
    private val flightBooking = androidx.databinding.ObservableField(false)
    val changeFlightTimeLabel = androidx.databinding.ObservableField("")
    private val _tripFlightChangeData = MutableLiveData<FlightsChangeTime>()
    private val flightBookingList = MutableLiveData<List<FlightsBookingData>>()
    /**
     * Starts as Loading and stays so until loadLiveFlightConfigData sets Success or Failure.
     */
    private val liveFlightStatus = MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)

    val flightChangeData: LiveData<FlightsChangeTime>
        get() = _flightChangeData

    val tripFlightChangeData: LiveData<FlightsChangeTime>
        get() = _tripFlightChangeData

    /**
     * toDays truncates, so 27.9 days left gives 27, and a missing departure time counts from
     * epoch, giving a large negative value; the window size comes from the "check_in_time"
     * preference, defaulting to 28. The first matching case wins, so a checked-in booking 30 days
     * out still reports "outside_28_days" because 30 > 28, while 10 days out with status 3 gives
     * "checkin_complete" and any other status gives "inside_28_days". Other states return the
     * literal string "null", not a null reference.
     */
    fun getSubHPBSChildPages(bookingData: SingleAppBooking?): String {
        if (bookingData == null) return ""
        val toChange = TimeUnit.MILLISECONDS.toDays((bookingData.departTimeMillis ?: 0L).minus(Date().time)).toInt()
        val countOfDay = SharedPrefUtils.getPref("check_in_time", 28)
        val  checkedInStatus = BookingProvider.getOutBoundCheckedInStatus(bookingData)
        return when {
            ((bookingData.bookingState == BookingState.PreDeparture || bookingData.bookingState == BookingState.TravelImminent || bookingData.bookingState == BookingState.InsidePreDeparture) &&
                    (toChange) > countOfDay) -> {
                "outside_28_days"
            }
            ((bookingData.bookingState == BookingState.InsidePreDeparture ||
                    bookingData.bookingState == BookingState.PreDeparture ||
                    bookingData.bookingState == BookingState.TravelImminent) && (checkedInStatus == 3)) ->{
                "checkin_complete"
            }
            ((bookingData.bookingState == BookingState.PreDeparture || bookingData.bookingState == BookingState.TravelImminent ||
                bookingData.bookingState == BookingState.InsidePreDeparture) &&
                ((toChange) <= countOfDay)) -> {
                "inside_28_days"
            }
            else -> {
                "null"
            }
        }
    }
    /**
     * Pushes the theme straight into the base class holder without any mapping.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.value = holidayType
    }
    /**
     * True only when change-time data has been posted and the departure minus the configured hours
     * is still ahead. For example, departure in 48 hours with 24 change hours puts the cutoff 24
     * hours from now, which is not before now, so the result is true. With 60 change hours the
     * cutoff has passed and the result is false. Missing hours make the let yield null, and null
     * == false is false.
     */
    fun checkOutboundFlightChangeVisibility(): Boolean {
        var data = false
        val myNatTheme = bookingProviderRepository?.currentBooking?.holidayType
        // A null holiday type also takes this holiday-summary branch; only HolidayType.Flight uses
        // the trip booking data.
        if (myNatTheme != HolidayType.Flight) {
            flightChangeData.value?.let { flight ->
                data = flight.outboundChangeFlightTime?.toInt()?.let { hours ->
                    org.joda.time.DateTime(
                        DateUtils.convertStringToDate(
                            outboundFlightData?.localDepartureDateTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).minusHours(hours).isBeforeNow
                } == false
            }
        } else {
            tripFlightChangeData.value?.let { flight ->
                data = flight.outboundChangeFlightTime?.toInt()?.let { hours ->
                    org.joda.time.DateTime(
                        DateUtils.convertStringToDate(
                            outboundTripFlightBooking?.departureDateTimeLocal,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ).minusHours(hours).isBeforeNow
                } == false
            }
        }
        return data
    }
    /**
     * Same rule as the outbound check, applied to the inbound leg and its own change-hours value.
     */
    fun checkInboundFlightChangeVisibility(): Boolean {
        var data = false
        val myNatTheme = bookingProviderRepository?.currentBooking?.holidayType
        if (myNatTheme != HolidayType.Flight) {
            flightChangeData.value?.let { flight ->
                data =
                    flight.inboundChangeFlightTime?.toInt()?.let { hours ->
                        org.joda.time.DateTime(
                            DateUtils.convertStringToDate(
                                inboundFlightData?.localDepartureDateTime,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).minusHours(hours).isBeforeNow
                    } == false
            }
        } else {
            tripFlightChangeData.value?.let { flight ->
                data =
                    flight.inboundChangeFlightTime?.toInt()?.let { hours ->
                        org.joda.time.DateTime(
                            DateUtils.convertStringToDate(
                                inboundTripFlightBooking?.departureDateTimeLocal,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        ).minusHours(hours).isBeforeNow
                    } == false
            }
        }
        return data
    }
    /**
     * The count lands in boardingPassCount, not in a return value; the third argument is always
     * false here.
     */
    fun determineBoardingPassCount(forCurrentBooking: Boolean, currentBookingRef: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            plfManager.calculateBoardingPassCount(forCurrentBooking, currentBookingRef, false)
        }
    }
    /**
     * postValue is used because this runs off the main thread; a null use case posts null.
     */
    fun getBoardingPassListData(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val tempList = boardingPassUseCases?.getBoardingPassByBookingRefUseCase?.invoke(bookingReference)
            boardingPassList.postValue(tempList)
        }
    }
    val isFlightBooking: androidx.databinding.ObservableField<Boolean>
        get() {
            return flightBooking
        }

    /**
     * Falls back to "AllCheckedIn" whenever any link in the holiday check-in chain is null.
     */
    val checkInAll: String
        get() {
            return getCurrentHolidayBookingData()?.checkInStatus?.outboundFlight?.checkedInCode ?: "AllCheckedIn"
        }

    /**
     * This must run before the change-visibility checks can return true, since it is the only
     * writer of the two change-time LiveData.
     */
    fun loadLatestBooking() {
        viewModelScope.launch(Dispatchers.IO) {
            val bookingData = bookingProviderRepository?.currentBooking
            val holidayBookingData = bookingData?.holidayBookingData
            val flightBookingData = bookingData?.flightBookingData
            // Set before the config check, so the flag is updated even when the method stops
            // early.
            isFlightBooking.set(bookingData?.holidayType == HolidayType.Flight)
            val flightTime = getHpbsFlightTabLiveFlightTimeConfigUseCase.invoke().toInt()
            // A non-positive tab time ends the load here, so the label, change data and flight
            // lists stay unset.
            if (flightTime <= 0) return@launch
            if (bookingData?.holidayType == HolidayType.Flight) {
                // The boolean picks the config for flight-only trips (true) or holiday flights
                // (false); the result goes to the matching LiveData.
                val flightTimeData = getFlightTimeConfigUseCase.invoke(true)
                _tripFlightChangeData.postValue(flightTimeData)
                changeFlightTimeLabel.set(flightTimeData?.label)
                withContext(Dispatchers.Main) {
                    flightBookingList.postValue(flightBookingData?.flights)
                }
            } else {
                val flightTimeData = getFlightTimeConfigUseCase.invoke(false)
                _flightChangeData.postValue(flightTimeData)
                changeFlightTimeLabel.set(flightTimeData?.label)
                withContext(Dispatchers.Main) {
                    flightSummaryData.postValue(
                        holidayBookingData?.flightSummary
                    )
                }
            }
        }
    }
    /**
     * Defaults to 1 when holiday data or outbound check-in status is missing.
     */
    fun getOutboundCheckInStatus(): Int {
        return getCurrentHolidayBookingData()?.checkInStatus?.outboundFlight?.checkedIn ?: 1
    }
    /**
     * Null when there is no flight booking, inbound flight or passenger list. Otherwise true if
     * any passenger is checked in, with null passengers counted as not checked in.
     */
    fun getInboundTripCheckingStatus(): Boolean? {
        return getCurrentFlightBookingData()?.let {
            getInboundFlight(it)
        }?.passengers?.any { it?.checkedIn == true }
    }
    /**
     * Outbound counterpart of the inbound check, with the same null and any-passenger rules.
     */
    fun getOutboundTripCheckingStatus(): Boolean? {
        return getCurrentFlightBookingData()?.let {
            getOutboundFlight(it)
        }?.passengers?.any { it?.checkedIn == true }
    }

    fun getFlightBookingData(): LiveData<List<FlightsBookingData>> {
        return flightBookingList
    }
    fun getFlightSummary(): LiveData<FlightSummary> {
        return flightSummaryData
    }
    /**
     * Reads the repository on every call, unlike the fields captured at construction.
     */
    fun getCurrentFlightBookingData(): FlightBookingResponse? {
        return bookingProviderRepository?.currentBooking?.flightBookingData
    }
    fun getCurrentHolidayBookingData(): BookingData? {
        return bookingProviderRepository?.currentBooking?.holidayBookingData
    }
    /**
     * A null config and a thrown exception both become Failure(0, "Data not found"), so collectors
     * cannot tell them apart.
     */
    fun loadLiveFlightConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val liveFlightConfig =  getLiveFlightUpdateConfigUseCase.invoke()
                if (liveFlightConfig != null) {
                    liveFlightStatus.value = Resource.Success(liveFlightConfig)
                }else{
                    liveFlightStatus.value = Resource.Failure(0,"Data not found")
                }
            }catch (e:CancellationException){
                throw e
            }catch (e:Exception){
                liveFlightStatus.value = Resource.Failure(0,"Data not found")
            }

        }
    }

    /**
     * Exposes the mutable flow under its read-only StateFlow type, so callers cannot set it.
     */
    fun getLiveFlightStatusConfig(): StateFlow<Resource<LiveFlightUpdateDataModel>> {
        return liveFlightStatus
    }

    /** The holiday screen's read (written from its call): each loaded config. */
    val liveFlightUpdateData: Flow<LiveFlightUpdateDataModel>
        get() = liveFlightStatus.mapNotNull { (it as? Resource.Success)?.response }

}
