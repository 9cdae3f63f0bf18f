/*
 * Backs the boarding pass screens. It loads a booking's passes, booking data and flight data
 * through BoardingPassUseCases on background dispatchers, then publishes each result in a LiveData
 * field that the UI observes. It can save passes as PNG files for offline use and raises a retry
 * signal when any download returns nothing. For wallets, it checks Samsung Wallet availability,
 * requests wallet data for one passenger or a group, and posts success or failure to
 * walletResponse. Group requests need getMultiBPHash before getMultiBPResponse, and getPLFStatus
 * works on whatever boardingPassList holds at that moment.
 */
package com.callarix.ui_boardingpass.viewmodel

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_common_models.GoogleSamsungWalletConfig
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import com.callarix.ui_boardingpass.datasource.BookingInteractor
import com.callarix.ui_boardingpass.datasource.repo.Resource
import com.callarix.ui_boardingpass.model.BookingDataPassengerName
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.usecase.FeatureConfigDataUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.saveMealPdf

@HiltViewModel
class BoardingPassViewModel @Inject constructor(
    val boardingPassUseCases: BoardingPassUseCases,
    private val featureConfigDataUseCase: FeatureConfigDataUsecase,
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    /**
     * Field-injected after the constructor runs, so it cannot be used in the constructor or in
     * property initializers.
     */
    @Inject
    lateinit var boardingPassInteractor: BoardingPassInteractor

    @Inject
    lateinit var bookingInteractor: BookingInteractor

    /**
     * Filled by getBoardingPassListData and read back by getPLFStatus.
     */
    var boardingPassList = MutableLiveData<BoardingPassData>()
    var bookingData = MutableLiveData<BookingData>()
    var flightBookingData = MutableLiveData<FlightBookingResponse>()

    override fun handleTheme(holidayType: HolidayType?) {
    }

    fun downloadPassesOffline(
        cacheFile: File,
        passengers: BoardingPassPassengers?,
        flightId: String?
    ) {
        // A null passenger collection returns before any coroutine starts, so no meal PDF,
        // downloaded pass or showRetryDialog value is produced.
        if (passengers == null) return
        // Set by any IO child whose pass request returned null; it is read only after joinAll, so
        // the retry decision sees every child's outcome.
        var isAny = false
        viewModelScope.launch(Dispatchers.IO) {
            // The meal PDF is saved in its own coroutine, separate from the pass downloads, and
            // showRetryDialog does not wait for it.
            saveMealPdf(this@BoardingPassViewModel, passengers, cacheFile, flightId)
        }
        viewModelScope.launch {
            val jobs = ArrayList<Job>()
            passengers.forEach {
                jobs.add(
                    launch(Dispatchers.IO) {
                        val response = boardingPassUseCases.getPassesUseCase.invoke(it.passPng)
                        response?.let { inputStream ->
                            val name = "${Utils.getCleanPassengerName(flightId)}${
                                Utils.getCleanPassengerName(it.firstName)
                            }${Utils.getCleanPassengerName(it.lastName)}.png"
                            // If Utils.getCleanPassengerName leaves its inputs unchanged, flightId
                            // "LS123", first name "Ann" and last name "Lee" give "LS123AnnLee.png"
                            // under cacheFile. Only a write that reports success refreshes the
                            // cache time and posts the passenger.
                            val isSaved = Jet2FileUtils.savePdfToFile(inputStream, File(cacheFile, name))
                            if (isSaved) {
                                SharedPrefUtils.putPref(
                                    "boarding_pass_cache_time",
                                    System.currentTimeMillis()
                                )
                                downloadedPass.postValue(it)
                            }
                        } ?: run {
                            // Only a null stream marks the retry flag; a stream whose save returns
                            // false posts nothing and does not ask for a retry.
                            isAny = true
                        }
                    }
                )
            }
            jobs.joinAll()
            // Posts false when every request returned a stream, so observers get a value on each
            // completed call.
            showRetryDialog.postValue(isAny)
        }
    }

    /**
     * Shared by single-passenger and group wallet requests; observers see the latest outcome of
     * either.
     */
    val walletResponse: MutableLiveData<Resource<WalletBPAPIResponse>> = MutableLiveData()
    val downloadedPass = MutableLiveData<BoardingPassPassenger>()
    private val _showProgress = MutableLiveData(false)
    val showProgress: LiveData<Boolean> get() = _showProgress
    val showRetryDialog = SingleLiveEvent<Boolean>()
    var googleSamsungWalletConfig: MutableLiveData<GoogleSamsungWalletConfig> = MutableLiveData()
    /**
     * Pairs the index given to getPLFStatus with its result, so the UI can tell which item the
     * update belongs to.
     */
    private val _dataUpdater = MutableLiveData<DataUpdater>()
    val dataUpdater: LiveData<DataUpdater> get() = _dataUpdater
    val coverDownload: LiveData<Boolean> = MutableLiveData(false)

    fun fetchCanUseSamsungWalletApi() {
        viewModelScope.launch {
                try {
            val samsungWalletSupportAPIResponse =
                boardingPassUseCases.getSamsungWalletUseCases.invoke("WALLET", Build.MODEL, "GB")
            // A null response or a false or null availability stores false; an exception leaves
            // the stored flag as it was.
            if (samsungWalletSupportAPIResponse?.available == true)
                SharedPrefUtils.putPref("isSamsungWalletAvailable", true)
             else
                SharedPrefUtils.putPref("isSamsungWalletAvailable", false)
        }
        catch (e: Exception) {
            Log.e("tag", e.message, e)
        }
        }
    }

    fun getFeatureConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            googleSamsungWalletConfig.postValue(featureConfigDataUseCase.invoke().googleSamsungWalletConfig)
        }
    }

    fun getBoardingPassListData(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            boardingPassList.postValue(boardingPassUseCases.getBoardingPassByBookingRefUseCase.invoke(bookingReference))
        }
    }

    fun getBookingDataByBookingRef(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingData.postValue(boardingPassUseCases.getBookingDataByBookingRefUseCase.invoke(bookingReference))
        }
    }

    fun getFlightBookingDataByBookingRef(bookingReference: String) {
        viewModelScope.launch(Dispatchers.IO) {
            flightBookingData.postValue(
                boardingPassUseCases.getFlightBookingDataByBookingRefUseCase.invoke(
                    bookingReference
                )
            )
        }
    }

    suspend fun getHolidayPassengerNameFromBookingData(
        passengers: ArrayList<BoardingPassPassenger>,
        bookingReference: String
    ): ArrayList<BookingDataPassengerName>? {
        // Runs the lookup on the Default dispatcher and suspends the caller until the use case
        // returns its list or null.
        return withContext(Dispatchers.Default) {
            boardingPassUseCases.getHolidayPassengerNameFromBookingDataUseCase.invoke(
                passengers,
                bookingReference
            )
        }
    }

    suspend fun getFlightPassengerNameFromBookingData(
        flightId: String,
        passengers: ArrayList<BoardingPassPassenger>,
        bookingReference: String
    ): ArrayList<BoardingPassPassenger>? {
        return withContext(Dispatchers.Default) {
            boardingPassUseCases.getFlightPassengerNameFromBookingDataUseCase.invoke(
                flightId,
                passengers,
                bookingReference
            )
        }
    }

    fun getJWTForWallet(
        header: String, productPersonId: String,
        pnr: String, surName: String, isGoogleWallet: Boolean?
    ) {
        viewModelScope.launch {
                try {
            val response =
                boardingPassUseCases.getWalletBPUseCases.invoke(
                    header,
                    productPersonId,
                    pnr,
                    surName,
                    isGoogleWallet
                )
                    // Success needs both a response and code 200. A null response posts Failure
                    // with a null code, and an exception posts nothing, so observers keep the
                    // previous value.
                    if (response != null && response.responseCode == 200)
                        walletResponse.postValue(Resource.Success(response))
                    else
                        walletResponse.postValue(Resource.Failure(response?.responseCode, null))
                } catch (e: Exception) {
                    Log.e("tag", e.message, e)
                }
        }
    }

    /**
     * Set by getMultiBPHash and sent by getMultiBPResponse. If the hash was never computed,
     * toString() sends the text "null".
     */
    private var multiBPHash: String? = null
    fun getMultiBPHash(passengers: BoardingPassPassengers?) {
        val boardingPassRequest = getBoardingPassListRequests(passengers)
        // Sorting by pnr, then surname, then person id makes the text the same whatever order the
        // passengers arrive in.
        val query = boardingPassRequest
            .sortedWith(
                compareBy(
                    { it.pnr },
                    { it.surname },
                    { it.productPersonId })
            ).joinToString(transform = { "(${it.productPersonId}, ${it.surname}, ${it.pnr})" })
        // Two requests (12, Smith, ABC) and (7, Jones, ABD) join as "(12, Smith, ABC), (7, Jones,
        // ABD)". Removing every ", " leaves "(12SmithABC)(7JonesABD)", and Utils.generateMD5HASH
        // is applied to that text.
        multiBPHash = Utils.generateMD5HASH(query.replace(", ", ""))
    }

    fun getMultiBPResponse(passengers: BoardingPassPassengers?, isGoogleWalletClick: Boolean) {
        viewModelScope.launch {
                try {
            // The request list is rebuilt here from passengers, so it matches the stored hash only
            // when the same passengers were given to getMultiBPHash.
            val boardingPassRequest = getBoardingPassListRequests(passengers)
            val response =
                boardingPassUseCases.getWalletMultiBPUseCases.invoke(
                    multiBPHash.toString(),
                    boardingPassRequest,
                    isGoogleWalletClick
                )
                    // Follows the same outcome rule as getJWTForWallet: success only for a
                    // non-null response with code 200.
                    if (response != null && response.responseCode == 200)
                        walletResponse.postValue(Resource.Success(response))
                    else
                        walletResponse.postValue(Resource.Failure(response?.responseCode, null))
                } catch (e: Exception) {
                    Log.e("tag", e.message, e)
                }
        }
    }

    fun getPageTitle(isOutbound: Boolean): String {
        return if (isOutbound)
            "going_out_passes"
        else "coming_back_passes"
    }

    fun getBookingType(bookingRef: String?): String {
        val bookingData = bookingProviderRepository.getBookingByBookingReference(bookingRef)
        // Any other type, including a missing booking, gives the text "null", not a null
        // reference.
        return when (bookingData?.bookingType) {
            "group" -> "group_booking"
            "split" -> "split_booking"
            else -> "null"
        }
    }

    fun getPLFStatus(index: Int) {
        // Progress is shown before the coroutine starts and hidden after the use case returns,
        // whether or not a result was posted.
        _showProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Uses whatever boardingPassList holds when this runs, which is null before
            // getBoardingPassListData has posted.
            boardingPassUseCases.getPLFStatusUseCase.invoke(boardingPassList.value)?.let {
                _dataUpdater.postValue(DataUpdater(index, it))
            }
            _showProgress.postValue(false)
        }
    }

    fun getPnr(bookingRef: String?): String? {
        // Both lookups make the same call with the same reference, so they yield the same booking.
        val singleAppBooking = BookingProvider.getBookingByBookingReference(bookingRef)
        val BEBooking = BookingProvider.getBookingByBookingReference(bookingRef)
        if (BEBooking?.holidayType == HolidayType.Flight) {
            // DayOfReturn selects the inbound leg; every other state, including a null booking,
            // uses the outbound leg.
            val pass = if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                singleAppBooking?.flightBookingData?.getInboundFlight()
            } else {
                singleAppBooking?.flightBookingData?.getOutboundFlight()
            }
            // The return inside forEach exits getPnr on the first passenger, so the result is that
            // passenger's reference even when it is null. An empty or missing list falls through
            // to null.
            pass?.passengers?.forEach { return it?.passengerNameReference }
        } else {
            // Non-flight bookings take the leg from the holiday flight summary instead, with the
            // same inbound and outbound rule.
            val pas = if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound
            } else {
                singleAppBooking?.holidayBookingData?.flightSummary?.outbound
            }
            pas?.flightDataPassengerList?.forEach { return it.passengerNameReference }
        }
        return null
    }

    // Passengers whose pass link lacks a reference, surname or numeric person id are skipped
    private fun getBoardingPassListRequests(passengersList: BoardingPassPassengers?): List<BoardingPassRequest> {
        // A null collection gives an empty list, so callers never receive null.
        return passengersList?.mapNotNull {
            val uri = Uri.parse(it.passPng)
            // The value must parse as a single Int; a value such as "12,13" gives null and drops
            // that passenger.
            val productPersonId = uri.getQueryParameter("productPersonIds")?.toIntOrNull()
            val surname = uri.getQueryParameter("surname")
            val reference = uri.getQueryParameter("reference")
            if (reference != null && surname != null && productPersonId != null)
                BoardingPassRequest(reference, surname, productPersonId)
            else null
        } ?: emptyList()
    }

    /**
     * Unlike getBoardingPassListRequests, this returns the values as raw text in the order id,
     * surname, reference, with any missing parameter as null and no numeric check.
     */
    fun getProductPersonIdSurname(passenger: BoardingPassPassenger?): Triple<String?, String?, String?> {
        val uri = Uri.parse(passenger?.passPng)
        return Triple(
            uri.getQueryParameter("productPersonIds"),
            uri.getQueryParameter("surname"),
            uri.getQueryParameter("reference")
        )
    }
}
