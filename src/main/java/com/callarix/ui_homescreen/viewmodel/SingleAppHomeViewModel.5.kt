package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingUiEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.PaginationState
import com.callarix.ui_homescreen.utility.getRecentLastViewedDays
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import unnamed.LiveFlightUpdateFetcher
import unnamed.SingleAppHomeLaunchAction

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor() : BaseViewModel() {

    private lateinit var bookingProviderRepository : BookingProviderRepository
    private lateinit var plfManager : PLFManager
    private lateinit var ajoSurfaceTitles : LinkedHashMap<String, String>
    private lateinit var pagination : PaginationState
    private lateinit var boardingPasses: List<BoardingPassData>
    private lateinit var checklist : MutableLiveData<ArrayList<PreDefinedChecklist>>
    private lateinit var departures : ArrayList<DepartureData>
    private lateinit var destinationAirports : ArrayList<FlightDestinationLevelOne>
    private var handyLinkDepartureThreshold = 0
    private var uploadedDocCount=0

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nothing collects is lost.
     */
    private val bookingEvents = MutableSharedFlow<BookingUiEvent>()
    private val bookingEventFlow: SharedFlow<BookingUiEvent> = bookingEvents

    fun getAllLastViewedDaysNew(recentViewedList: List<RecentViewedNewModel>): String {
        var lastViewedString = ""
        // Values are joined with "|" and no trailing separator, so days 1, 4 and 10 give "1|4|10";
        // an empty list gives "".
        for ((index, recentVisitedData) in recentViewedList.withIndex()) {
            if (index < recentViewedList.size - 1) {
                lastViewedString += recentVisitedData.recentViewedData?.let {
                    "${it.lastViewed.getRecentLastViewedDays()}|"
                }
            } else {
                lastViewedString += recentVisitedData.recentViewedData?.let {
                    it.lastViewed.getRecentLastViewedDays().toString()
                }
            }
        }
        return lastViewedString
    }

    // With isPostError the response code is a booking status code, otherwise an HTTP status code
    suspend fun emitBookingErrorEvent(
        isPostError : Boolean,
        responseCode: Int?,
        errorCode : String?,
        selectedBooking: SingleAppBooking){
        // Post errors are routed only on the numeric code; a null or unlisted code falls through
        // to the unknown error.
        if(isPostError){
            when(responseCode){
                11 ->{
                    bookingEvents.emit(BookingUiEvent.ShowPaymentPending(selectedBooking))
                }
                1, 3 ->{
                    bookingEvents.emit(BookingUiEvent.ShowBookingCancelled(selectedBooking,isPostError))
                }
                12, 2 ->{
                    bookingEvents.emit(BookingUiEvent.ShowBrokenBooking(selectedBooking, com.callarix.ui_boardingpass.R.string.booking_unexpected_title,isPostError))
                }
                else -> {
                    bookingEvents.emit(BookingUiEvent.ShowUnknownError(selectedBooking))
                }
            }
        }else{
            // A null response code lands in the else branch and shows the unknown error.
            when(responseCode){
                401 ->{
                    bookingEvents.emit(BookingUiEvent.ShowUnexpectedError(selectedBooking, com.callarix.ui_boardingpass.R.string.booking_unexpected_desc, isPostError))
                }
                404 ->{
                    // Only this exact error code turns a 404 into the unexpected error; any other
                    // 404 body shows the unknown error.
                    if(errorCode == "<BOOKING_NOT_FOUND>"){
                        bookingEvents.emit(BookingUiEvent.ShowUnexpectedError(selectedBooking, com.callarix.ui_boardingpass.R.string.booking_unexpected_desc, isPostError))
                    }else{
                        bookingEvents.emit(BookingUiEvent.ShowUnknownError(selectedBooking))
                    }
                }
                500 ->{
                    // The error body text is matched as a whole against these codes, so a body
                    // with extra content is treated as unknown.
                    when(errorCode){
                        "<BOOKING_MMB_RESTRICTED>" ->{
                            bookingEvents.emit(BookingUiEvent.FlightErrorMMbRestricted(selectedBooking, isPostError))
                        }
                        "<UNHANDLED_EXCEPTION>" ->{
                            bookingEvents.emit(BookingUiEvent.ShowUnexpectedError(selectedBooking, com.callarix.ui_boardingpass.R.string.broken_holiday_booking_message, isPostError))
                        }
                        "<BOOKING_CANCELLED>" ->{
                            bookingEvents.emit(BookingUiEvent.ShowBookingCancelled(selectedBooking,isPostError))
                        }
                        "<BOOKING_CANCELED_PAYMENT_PENDING>" ->{
                            bookingEvents.emit(BookingUiEvent.ShowPaymentPending(selectedBooking))
                        }else->{
                        bookingEvents.emit(BookingUiEvent.ShowUnknownError(selectedBooking))
                    }
                    }
                }
                else -> {
                    bookingEvents.emit(BookingUiEvent.ShowUnknownError(selectedBooking))
                }
            }
        }
    }

    fun getBookingEvents(): SharedFlow<BookingUiEvent> = bookingEventFlow

    fun getBookingForFlightStatusAndCallAPI(bookingProviderViewModel: BookingProviderViewModel) {
        val singleAppBookingList = bookingProviderViewModel.allBooking
        if (!singleAppBookingList.isNullOrEmpty()) {
            // Only the first booking in the list decides whether live flight updates are fetched.
            val data = singleAppBookingList[0]
            when (data.bookingState) {
                BookingState.DayOfReturn -> {
                    // The fetch is launched on the IO dispatcher and not awaited, so the call
                    // below runs before it has finished.
                    viewModelScope.launch(Dispatchers.IO) {
                        LiveFlightUpdateFetcher(this@SingleAppHomeViewModel)
                    }
                    // The day of return passes false and travel imminent passes true; every other
                    // state, or having no bookings, clears travel assistance.
                    getLiveFlightsUpdateData(data, false)
                }
                BookingState.TravelImminent -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        LiveFlightUpdateFetcher(this@SingleAppHomeViewModel)
                    }
                    getLiveFlightsUpdateData(data, true)

                }
                else -> {
                    updateTravelAssistance(null)
                }
            }

        } else {
            updateTravelAssistance(null)
        }
    }

    fun getDepartureAirportString(departureDataList: ArrayList<DepartureData>): String {
        return SearchAnalyticsUtils.getDepartureForFlight(departureDataList)
    }

    fun getDestinationAirportString(destinationDataList: ArrayList<FlightDestinationLevelOne>): String {
        return SearchAnalyticsUtils.getDestinationsForFlight(destinationDataList)
    }


    /**
     * this method is to get the current app booked state and send to [AnalyticsUtils.getHandyLinkFlightBookingState]
     * or to[AnalyticsUtils.getHandyLinkHolidayBookingState]
     * to return handy_link booked state form existing bookings for flights and packages
     */
    fun getCurrentBookedState(bookingProviderViewModel: BookingProviderViewModel): String {
        val singleAppBookingList = bookingProviderViewModel.allBooking
        if (!singleAppBookingList.isNullOrEmpty()) {
            // Only the first booking is used, and "No_Booking" is returned when there are none.
            val data = singleAppBookingList[0]
            return if (data.holidayType == HolidayType.Flight) {
                AnalyticsUtils.getHandyLinkFlightBookingState(
                    data.flightBookingData, handyLinkDepartureThreshold
                )
            } else {
                AnalyticsUtils.getHandyLinkHolidayBookingState(
                    data.holidayBookingData, handyLinkDepartureThreshold
                )
            }

        } else {
            return "No_Booking"
        }
    }

    /**
     * These getters read lateinit fields, so calling one before its field is assigned throws.
     */
    fun getDepartureAirports(): ArrayList<DepartureData> {
        return departures
    }

    fun getDestinationAirports(): ArrayList<FlightDestinationLevelOne> {
        return destinationAirports
    }

    fun getChecklist(): MutableLiveData<ArrayList<PreDefinedChecklist>> {
        return checklist
    }

    fun getHandyLinkDepartureThreshold(): Int {
        return handyLinkDepartureThreshold
    }

    fun getBookingCountAsPerBrand(): String {
        val bookingCount = BookingProvider
        val stringBuilder: StringBuilder = StringBuilder()
        var jet2flightsCount = 0
        var jet2HolidaysCount = 0
        var jet2CityBreaksCount = 0
        var jet2InvideoCount = 0
        var jet2VibeCount = 0
        var jet2IndulgentCount = 0
        if (!bookingCount.allBooking.isNullOrEmpty()) {
            for (booking in bookingCount.allBooking!!) {
                // Brand names are matched exactly, so a brand not listed here is not counted.
                when (booking.holidayType.brandName) {
                    "Jet2Flight" -> {
                        jet2flightsCount++

                    }
                    "Jet2holidays" -> {
                        jet2HolidaysCount++
                    }
                    "Jet2CityBreaks" -> {
                        jet2CityBreaksCount++
                    }
                    "Jet2Villas" -> {
                        jet2InvideoCount++
                    }
                    "VIBE" -> {
                        jet2VibeCount++
                    }
                    "Indulgent Escapes" -> {
                        jet2IndulgentCount++
                    }

                }
            }
            if (jet2flightsCount > 0) {
                stringBuilder.append("jet2flights:$jet2flightsCount").append(" | ")
            }
            if (jet2HolidaysCount > 0) {
                stringBuilder.append("jet2holidays:$jet2HolidaysCount").append(" | ")
            }
            if (jet2CityBreaksCount > 0) {
                stringBuilder.append("jet2citybreaks:$jet2CityBreaksCount").append(" | ")
            }
            if (jet2InvideoCount > 0) {
                stringBuilder.append("jet2villas:$jet2InvideoCount").append(" | ")
            }
            if (jet2VibeCount > 0) {
                stringBuilder.append("jet2vibe:$jet2VibeCount").append(" | ")
            }
            if (jet2IndulgentCount > 0) {
                stringBuilder.append("jet2indulgentescapes:$jet2IndulgentCount")
                    .append(" | ")
            }
            val resultBooking = stringBuilder.toString()
            // Drops the final " | " left by the last appended brand, so two flight bookings and
            // one villa give "jet2flights:2 | jet2villas:1".
            return resultBooking.substring(0, stringBuilder.length - 3)
        } else {
            // With no bookings the plain brand name is returned instead of a count list.
            return "Jet2"
        }
    }

    suspend fun handleFlightBookingResponse(selectedBooking: SingleAppBooking,response : Response<FlightBookingResponse>?){
        // A null response emits no event at all.
        if (response != null) {
            when {
                // A group or split booking type is checked before the status code, so such a
                // response never reaches the error mapping.
                response.body()?.bookingType == "group"
                        || response.body()?.bookingType == "split" -> {
                    bookingEvents.emit(BookingUiEvent.GroupOrSplitBooking(
                        selectedBooking = selectedBooking,
                        isGroup = response.body()?.bookingType == "group"
                    ))
                }
                else -> {
                    emitBookingErrorEvent(false,response.code(), response.errorBody()?.string(), selectedBooking)
                }
            }
        }
    }

    /**
     * Adds to the running count without resetting it, so calling it twice counts the same files
     * twice; directories are walked but not counted.
     */
    fun countFiles(dir: File) {
        val files = dir.listFiles()
        // listFiles returns null when the path is not a readable directory, so such a path adds
        // nothing.
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isDirectory) {
                    countFiles(f)
                } else {
                    uploadedDocCount++
                }
            }
        }
    }

    fun callMyShortlistedHoliday(isSwipeCall: Boolean, forceRefresh: Boolean) {
        // A forced refresh starts from a fresh pagination state before it is marked as loading.
        if (forceRefresh) {
            pagination = PaginationState()
        }
        pagination = pagination.copy(isLoading = true)
        // A swipe call leaves the shortlist loading flag false.
        updateShortlist { it.copy(isLoading = !isSwipeCall) }
        viewModelScope.launch(Dispatchers.IO) {
            CallMyShortlistedHolidayCoroutine(this@SingleAppHomeViewModel, isSwipeCall, forceRefresh)
        }
    }

    fun deleteShortlistedHoliday(shortlistId: Int, cardId: Int) {
        viewModelScope.launch{
            ShortlistHolidayRemover( this@SingleAppHomeViewModel, shortlistId, cardId)
        }
    }

    fun callFeaturedMessageCardPersonalisation() {
        AdobeMboxWrapper.requestAJOHomePagePersonaliseCall(
            "#featuredMessageUpsell-HomePage",
            SingleAppHomeLaunchAction(this)
        )
    }

    fun shouldShowFeatureMessageCard(): Boolean {
        // True only when bookings exist, the stored flag is set and the latest booking is not a
        // trade booking.
        val holidaysAvailable =
            bookingProviderRepository.allBooking.isNotEmpty() && SharedPrefUtils.getPref(
                "should_show_feature_message_card", false
            )
        val latestBooking = if (holidaysAvailable) {
            bookingProviderRepository.latestBooking?.takeIf { !it.isTradeBooking }
        } else {
            null
        }

        return latestBooking != null
    }

    fun extractAirportIdForDestination(
        airportJson: JsonObject?,
        destinationName: String?
    ): Int? {
        // Returns null before touching the JSON when there is no JSON or no usable destination
        // name.
        if (airportJson == null || destinationName.isNullOrBlank()) return null

        val destinations = airportJson.getAsJsonArray("destinations")
        return findDestinationId(destinationName, destinations)
    }

    fun checkBookingStatus(selectedBooking: SingleAppBooking?) {
        selectedBooking?.let {
            viewModelScope.launch(Dispatchers.IO) {
                BookingSummaryLoader(this@SingleAppHomeViewModel, selectedBooking)
            }
        }
    }

    fun callBookingSummaryAPI(selectedBooking: SingleAppBooking?) {
        // With a recent enough last call the status is checked, unless the booking is in the
        // welcome home state.
        if (!DateUtils.isLastApiCallExpired(selectedBooking?.lastApiCallTime,
                1) && selectedBooking?.bookingState !is BookingState.WelcomeHome) {
            checkBookingStatus(selectedBooking)
        }else if (selectedBooking?.bookingState !is BookingState.WelcomeHome && (selectedBooking?.bookingType == "split" || selectedBooking?.bookingType == "group")) {
            checkBookingStatus(selectedBooking)
        } else {
           // Everything else goes straight to booking selection with no status call.
           onBookingSelected(selectedBooking)
        }
    }

    fun getDayState(): String {
        // Uses the device's default time zone, so the greeting follows local time.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 0 to 11 give morning, 12 to 16 afternoon, and 17 to 23 evening.
        return(when (hour) {
            in 0..11 -> "Morning!"
            in 12..16 -> "Afternoon!"
            else -> "Evening!"
        })
    }

    fun getBoardingPassCount(): String{
        val count = plfManager.calculateBoardingPass(boardingPasses = boardingPasses)
        // The count is capped for display, so 150 shows "99+", and zero gives an empty string.
        return when {
            count > 99 -> "99+"
            count != 0 -> count.toString()
            else -> ""
        }
    }

    fun getAjoSurfaceToListTitleMap(): Map<String, String> {
        return ajoSurfaceTitles
    }
}
