package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase
import com.callarix.ui_homescreen.usecase.BusInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val busInformationUseCase: BusInformationUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val customerHelperConfigUseCase: GetCustomerHelperConfigUseCase
) : BaseViewModel() {

    private var singleAppBooking: SingleAppBooking? = null

    private lateinit var boardingPassCount: LiveData<String>

    private lateinit var busInformationConfiguration: MutableStateFlow<BusInformation>

    private val bookingDetails: StateFlow<Resource<SingleAppBooking>> = MutableStateFlow(Resource.Idle)

    private val busInfoData: MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>> =
        MutableStateFlow(Resource.Idle)

    private val customerHelperVisit: MutableStateFlow<CustomerHelperVisitData> = MutableStateFlow(
        CustomerHelperVisitData()
    )

    private val customerConfigFlow: MutableStateFlow<CustomerHelper?> = MutableStateFlow(null)

    /**
     * Read-only view of customerConfigFlow, so outside code cannot write the config. Starts as
     * null until getCustomerHelperVisitsConfig completes.
     */
    private val customerConfigData: StateFlow<CustomerHelper?> = customerConfigFlow.asStateFlow()

    private val cachedFlightFlow2: MutableStateFlow<LiveFlightUpdateResponseItem?> =
        MutableStateFlow(null)

    /**
     * Returns the booking last stored by getDepartureDisplayNameFlightStatus, or null before that.
     */
    fun getBookingData(): SingleAppBooking? {
        return singleAppBooking
    }

    fun getBookingDetails(): StateFlow<Resource<SingleAppBooking>> {
        return bookingDetails
    }

    /**
     * Reads straight from the repository. The result is not stored, so the flight-status getters
     * do not see it.
     */
    fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? {
        return bookingProviderRepository.getBookingByBookingReference(bookingReference)
    }

    fun getBusInformationData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The reference comes from the stored booking. Until
            // getDepartureDisplayNameFlightStatus has stored one, the use case is called with a
            // null reference.
            val data = busInformationUseCase.invoke(bookingReference = getBookingData()?.bookingReference)
            when (data) {
                null -> {
                    // A null result is published as Failure with code 0, so observers leave Idle
                    // even when no data comes back.
                    busInfoData.update { Resource.Failure(0, null) }
                }
                else -> {
                    // update is atomic on MutableStateFlow, so writing from the IO dispatcher is
                    // safe for collectors on the main thread.
                    busInfoData.update { Resource.Success(data = data) }
                }
            }
        }
    }

    /**
     * Callers receive the mutable flow itself, so anything they set is seen by every collector of
     * busInfoData.
     */
    fun getBusInfoData(): MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>> {
        return busInfoData
    }

    fun getBusInformationConfiguration(): MutableStateFlow<BusInformation> {
        return busInformationConfiguration
    }

    /**
     * Repository lookup only. The stored booking used by the status getters stays unchanged.
     */
    fun getCurrentBooking(): SingleAppBooking? {
        return bookingProviderRepository.currentBooking
    }

    fun getAllBooking(): ArrayList<SingleAppBooking> {
        return bookingProviderRepository.getAllBooking()
    }

    fun getCurrentBookingState(): String {
        // Uses the stored booking, which may still be null if no booking has been set yet.
        return AnalyticsUtils.getHBPSBookedStatus(getBookingData())
    }

    fun getCustomerHelperVisitsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // Assigned from the IO dispatcher. StateFlow keeps only the latest value, so an
            // earlier result is replaced if this runs again.
            customerConfigFlow.value = customerHelperConfigUseCase.invoke()
        }
    }

    fun getCustomerConfigData(): StateFlow<CustomerHelper?> {
        return customerConfigData
    }

    fun getBoardingPassCount(): LiveData<String> {
        return boardingPassCount
    }

    fun getCachedFlightData(): StateFlow<LiveFlightUpdateResponseItem?> {
        return cachedFlightFlow2
    }

    fun getCustomerHelperVisitData(): StateFlow<CustomerHelperVisitData> {
        // Each call wraps the same state in a new read-only view. All returned flows share one
        // value.
        return customerHelperVisit.asStateFlow()
    }

    fun getDepartureDateFlightStatus(): String {
        // The leg follows bookingState: inbound on DayOfReturn, outbound otherwise. The source
        // follows holidayType: Flight reads flightBookingData, and any other value, including
        // null, reads holidayBookingData.flightSummary.
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        // Parses the local "yyyy-MM-dd'T'HH:mm" timestamp and reformats it as
                        // weekday, day, short month and four-digit year.
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
            else -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
        }
    }

    fun getDepartureDisplayNameFlightStatus(latestBookingData: SingleAppBooking?): String? {
        // Stores the given booking as the one every other flight-status getter reads. This is the
        // only place singleAppBooking is assigned, so call this before the date and time getters.
        // A null argument keeps the previously stored booking.
        latestBookingData?.let {
            singleAppBooking = it
        }
        // DayOfReturn shows the inbound leg. Every other state, and a null booking, falls through
        // to the outbound leg.
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        getBookingData()?.flightBookingData?.getInboundFlight()?.departureDisplayName
                    }
                    else -> {
                        // Holiday display names can hold line breaks, which are flattened to
                        // spaces here. The flight-only branch above returns its name unchanged.
                        getBookingData()?.holidayBookingData?.flightSummary?.inbound?.departureDisplayName?.replace(
                            "\n",
                            " "
                        )
                    }
                }
            }
            else -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        getBookingData()?.flightBookingData?.getOutboundFlight()?.departureDisplayName
                    }
                    else -> {
                        getBookingData()?.holidayBookingData?.flightSummary?.outbound?.departureDisplayName?.replace(
                            "\n",
                            " "
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors getDepartureDateFlightStatus but reads the arrival timestamps of the same leg.
     */
    fun getArrivalDateFlightStatus(): String {
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
            else -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
        }
    }

    fun getArrivalTimeFlightStatus(): String {
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        // Same fields as getArrivalDateFlightStatus, but only the "HH:mm" time is
                        // kept. The date part of the source timestamp is dropped.
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                }
            }
            else -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            value = DateUtils.convertStringToDate(
                                value = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                }
            }
        }
    }
}
