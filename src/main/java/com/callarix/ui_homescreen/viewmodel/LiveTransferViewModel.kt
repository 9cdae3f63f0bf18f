/*
 * Tracks live airport-transfer buses for the current booking and exposes the results to the home
 * screen as flows and Compose state. fetchLiveTransferData first asks whether live tracking is
 * enabled for the destination. Only if it is does it build a transfer hash from the booking and
 * request the transfer status, and that result goes out on liveTransferAPISuccess. Collection
 * times and feature configuration are loaded separately into their own state flows. The remaining
 * helpers are pure checks on transfer stops that the UI calls with data it already holds. All
 * booking reads go through currentBooking, which is copied from the repository once and refreshed
 * only by updateCurrentBooking.
 */
package com.callarix.ui_homescreen.viewmodel

import android.text.format.DateFormat
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LiveTransferViewModel @Inject constructor(
    private val featureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    private val transfersDataUsecase: TransfersDataUseCase,
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {
    /**
     * Lateinit and used only by the two private request methods, so it must be set before
     * fetchLiveTransferData runs.
     */
    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl
    var transfersConfiguration = MutableStateFlow<TransfersConfiguration?>(null)
    /**
     * A snapshot taken when the view model is built, so later repository changes are not seen
     * until updateCurrentBooking re-reads it.
     */
    var currentBooking = bookingProviderRepository.currentBooking
        private set
    /**
     * Pass-through accessor: reads and writes here, and through bookingData below, all land on
     * currentBooking.
     */
    private var mBookingData
        get() = currentBooking
        set(value) {
            currentBooking = value
        }
    val liveTransferAnalyticsData: State<LiveTransferAnalyticsData> =
        mutableStateOf(LiveTransferAnalyticsData())
    private val _transfersData = MutableStateFlow<Resource<TransfersCollectionTime>>(Resource.Loading)
    val transfersData: StateFlow<Resource<TransfersCollectionTime>>
        get() = _transfersData
    /**
     * The public getter below returns this same MutableStateFlow, so callers receive a mutable
     * flow rather than a read-only view.
     */
    val _liveTransferAvailableResponse = MutableStateFlow<LiveTransferAvailableResponse?>(null)
    val liveTransferAvailableResponse
        get() = _liveTransferAvailableResponse
    /**
     * Built with no replay, so a result emitted while no collector is active is not delivered to a
     * later collector.
     */
    val liveTransferAPISuccess = MutableSharedFlow<Resource<LiveTransferResponse>>()

    /** Whether the live transfer status dialog is shown. */
    val liveTransferDialog = MutableStateFlow(false)

    fun setLiveTransferDialog(show: Boolean) {
        liveTransferDialog.value = show
    }

    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Returns true only for a successful response whose body has liveTrackingEnabled set to true.
     * Every successful body is also published to _liveTransferAvailableResponse, whatever that
     * flag holds. Any thrown exception yields false.
     */
    private suspend fun getLiveTransferAvailableStatusData(destinationCode: String): Boolean {
        return try {
            val apiUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
            val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(
                apiUrl,
                destinationCode
            )
            if (response.isSuccessful && response.body() != null) {
                _liveTransferAvailableResponse.emit(response.body())
                response.body()?.liveTrackingEnabled == true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Emits exactly one result per call: Success with the response body, or Failure(0, "") when
     * the response is unsuccessful, has no body, or the call throws.
     */
    private suspend fun getLiveTransferStatusData(
        transferHash: String,
        destinationCode: String,
        bookingNumber: String,
        departureDate: String
    ) {
        try {
            val apiUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/booking"
            val response = liveTransferAPIImpl.getLiveTransferStatus(
                transferHash,
                apiUrl,
                destinationCode,
                bookingNumber,
                departureDate
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.apply {
                    // Marks the transfer as in service before the body is emitted. If
                    // transferService is null, nothing is set.
                    transferService?.inService = true
                }
                liveTransferAPISuccess.emit(Resource.Success(response.body()!!))
            } else {
                liveTransferAPISuccess.emit(Resource.Failure(0, ""))
            }
        } catch (e: Exception) {
            liveTransferAPISuccess.emit(Resource.Failure(0, ""))
        }
    }

    /**
     * Emits nothing at all when tracking is unavailable, or when the destination code, booking
     * reference or inbound departure date is missing. Collectors therefore cannot tell a skipped
     * fetch from one that is still pending.
     */
    fun fetchLiveTransferData(destinationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val getAvailableData = getLiveTransferAvailableStatusData(destinationCode)
                if (getAvailableData) {
                    var departureDate: String? = null
                    // Flight-only bookings take the inbound flight from flightBookingData, while
                    // other holiday types read the package's inbound flight summary. Both cases
                    // strip the time so that only the date goes into the hash and the request.
                    if (bookingData?.holidayType == HolidayType.Flight) {
                        departureDate = bookingData?.flightBookingData?.let { getInboundFlight(it) }?.departureDateTimeLocal?.let { DateUtils.getDepartureDateWithoutTime(it) }
                    } else {
                        departureDate = bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime?.let {
                            DateUtils.getDepartureDateWithoutTime(it)
                        }
                    }
                    val bookingDestinationCode = bookingData?.destinationCode
                    val bookingNumber = bookingData?.bookingReference
                    if (bookingDestinationCode != null && bookingNumber != null && departureDate != null) {
                        // Hash of upper-cased booking reference, destination and departure date identifies the transfer
                        val transferHash = Utils.generateMD5HASH(
                            with(Utils) { bookingNumber.convertToUppercase() }  +
                                bookingDestinationCode +
                                departureDate
                        )
                        getLiveTransferStatusData(
                            transferHash,
                            bookingDestinationCode,
                            bookingNumber,
                            departureDate
                        )
                    }
                }
            } catch (e: Exception) {
                // Reached only for exceptions outside the two request methods, since both of those
                // catch their own errors.
                liveTransferAPISuccess.emit(Resource.Failure(0, ""))
            }
        }
    }

    fun getFeatureConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result leaves transfersConfiguration at null rather than throwing.
            val configAndroid = featureConfigDataUsecase.invoke()
            transfersConfiguration.value = configAndroid?.transfersConfiguration
        }
    }

    /**
     * A null booking passes a null reference to the use case.
     */
    fun getTransferErosData(booking: SingleAppBooking?) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookingId = booking?.bookingReference
            val response = transfersDataUsecase.invoke(bookingId)
            response?.let {
                if (it.errors.isEmpty()) {
                    // Success requires no errors, at least one collection time, and a non-empty
                    // from time, to time and meeting point on the first entry. Every other
                    // outcome, including a null response, becomes Failure(0, null).
                    if (it.collectionTimes.isNotEmpty() && (it.collectionTimes.first().collectionTimeFrom.isNotEmpty()) &&
                        it.collectionTimes.first().collectionTimeTo.isNotEmpty() && (it.collectionTimes.first().meetingPoint.isNotEmpty())
                    ) {
                        _transfersData.update { _ -> Resource.Success(it) }
                    } else {
                        _transfersData.update { Resource.Failure(0, null) }
                    }
                } else {
                    _transfersData.update { Resource.Failure(0, null) }
                }
            } ?: run {
                _transfersData.update { Resource.Failure(0, null) }
            }
        }
    }

    fun isBusAtCurrentPickup(pickUp: TransferStop): Boolean {
        return try {
            // Formatting the current time with the same pattern and parsing it back drops
            // milliseconds, so both dates compare at whole-second precision.
            val currentTime = DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", Calendar.getInstance()).toString()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val date1: Date? = pickUp.actualArrivalTime?.let { dateFormat.parse(it) }
            val date2: Date? = dateFormat.parse(currentTime)

            if (date1 != null && date2 != null) {
                val differenceInMillis = abs(date2.time - date1.time)
                // The window extends one minute either side of the arrival time. For example, with
                // an arrival at 10:00:00, a current time of 10:00:45 gives 45000 ms and returns
                // true, while 10:01:01 gives 61000 ms and returns false. A null or unparsable
                // arrival time also returns false.
                differenceInMillis <= (60 * 1000)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun isUserPickupDone(
        pickUpPoints: List<TransferStop>?,
        transferResponse: LiveTransferResponse
    ): Boolean {
        if (pickUpPoints == null) {
            return false
        }
        // Uses the first stop whose id matches the response's pickup. If no stop matches, the
        // result is false.
        val firstUserPickup = pickUpPoints.firstOrNull { it.id == transferResponse.pickup?.id }
        return firstUserPickup?.serviced == ServicedStatus.TRUE
    }

    fun updateCurrentBooking() {
        currentBooking = bookingProviderRepository.currentBooking
    }

    var bookingData get() = mBookingData
        set(value) {
            mBookingData = value
        }

    /**
     * Throws IllegalArgumentException for a null or empty list and for an id that is not in it.
     * The list always starts with the first stop and ends with the last, wrapped around the chosen
     * section. For example, with stops A, B, C, D and id of C: no hiding gives A A B C D D; hiding
     * earlier gives A C D D; hiding later gives A A B C D; hiding both gives A C D.
     */
    fun updatePickUpPointsList(pickUpPoints: List<TransferStop>?, id: Int, hideEarlierStops : Boolean, hideLaterStops : Boolean): Pair<List<TransferStop>, Int> {
        if (pickUpPoints.isNullOrEmpty()) {
            throw IllegalArgumentException("PickUpPoints cannot be null or empty")
        }
        val index = pickUpPoints.indexOfFirst { it.id == id }
        require(index != -1) { "" }
        val updatedList = mutableListOf<TransferStop>()
        updatedList.add(pickUpPoints.first())
        updatedList.apply {
            when (true) {
                (!hideEarlierStops && !hideLaterStops) -> {
                    addAll(pickUpPoints)
                }
                (hideEarlierStops && !hideLaterStops) -> {
                    addAll(pickUpPoints.subList(index, pickUpPoints.size))
                }
                (!hideEarlierStops && hideLaterStops) -> {
                    addAll(pickUpPoints.subList(0, index + 1))
                }
                (hideEarlierStops && hideLaterStops) -> {
                    add(pickUpPoints[index])
                }
                else -> {
                    error("Unexpected case in when statement")
                }
            }
        }

        updatedList.add(pickUpPoints.last())

        // The id is returned unchanged alongside the list.
        return Pair(updatedList, id)
    }
}
