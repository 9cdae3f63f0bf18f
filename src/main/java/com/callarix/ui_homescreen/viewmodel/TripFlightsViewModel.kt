/*
 * Exposes flight status and change-window visibility for the outbound and inbound flights of the
 * repository's current booking. Both flights are read once, when the view model is built.
 * loadLatestBooking should run first: on the IO dispatcher it reads the configured status hours,
 * decides whether flight status shows and posts the change-time config. The two change-visibility
 * checks read flightChange.value, so they return false until that post has been applied. The
 * check-in getters instead read the repository's booking again on every call.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class TripFlightsViewModel @Inject constructor(
    private val bookingRepository: BookingProviderRepository,
    private val liveFlightTimeConfigUseCase: GetHpbsFlightTabLiveFlightTimeConfigUseCase,
    private val flightTimeConfigUseCase: GetFlightTimeConfigUseCase
) : BaseViewModel() {

    val flightChange: MutableLiveData<FlightsChangeTime> =
        MutableLiveData<FlightsChangeTime>()

    private val flightsLatestBooking: MutableLiveData<ArrayList<FlightsBookingData>> =
        MutableLiveData<ArrayList<FlightsBookingData>>()

    /**
     * Holds null until loadLatestBooking posts a result, and stays null when the configured hours
     * are zero or less, so observers can tell "not computed" apart from false.
     */
    private val _flightStatusVisible: MutableLiveData<Boolean> = MutableLiveData(null)
    val isFlightStatusVisible: LiveData<Boolean>
        get() = _flightStatusVisible

    private val _flightStatusHrs: MutableLiveData<Int> = MutableLiveData<Int>()
    val flightStatusHrs: LiveData<Int>
        get() = _flightStatusHrs

    override fun handleTheme(holidayType: HolidayType?) {
        System.out.println(holidayType)
    }

    /**
     * Evaluated once at construction, so a booking the repository gets later is not seen here or
     * by the change-visibility checks.
     */
    private val outboundFlight = bookingRepository.currentBooking?.flightBookingData?.getOutboundFlight()

    private val inboundFlight = bookingRepository.currentBooking?.flightBookingData?.getInboundFlight()

    fun loadLatestBooking() {
        viewModelScope.launch(Dispatchers.IO) {
            val flightStatusHrs: Int = liveFlightTimeConfigUseCase().toInt()
            // A zero or negative config skips every post in this block, leaving flightChange and
            // flightStatusHrs at their previous values.
            if (flightStatusHrs > 0) {
                // Example: departure at 18:00 with 24 hours configured gives 18:00 the day before,
                // and status becomes visible once that moment has passed.
                val flightTime = DateTime(
                    DateUtils.convertStringToDate(
                        outboundFlight?.departureDateTimeLocal,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                )
                    .minusHours(flightStatusHrs)
                val flightStatusVisibility = flightTime.isBeforeNow
                _flightStatusVisible.postValue(flightStatusVisibility)

                val flightChangeTime = flightTimeConfigUseCase(true)
                flightChange.postValue(flightChangeTime)
                _flightStatusHrs.postValue(flightStatusHrs)
            }
            viewModelScope.launch(Dispatchers.Main) {
                flightsLatestBooking.postValue(flightsLatestBooking.value)
            }
        }
    }

    /**
     * True while the inbound departure, less the configured change hours, is not yet past.
     */
    fun checkInboundFlightChangeVisibility(): Boolean {
        val hrs = flightChange.value?.inboundChangeFlightTime?.toInt()
        val isChange = hrs?.let {
            val departureDate = DateUtils.convertStringToDate(inboundFlight?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
            DateTime(departureDate).minusHours(it).isBeforeNow
        }
        return isChange?.not() ?: false
    }

    /**
     * Returns true only while now is earlier than outbound departure minus
     * outboundChangeFlightTime hours. With 48 hours configured, a departure 72 hours away gives
     * true and one 24 hours away gives false.
     */
    fun checkOutboundFlightChangeVisibility(): Boolean {
        val hrs = flightChange.value?.outboundChangeFlightTime?.toInt()
        val isChange = hrs?.let {
            val departureDate = DateUtils.convertStringToDate(outboundFlight?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss")
            DateTime(departureDate).minusHours(it).isBeforeNow
        }
        return isChange?.not() ?: false
    }

    /**
     * Reads the repository on every call, unlike the cached outboundFlight and inboundFlight.
     */
    fun getLatestFlightBookingData(): FlightBookingResponse? {
        return bookingRepository.currentBooking?.flightBookingData
    }

    /**
     * Returns null when there is no booking, inbound flight or passenger list, false for an empty
     * list or when nobody is checked in, and true as soon as any passenger is checked in.
     */
    fun getInboundCheckingStatus(): Boolean? {
        getLatestFlightBookingData()?.getInboundFlight()?.passengers?.let {
            if (it.isEmpty()) return false
            it.forEach {
                if (it?.checkedIn == true) return true
            }
            return false
        }
        return null
    }

    /**
     * Same three-way result as the inbound check, for the outbound flight.
     */
    fun getOutboundCheckingStatus(): Boolean? {
        getLatestFlightBookingData()?.getOutboundFlight()?.passengers?.let {
            if (it.isEmpty()) return false
            it.forEach {
                if (it?.checkedIn == true) return true
            }
            return false
        }
        return null
    }

    /**
     * Returns the flight cached at construction, not the repository's current one.
     */
    fun getInboundFlightBooking(): FlightsBookingData? {
        return inboundFlight
    }

    fun getOutboundFlightBooking(): FlightsBookingData? {
        return outboundFlight
    }
}
