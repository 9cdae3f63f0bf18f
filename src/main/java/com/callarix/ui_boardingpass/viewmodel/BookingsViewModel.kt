/*
 * Backs a bookings view: it lists stored bookings, decides whether to open a booking's home panel
 * at once or fetch its summary first, removes bookings, and counts boarding passes. Background
 * work runs in viewModelScope on Dispatchers.IO, and results reach observers through LiveData
 * fields written with postValue. Opening a panel or changing the theme is done by posting EventBus
 * events, after the booking has been stored as the repository's currentBooking. Summary fetches
 * report problems through single-shot error events paired with the booking. Removal updates the
 * repository list, Airship tags and attributes, preferences and checklists in a fixed order.
 */
package com.callarix.ui_boardingpass.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.RemoveBookingToastConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.datasource.repo.Resource
import com.callarix.ui_boardingpass.usecase.BookingIntfRepoUseCases
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_boardingpass.utils.PLFManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Dependencies are injected by Hilt; the two checklist use cases are used only when a booking is
 * removed.
 */
@HiltViewModel
class BookingsViewModel @Inject constructor(
    private val useCases: BookingIntfRepoUseCases,
    private val bookingRepository: BookingProviderRepository,
    private val deleteChecklistUseCase: DeleteChecklistDataUseCase,
    private val getChecklistUseCase: GetChecklistDataUseCase
) : BaseViewModel() {

    /**
     * Posted by getBookingData with a filtered copy, and by removeBookingData with the repository
     * list itself.
     */
    var bookingList = MutableLiveData<ArrayList<SingleAppBooking>>()
    /**
     * Receives the Boolean returned by the remove use case, posted last on both the early-exit and
     * the full path.
     */
    var removeBooking = MutableLiveData<Boolean>()
    var checklist = MutableLiveData<ArrayList<PreDefinedChecklist>>()
    /**
     * Null when the booking has no reference or no stored boarding pass data.
     */
    var boardingPassesData = MutableLiveData<BoardingPassData?>()
    var boardingPasses = MutableLiveData<List<BoardingPassData>?>()
    private val plfManager = PLFManager()
    val showLoader = MutableLiveData<Boolean>()
    /**
     * Both formats use the default locale and only turn a departure date-time into its yyyy-MM-dd
     * part.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    /**
     * The response part is null when the fetch threw; otherwise it is the failed, empty or
     * split/group response.
     */
    val flightErrorLiveData = SingleLiveEvent<Pair<SingleAppBooking, Response<FlightBookingResponse>?>>()
    val holidayErrorLiveData = SingleLiveEvent<Pair<SingleAppBooking, BookingResponse>>()
    val removeBookingToastConfigLiveData = MutableLiveData<Resource<RemoveBookingToastConfig?>>()

    /**
     * Split and group bookings are always checked again unless in WelcomeHome. When the last call
     * is more than a minute old, every booking is checked again; otherwise the home panel opens
     * straight away.
     */
    fun checkBooking(bookingData: SingleAppBooking?) {
        val lastCall = bookingData?.lastApiCallTime
        val isLastCallRecent = DateUtils.isLastApiCallRecent(lastCall, 1)
        if (isLastCallRecent || bookingData?.bookingState is BookingState.WelcomeHome) {
            // The condition reads as WelcomeHome || (not split && not group), because && binds
            // tighter than ||. For example, a group booking with a recent call that is not in
            // WelcomeHome goes to checkBookingStatus, while a single booking in the same case
            // opens at once.
            if (bookingData?.bookingState is BookingState.WelcomeHome ||
                bookingData?.bookingType != "split"
                && bookingData?.bookingType != "group"
            ) {
                openBookingHome(bookingData)
            } else {
                checkBookingStatus(bookingData)
            }
        } else {
            checkBookingStatus(bookingData)
        }
    }

    fun openBookingHome(booking: SingleAppBooking?) {
        // Set before any event is posted, so the booking is already current when the panel events
        // go out.
        bookingRepository.currentBooking = booking
        if (booking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault()
                .post(SharedEvents.OpenFlightHomePanel("_Bookings"))
        } else {
            // Only non-flight bookings post a theme change; a flight booking posts just the panel
            // event.
            EventBus.getDefault()
                .post(SharedEvents.SetTheme(booking?.holidayType))
            // Read with a default of false when the preference was never written.
            val hasAllTradedBookings = SharedPrefUtils.getPref("is_all_trade_booking", false)
            EventBus.getDefault()
                .post(SharedEvents.OpenHolidayHomePanel(hasAllTradedBookings, "_Bookings"))
        }
    }

    /**
     * A null booking does nothing and the loader is never shown. The value is set directly, so
     * this must be called on the main thread.
     */
    fun checkBookingStatus(booking: SingleAppBooking?) {
        booking?.let {
            showLoader.value = true
            viewModelScope.launch(Dispatchers.IO) {
                if (booking.holidayType is HolidayType.Flight) {
                    callFlightBookingSummary(it)
                } else {
                    callHolidayBookingSummary(it)
                }
                // Reached after either summary call returns, including their early returns and
                // caught exceptions, so the loader is cleared in those cases.
                showLoader.postValue(false)
            }
        }
    }

    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        // A missing reference, surname or date returns without posting an error, leaving only the
        // loader to be cleared.
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) return
        try {
            val response = useCases.getFlightBookingSummaryUseCase(
                Utils.generateMD5HASH(booking.bookingReference + booking.surname + booking.dobOrdot),
                booking.surname ?: "",
                booking.bookingReference ?: "",
                booking.dobOrdot ?: ""
            )
            if (!response.isSuccessful || response.body() == null) {
                flightErrorLiveData.postValue(Pair(booking, response))
            } else {
                val flightBooking = response.body()
                // A successful split or group response is still sent to the error event, so such
                // bookings never open from here.
                if (flightBooking?.bookingType == "split" || flightBooking?.bookingType == "group") {
                    flightErrorLiveData.postValue(Pair(booking, response))
                } else {
                    // get(0) throws on an empty match, and parse throws on a null departure time;
                    // both fall into the catch, which posts a null response.
                    val surname =
                        flightBooking?.passengers?.filter { isLead -> isLead?.leadPax == true }
                            ?.get(0)?.surName
                    val departureTime =
                        flightBooking?.flights?.filter { time -> time?.direction.equals("outBound", true) }
                            ?.get(0)?.departureDateTimeLocal
                    flightBooking?.bookingReference = booking.bookingReference
                    // Both formats are used inside one lock on dateFormat, because
                    // SimpleDateFormat is not thread-safe and several IO coroutines may run this
                    // at once.
                    flightBooking?.dateOfTravel = synchronized(dateFormat) {
                        dateFormat.format(dateTimeFormat.parse(departureTime))
                    }
                    // Falls back to the stored surname when no lead passenger has one.
                    flightBooking?.surname = surname ?: booking.surname ?: ""
                    useCases.setFlightBookingDataUseCase(flightBooking!!)
                    openBookingHome(booking)
                }
            }
        } catch (e: Exception) {
            flightErrorLiveData.postValue(Pair(booking, null))
        }
    }

    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking?) {
        if (booking?.bookingReference == null || booking.surname == null || booking.dobOrdot == null) return
        try {
            val bookingRequest =
                BookingRequest(booking.bookingReference!!, booking.surname!!, booking.dobOrdot!!)
            val bookingResponse = useCases.getBookingSummaryUseCase(bookingRequest)
            // Success needs both apiSuccess true and non-null bookingData. A null response makes
            // the !! below throw into the catch, so nothing is posted.
            if (bookingResponse?.apiSuccess == true && bookingResponse.bookingData != null) {
                bookingRepository.currentBooking = booking
                openBookingHome(booking)
            } else {
                holidayErrorLiveData.postValue(Pair(booking, bookingResponse!!))
            }
        } catch (e: Exception) {
            // A failed or missing summary leaves the home panel closed; the loader is still cleared.
        }
    }

    /**
     * Runs after every completed removal, whether or not other bookings remain.
     */
    private fun removeInAppMessagingTokens() {
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    /**
     * Besides posting the data, this writes the computed count onto the passed booking as a
     * string.
     */
    fun getBoardingPassCount(booking: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookingReference = booking.bookingReference
            val boardingPassData =
                if (bookingReference == null) null else {
                    useCases.getSingleBoardingPassDataUseCase(bookingReference)
                }
            if (boardingPassData == null) {
                boardingPassesData.postValue(null)
            } else {
                val boardingPassCount = plfManager.calculateBoardingPass(boardingPassData)
                booking.boardingPassCount = boardingPassCount.toString()
                boardingPassesData.postValue(boardingPassData)
            }
        }
    }

    /**
     * The async block belongs to viewModelScope, so clearing the view model cancels it and await
     * then throws a CancellationException. Returns 0 when there is no reference or no stored data.
     */
    suspend fun getBoardingPassCountFromBookingReference(booking: SingleAppBooking): Int {
        return viewModelScope.async(Dispatchers.IO) {
            val bookingReference = booking.bookingReference
            val boardingPassData =
                if (bookingReference == null) null else {
                    useCases.getSingleBoardingPassDataUseCase(bookingReference)
                }
            if (boardingPassData == null) 0 else plfManager.calculateBoardingPass(boardingPassData)
        }.await()
    }

    fun getBookingData() {
        viewModelScope.launch(Dispatchers.IO) {
            val copy: ArrayList<SingleAppBooking> = ArrayList()
            val list = bookingRepository.allBooking
            // A null or empty repository list ends with the empty copy being posted.
            if (list.isNullOrEmpty().not()) {
                // Keep only bookings that are neither post welcome home nor expired
                val filteredList = list!!.filter { booking ->
                    val bookingExpired = booking.bookingState !is BookingState.PostWelcomeHome
                    val transactionExpired = booking.bookingState !is BookingState.Expired
                    bookingExpired && transactionExpired
                }
                copy.addAll(filteredList)
            } else {
                copy.toMutableList()
            }

            bookingList.postValue(copy)
        }
    }


    override fun handleTheme(holidayType: HolidayType?) {
        // postValue lets this run from any thread; initData only forwards here.
        themeHolidayType.postValue(holidayType)
    }

    fun initData(holidayType: HolidayType?) {
        handleTheme(holidayType)
    }

    fun getConfig() {
        // Loading is posted before the coroutine starts, so observers see it ahead of Success or
        // Failure.
        removeBookingToastConfigLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result=useCases.removeToastConfigUseCase()
            if(result != null){
                removeBookingToastConfigLiveData.postValue(Resource.Success(result))
            }else{
                removeBookingToastConfigLiveData.postValue(Resource.Failure(null,null))
            }

        }

    }

    fun removeBookingData(bookingData: SingleAppBooking?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null booking or reference yields false without calling the use case.
            val isVirtualBooking = bookingData?.bookingReference?.let {
                useCases.removeBookingDataUseCase(
                    it, bookingData.holidayType == HolidayType.Flight
                )
            } ?: false

            // On false nothing else is touched: repository, Airship, preferences and checklists
            // keep their state.
            if(!isVirtualBooking) {removeBooking.postValue(isVirtualBooking)
                return@launch}

            // Drops every entry with the same reference, duplicates included. The repository list
            // is changed in place from an IO thread.
            bookingRepository.allBooking.removeAll { it.bookingReference == bookingData?.bookingReference }

            if (bookingData?.holidayType is HolidayType.Flight) {
                AirshipAttributeManager.removeFlightsAttribute()
                AirshipAttributeManager.removeFlightEssentialAttributes()
            }else{
                AirshipAttributeManager.removeAttribute()
                AirshipAttributeManager.removeEssentialAttributes()
            }
            AirshipTagManager.removeBookingRefTagGroup(
                setOf(
                    bookingData?.bookingReference ?: ""
                )
            )
            bookingList.postValue(bookingRepository.allBooking)
            // When bookings remain, attributes are rebuilt from the latest flight and latest
            // holiday booking, each only if present. The holiday one also chooses the trade or
            // direct tag.
            if (bookingRepository.allBooking.size != 0) {
                val latestFlightBooking = bookingRepository.getLatestFlightBooking()
                val latestHolidayBooking = bookingRepository.getLatestHolidayBooking()
                latestFlightBooking?.let {
                    AirshipAttributeManager.setFlightBookingAttributes(it)
                }
                latestHolidayBooking?.let { single ->
                    if (single.isTradeBooking) {
                        AirshipTagManager.setTag("Trade Bookers")
                    } else {
                        AirshipTagManager.setTag("Direct Bookers")
                    }
                    single.holidayBookingData?.let {
                        AirshipAttributeManager.setBookingAttributesV2(it)
                        AirshipAttributeManager.setEssentialAttributes(it)
                    }
                }
            } else {
                // Recorded only when the last booking has been removed.
                SharedPrefUtils.putPref("is_booking_ever_removed", true)
            }
            removeInAppMessagingTokens()
            // Clear checklists for that booking
            checklist.postValue(getChecklistUseCase.invoke((bookingData?.bookingReference ?: "")))
            deleteChecklistUseCase.invoke(bookingData?.bookingReference ?: "")
            removeBooking.postValue(isVirtualBooking)
        }
    }

    /**
     * Synchronous overload that only formats the PLFManager count; it does not touch any LiveData.
     */
    fun getBoardingPassCount(boardingPassData: BoardingPassData): String {
        return plfManager.calculateBoardingPass(boardingPassData).toString()
    }

    fun fetchBoardingPasses() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = useCases.getAllBoardingPassDataUseCase()
            // Posts whatever the use case returns, including null.
            boardingPasses.postValue(data)
        }
    }
}
