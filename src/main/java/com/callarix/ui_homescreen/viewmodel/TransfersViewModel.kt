/*
 * Loads the data behind the transfers screen: airport transfer collection times, the transfers and
 * bus-information feature configuration, bus details for the current booking, and the live
 * transfer tracking status. Each loader starts a coroutine on the IO dispatcher in viewModelScope
 * and posts its result to LiveData or updates a StateFlow, which the screen reads as flows. The
 * live-transfer path needs getLatestData first, because it sets appBooking, and liveTransferData
 * does nothing while that is null. liveTransferData then checks the destination's availability
 * before it requests the booking's status. The date helpers cut ISO-style date-time strings into
 * display parts.
 */
package com.callarix.ui_homescreen.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import com.callarix.ui_homescreen.usecase.BusInformationUseCase
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TransfersViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    private val transfersUseCases: TransfersDataUseCase,
    private val busInformationUseCase: BusInformationUseCase,
    private val hpbsFeatureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    private val featureConfigDataUsecase: FeatureConfigDataUsecase,
) : BaseViewModel() {

    private val logTag = TransfersViewModel::class.java.name
    /**
     * Set only by getLatestData and read only by liveTransferData, so live transfer requests go to
     * whichever booking was loaded last.
     */
    private var appBooking: SingleAppBooking? = null
    var liveTransferAvailableResponse: MutableLiveData<LiveTransferAvailableResponse> = MutableLiveData(null)

    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl

    /**
     * Read once when the view model is built, so a later change of booking does not reach
     * getBusInformationData, which sends this reference.
     */
    var bookingData: SingleAppBooking? = BookingProvider.getCurrentBooking()

    var bookingLiveData = MutableLiveData<BookingData>()

    var transfersConfiguration = MutableLiveData<TransfersConfiguration>()

    val transferData = MutableLiveData<TransfersCollectionTime>()
    /**
     * Emits only when a posted value differs from the previous one by equals, so posting the same
     * collection times twice does not refresh the screen.
     */
    val transfersLiveData: LiveData<TransfersCollectionTime> = transferData.distinctUntilChanged()

    val liveTransferResponse = MutableLiveData<Resource<LiveTransferResponse?>>()

    var busInformationConfiguration = MutableLiveData<BusInformation>()

    /**
     * Stays Loading until getBusInformationData finishes, then holds Success or Failure.
     */
    val busInfoData =
        MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>>(
            Resource.Loading
        )

    // the screen collects these as flows
    val busInformationConfig get() = busInformationConfiguration.asFlow()
    val busInformationResponse: StateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation?>> get() = busInfoData
    val transfersCollectionTime get() = transfersLiveData.asFlow()


    fun checkAndInitiateAirportDataApi(airportCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val transfersCollectionTime =
                transfersUseCases.invoke(airportCode)
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            transferData.postValue(transfersCollectionTime)
        }
    }

    fun getBusInformationAppConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val featureConfigData =
                featureConfigDataUsecase.invoke()
            busInformationConfiguration.postValue(featureConfigData?.busInformation)
        }
    }


    fun getBusInformationData() {
        viewModelScope.launch(Dispatchers.IO) {
            val busInformation =
                busInformationUseCase.invoke(
                    bookingData?.bookingReference
                )
            if (busInformation != null) {
                busInfoData.update { Resource.Success(busInformation) }
            } else {
                // A null result from the use case becomes a Failure with code 0 and no message.
                busInfoData.update { Resource.Failure(0, null) }
            }
        }
    }

    /**
     * Extracts the date part, e.g. from 2023-04-04T00:40:00 to 2023-04-04
     */
    fun getDateFromEros(fromDate: String?): String {
        var formattedDate = ""
        try {
            if (fromDate != null) {
                // A string without "T" splits into one part, so the whole trimmed input is
                // returned, e.g. "2023-04-04" stays "2023-04-04". A null input gives an empty
                // string.
                val date = fromDate.split("T").map { it.trim() }
                formattedDate = date[0]
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.e(logTag, it) }
        }
        return formattedDate
    }

    fun getFeatureConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val featureConfigData =
                hpbsFeatureConfigDataUsecase.invoke()
            transfersConfiguration.postValue(featureConfigData?.transfersConfiguration)
            // Bus-information configuration is requested only after the transfers configuration
            // has been posted, in a separate coroutine.
            getBusInformationAppConfigData()
        }
    }

    fun getLatestData() {
        // A null repository or a missing booking gives null, which is posted as is and also clears
        // appBooking.
        val latestBookingData = bookingProviderRepository?.currentBooking?.holidayBookingData
        bookingLiveData.postValue(latestBookingData)
        appBooking = if (latestBookingData != null) {
            latestBookingData.toSingleAppBookingModel()
        } else {
            null
        }
    }

    fun getTransferAppConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val featureConfigData = hpbsFeatureConfigDataUsecase.invoke()
            transfersConfiguration.postValue(featureConfigData?.transfersConfiguration)
        }
    }

    fun getTransferUrl(): String {
        val holidayBaseUrl = CommonConstants.HOLIDAY_BASE_URL
        val currentBooking = BookingProvider.getCurrentBooking()

        // Trade bookings get the trade holiday-documents path. Direct bookings, and the case with
        // no current booking, get the direct important-documents path.
        return if (currentBooking != null && currentBooking.isTradeBooking) {
            "${holidayBaseUrl}/mmb/trade/holiday-documents"
        } else {
            "${holidayBaseUrl}/mmb/direct/important-documents"
        }
    }

    fun isUserPickupDone(pickUpPoints: List<TransferStop>?, transferResponse: LiveTransferResponse): Boolean {
        var isDone = false
        pickUpPoints ?: return false
        // Only stops whose id matches the response's pickup id are kept. The first match decides
        // the result, and no match gives false.
        val pickUpFiltered =
            pickUpPoints.filter { it.id == transferResponse.pickup?.id }
        isDone =
            pickUpFiltered.firstOrNull()?.serviced == ServicedStatus.TRUE
        return isDone
    }

    fun liveTransferData() {
        // Skipped entirely when there is no booking or it has no destination code.
        appBooking?.destinationCode?.let { airportCode ->
            viewModelScope.launch(Dispatchers.IO) {
                // The status request is made only when the availability check returns true. If the
                // check fails, liveTransferResponse is left unchanged.
                if (getIsLiveTransferAvailableStatusData(airportCode)) {
                    val booking = appBooking
                    // The return date comes from the inbound flight's local departure date-time,
                    // cut to its date part, e.g. "2023-04-11T09:15:00" becomes "2023-04-11".
                    getLiveTransferStatusData(
                        booking?.bookingReference.orEmpty(),
                        airportCode,
                        getDateFromEros(booking?.departDate),
                        getDateFromEros(booking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime),
                    )
                }
            }
        }
    }

    /**
     * Posts the availability response and returns whether live tracking is enabled
     * for the destination; any failure counts as not available.
     */
    private suspend fun getIsLiveTransferAvailableStatusData(destinationCode: String): Boolean {
        // Stays false for an unsuccessful response, a missing body or any exception.
        var isAvailable = false
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
            val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(url, destinationCode)
            if (response.isSuccessful && response.body() != null) {
                val availableResponse = response.body()
                // Posted only for a successful response with a body, so observers keep the
                // previous value otherwise.
                liveTransferAvailableResponse.postValue(availableResponse)
                if (availableResponse != null) {
                    // A null liveTrackingEnabled counts as not enabled.
                    isAvailable = availableResponse.liveTrackingEnabled == true
                }
            }
        } catch (e: Exception) {
            // treated as not available
        }
        return isAvailable
    }

    /**
     * Loads the live transfer status; an unsuccessful response or any error posts a failure.
     */
    private suspend fun getLiveTransferStatusData(
        bookingReference: String,
        destinationCode: String,
        departureDate: String,
        returnDate: String,
    ) {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/booking"
            // As the other callers send it: the booking hash of the upper-case reference, destination and return
            // day, then the destination, reference and return day.
            val response = liveTransferAPIImpl.getLiveTransferStatus(
                Utils.generateMD5HASH(with(Utils) { bookingReference.convertToUppercase() } + destinationCode + returnDate),
                url,
                destinationCode,
                bookingReference,
                returnDate
            )
            if (response.isSuccessful && response.body() != null) {
                val transferStatus = response.body()
                // The service is marked as in service before posting, whatever the server sent for
                // that flag.
                transferStatus?.transferService?.inService = true
                liveTransferResponse.postValue(Resource.Success(transferStatus))
            } else {
                // Failures are posted with code 0 and an empty message, both here and when an
                // exception is caught below.
                liveTransferResponse.postValue(Resource.Failure(0, ""))
            }
        } catch (e: Exception) {
            liveTransferResponse.postValue(Resource.Failure(0, ""))
        }
    }

    /**
     * Theme changes do not affect this screen's data.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        //Do Nothing
    }

    fun trimDate(inputDate: String?): String {
        // "--" is returned for a null input, and also when parsing fails.
        var formattedTime = "--"
        try {
            if (inputDate != null) {
                val list = inputDate.split("T").map { it.trim() }
                // For "2023-04-04T00:40:00" this is "00:40:00", which splits into "00", "40" and
                // "00", giving "00:40". An input without "T" makes this index throw; the exception
                // is logged and "--" is kept.
                val firstIndexString = list[1]
                val timeList = firstIndexString.split(":").map { it.trim() }
                formattedTime = "${timeList.first()}:${timeList[1]}"
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { Log.e(logTag, it) }
        }
        return formattedTime
    }
}
