package com.callarix.ui_homescreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.aem_home_page_config.TravelAssistant
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.flow_storage.repo.RecentViewedRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingUiEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.PaginationState
import com.callarix.ui_homescreen.usecase.DeleteMyShortlistHolidayUseCase
import com.callarix.ui_homescreen.usecase.FlightPersonalisedImageUseCase
import com.callarix.ui_homescreen.usecase.GetMyShortlistHolidayUseCase
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val recentViewedRepository: RecentViewedRepository?,
    private val getMyShortlistHolidayUseCase: GetMyShortlistHolidayUseCase,
    private val deleteMyShortlistHolidayUseCase: DeleteMyShortlistHolidayUseCase,
    private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
    private val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    private val getChecklistDataUseCase: GetChecklistDataUseCase,
    private val homePageAEMUseCases: HomePageAEMUseCases,
    private val bookingProvider: BookingProviderRepository,
    private val homeInteractor: HomeInteractor,
    private val flightPersonalisedImageUseCase: FlightPersonalisedImageUseCase,
        private val getDestinationsDataUseCase: GetDestinationsDataUseCase
) : BaseViewModel() {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * No time zone is set, so parsed times are read in the device's default zone.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
    private var liveFlightConfigDataValues: LiveFlightUpdateDataModel?=null
    private val itemsByKey = LinkedHashMap<String, Any>()
    private val flagEvent = SingleLiveEvent<Boolean>()
    var carouselUpdates: SingleLiveEvent<ArrayList<HomeCarousel>>? = null
    private val carouselEvent = SingleLiveEvent<ArrayList<HomeCarousel>>()
    private val myShortlistHolidayLiveData = SingleLiveEvent<Resource<List<ShortlistResponseItems>>>()
    private val progressLiveData = MutableLiveData<Boolean>()

    private val flightUpdateEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    private var boardingPasses: List<BoardingPassData> = emptyList()
    private val plfManager = PLFManager()
    private var departures: ArrayList<DepartureData> = arrayListOf()
    private var destinationAirports: ArrayList<FlightDestinationLevelOne> = arrayListOf()
    private var travelAssistant: TravelAssistant? = null
    private val lock = Any()


    private val holidayDateTypes: ArrayList<Pair<Date, HolidayType>> = arrayListOf()



    private val myShortlistHolidayData = SingleLiveEvent<Any?>()
    val flightUpdateResource = MutableLiveData<Resource<LiveFlightUpdateResponseItem>>()

    val liveFlightDataState = MutableLiveData<Resource<LiveFlightUpdateDataModel?>>()

    /**
     * Without replay, events emitted while nothing collects are dropped.
     */
    private val bookingEvents = MutableSharedFlow<BookingUiEvent>()
    val bookingEventFlow = bookingEvents.asSharedFlow()
    private var checklist: MutableLiveData<ArrayList<PreDefinedChecklist>> =
        MutableLiveData()
    private var uploadedDocCount: Int = 0
    private var handyLinkDepartureThreshold: Int = 72
    private val recentViewedEvent = SingleLiveEvent<List<RecentViewedNewModel>>()
    val shortlistEvent = SingleLiveEvent<List<ShortlistResponseItems>>()
    /**
     * Starts in the loading state so the first render shows loading before any data arrives.
     */
    private val _uiState = MutableStateFlow(HomeUiState(initialLoading = true))
    val uiState = _uiState.asStateFlow()
    private var pagination = PaginationState()
    private var recentlyViewedPagination = PaginationState()

    var myShortlistHolidayCount: Int = 0
    /**
     * Insertion order is kept and duplicates are ignored.
     */
    private val analyticsEvents = linkedSetOf<AnalyticEvents>()
    /**
     * Replay of one lets a collector that subscribes late still receive the latest refresh signal.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val readyForAnalytics = refreshEvents.asSharedFlow()
    private val homeLoading = MutableStateFlow(false)
    val homeLoaded = homeLoading.asStateFlow()

    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        // No request is made unless reference, surname and dobOrdot are all present, because all
        // three make up the lookup key below.
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        try {
            // The first argument is the MD5 of reference, surname and dobOrdot joined in that
            // order, so the same three values always give the same key.
            val response = homeInteractor.getFlightBookingSummary(
                Utils.generateMD5HASH(booking.bookingReference + booking.surname + booking.dobOrdot),
                booking.surname ?: "",
                booking.bookingReference ?: "",
                booking.dobOrdot ?: ""
            )
            // A failed call or an empty body goes to handleUnusableBookingSummary and nothing is
            // stored.
            if (!response.isSuccessful || response.body() == null) {
                handleUnusableBookingSummary(booking, response)
                return
            }
            val flightBookingResponse = response.body()
            // Split and group bookings are not stored as a single flight booking
            if (flightBookingResponse?.bookingType != "split" && flightBookingResponse?.bookingType != "group") {
                // This runs before any parsing below, so it has already happened even if a later
                // step throws and the booking is not stored.
                onBookingSummaryReceived(booking)
                // Uses the first lead passenger; with none, get(0) throws and the catch below
                // leaves the booking unstored.
                val surname = flightBookingResponse?.passengers
                    ?.filter { it?.leadPax == true }
                    ?.get(0)?.surName.toString()
                // Takes the first flight whose direction matches "outBound" in any letter case;
                // with none, get(0) throws and nothing is stored.
                val departureDateTimeLocal = flightBookingResponse?.flights
                    ?.filter { it?.direction.equals("outBound", ignoreCase = true) }
                    ?.get(0)?.departureDateTimeLocal
                // The string must match the local date-time pattern; a null or unparsable value
                // throws and is swallowed by the catch.
                val departureDate: Date? = dateTimeFormat.parse(departureDateTimeLocal)
                // Keeps only the yyyy-MM-dd part of the outbound departure for dateOfTravel.
                flightBookingResponse?.dateOfTravel = dateFormat.format(departureDate)
                flightBookingResponse?.bookingReference = booking.bookingReference
                flightBookingResponse?.surname = surname
                flightBookingResponse?.departTimeMillis = departureDate?.time
                flightBookingResponse?.scid = booking.scid.toString()
                if (flightBookingResponse != null) {
                    homeInteractor.setFlightBookingData(flightBookingResponse)
                }
            } else {
                handleUnusableBookingSummary(booking, response)
            }
        } catch (e: Exception) {
            // A failed lookup leaves the stored booking as it is
        }
    }

    companion object {
        @JvmStatic
        fun findDestinationId(destinationName: String, destinations: JsonArray?): Int? {
            // A missing array means no match, which also ends the recursion at leaf destinations.
            if (destinations == null) {
                return null
            }
            for (element in destinations) {
                val destination = element.asJsonObject
                // A missing name is compared as an empty string rather than skipped.
                val name = destination.get("name")?.asString ?: ""
                if (Utils.removeBracketAndMatchDestination(name) ==
                    Utils.removeBracketAndMatchDestination(destinationName)
                ) {
                    // The first name match wins in depth-first order; if it has no id, null is
                    // returned without searching further.
                    return destination.get("id")?.asInt
                }
                // Search nested destinations recursively
                findDestinationId(destinationName, destination.getAsJsonArray("destinations"))?.let { return it }
            }
            return null
        }
    }
}
