/*
 * Builds and keeps the state of the single-app home screen. getHomePageAEMConfig fetches the CMS
 * page, and parseAemResponseToSections turns it into an ordered list of HomeSection values held in
 * _uiState. After that, the shortlist, hero image, personalised surfaces and live flight updates
 * each patch one section through an update helper, which replaces a section of the matching kind
 * or appends a new one. onSectionLoaded collects the surface ids that have loaded; once every
 * required id is present it sets the loading flags and emits on refreshEvents, which the screen
 * reads as readyForAnalytics. Booking outcomes leave the model as EventBus posts or bookingEvents
 * emissions, and the nested classes are one-shot suspend commands that hold a reference back to
 * the model.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.AdobeAjoHomePageResponse
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.theme.HolidayType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.JsonParser2
import kotlinx.coroutines.CoroutineScope
import unnamed.ShortlistFilter
import unnamed.ShortlistedHotelsCopier
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.aem_home_page_config.TravelAssistant
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.flow_storage.repo.RecentViewedRepository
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
import android.content.Context
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.getPageReferralForHomePage
import android.content.ContextWrapper
import android.content.Intent
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.homev2.ContentTileListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.ui_homescreen.utility.FilePathUtil
import com.google.gson.JsonObject
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsUtils
import com.callarix.ui_homescreen.utility.getRecentLastViewedDays
import java.util.Calendar
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.Response
import unnamed.fetchLiveFlightUpdate
import unnamed.SingleAppHomeLaunchAction
import com.callarix.block_common_models.home_screen.AemImageAsset
import com.callarix.block_common_models.home_screen.FlightAemData
import com.callarix.block_common_models.recent_viewed.DepartureListItemType
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import android.util.Log
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.resources.DestinationLevel2
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.block_common_models.AjoHomePageDescription
import com.callarix.block_common_models.AjoHomePageItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.aem_home_page_config.EmergencyResponseBanner
import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.block_common_models.aem_home_page_config.HandyLink
import com.callarix.block_common_models.aem_home_page_config.Message
import com.callarix.ui_homescreen.ui.fragment.homev2.DynamicInfoBarUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.TravelAssistanceUiState
import java.text.DateFormat
import java.util.TimeZone
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.greenrobot.eventbus.EventBus
import android.app.Application
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.callarix.block_common_models.aem_home_page_config.AEMImage
import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.utility.CommonUtility
import androidx.annotation.VisibleForTesting
import com.callarix.block_common_models.aem_home_page_config.HomePageResponse
import com.callarix.ui_homescreen.model.BookingInfo
import com.callarix.ui_homescreen.model.HomeHeroImageData
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.FeatureMessageCardUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.FlightStatus
import com.callarix.ui_homescreen.utils.BookedStateUtils
import java.util.ArrayList

/**
 * Hilt injects every constructor dependency. recentViewedRepository is nullable, so each read goes
 * through a safe call, and a null repository yields no recently viewed data and no analytics ids.
 * State is spread over LiveData, SingleLiveEvent, StateFlow and SharedFlow fields, and several of
 * them are written from Dispatchers.IO coroutines. For that reason the LiveData writes on those
 * paths use postValue, and the StateFlow writes use MutableStateFlow.update.
 */
@StabilityInferred(parameters = 0)
@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val recentViewedRepository: RecentViewedRepository?,
    private val getMyShortlistHolidayUseCase: GetMyShortlistHolidayUseCase,
    private val deleteMyShortlistHolidayUseCase: DeleteMyShortlistHolidayUseCase,
    val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
    internal val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    internal val getChecklistDataUseCase: GetChecklistDataUseCase,
    private val homePageAEMUseCases: HomePageAEMUseCases,
    private val bookingProvider: BookingProviderRepository,
    private val homeInteractor: HomeInteractor,
    private val flightPersonalisedImageUseCase: FlightPersonalisedImageUseCase,
        private val getDestinationsDataUseCase: GetDestinationsDataUseCase
) : BaseViewModel() {

    /**
     * A one-shot command that deletes one shortlisted hotel. It changes the shortlist section only
     * after the use case reports success, by passing a ShortlistFilter built from the same two ids
     * to updateShortlist as the section transform.
     */
    class ShortlistHolidayRemover(
        private val model: SingleAppHomeViewModel,
        private val shortListId: Int,
        private val albumCode: Int
    ) {
        /**
         * The delete use case returns a Boolean. On false, the UI state is left exactly as it was,
         * so a failed delete never removes a card on screen.
         */
        private suspend fun deleteAndRefresh() {
            val result = model.deleteMyShortlistHolidayUseCase(shortListId, albumCode)
            if (result) {
                model.updateShortlist(ShortlistFilter(shortListId, albumCode))
            }
        }

        /**
         * Declaring invoke as an operator lets callers run the command as
         * ShortlistHolidayRemover(...)(), which is how deleteShortlistedHoliday uses it.
         */
        suspend operator fun invoke() = deleteAndRefresh()
    }

    /**
     * Loads one page of shortlisted hotels. It merges the page into the list already posted and
     * moves the shortlist pagination forward. isRefresh and isFromRefreshToken are passed back
     * into callMyShortlistedHoliday unchanged when a token refresh triggers a retry.
     */
    class ShortlistLoader(
        private val model: SingleAppHomeViewModel,
        private val isRefresh: Boolean,
        private val isFromRefreshToken: Boolean
    ) {
        /**
         * The page number is read from model.pagination at the start, so callMyShortlistedHoliday
         * must have set or reset that state before this runs. The finally block runs on every
         * path, including the 401 retry path and thrown exceptions; the exceptions still propagate
         * out of invoke after it.
         */
        suspend operator fun invoke() {
            try {
                val currentPage = model.pagination.page
                val response = model.getMyShortlistHolidayUseCase(currentPage)
                // A 401 does not update the UI. It asks for a new access token, and the callback
                // starts a completely new callMyShortlistedHoliday with the same flags, which sets
                // isLoadingMore again before the next page request.
                if (response != null && response.code() == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(
                        object : IRefreshToken {
                            override fun onRefreshToken() {
                                model.callMyShortlistedHoliday(isRefresh, isFromRefreshToken)
                            }
                        }
                    )
                } else {
                    val shortlistData = response?.body()
                    if (shortlistData != null) {
                        val currentList = shortlistData.shortlistResponseItems ?: listOf()
                        val totalCount = shortlistData.totalCount ?: 0
                        // Page 1 starts from an empty list; later pages are appended to the list
                        // last posted to myShortlistHolidayData. For example, with totalCount 25
                        // and pages of 10, 10 and 5 items, the merged sizes are 10, 20 and 25. The
                        // next page becomes 2, 3 and 4, and the more-to-load flag is true, true
                        // and false (25 < 25 is false).
                        val listData: List<ShortlistResponseItems> = if (currentPage == 1) listOf() else model.myShortlistHolidayData.value?.first ?: listOf()
                        val mutableList = listData + currentList
                        val mergedList = mutableList.map { item ->
                            // Villa entries are kept without their ninth to eleventh fields
                            if (item.brand.equals("Jet2Villas", true))
                                // The copy passes eleven positional componentN values, so it
                                // depends on the constructor order of ShortlistResponseItems. Any
                                // change to that data class's parameters must be mirrored here.
                                // The brand comparison ignores case.
                                item.copy(
                                    item.component1(), item.component2(), item.component3(), item.component4(),
                                    item.component5(), item.component6(), item.component7(), item.component8(),
                                    null, null, null
                                )
                            else
                                item
                        }
                        // This code runs on the IO dispatcher that callMyShortlistedHoliday
                        // launched, which is why it uses postValue rather than setValue. The
                        // Boolean in the pair is the isRefresh flag this loader was built with.
                        model.myShortlistHolidayData.postValue(Pair(mergedList, isRefresh))
                        model.myShortlistHolidayCount = totalCount
                        model.shortlistEvent.postValue(mergedList)
                        model._uiState.update { it.copy(isInitialLoading = false) }
                        // ShortlistedHotelsCopier gets the server total and a fresh ArrayList of
                        // the merged items, and is applied to the current section state. Its
                        // result is cast, so anything other than a ShortlistedHotelsUiState throws
                        // ClassCastException inside the state update.
                        model.updateShortlist { ShortlistedHotelsCopier(totalCount, ArrayList(mergedList))(it) as ShortlistedHotelsUiState }
                        // Positional copy: the page after the one just loaded, a false flag, and
                        // whether fewer items have been merged than the server's total.
                        // loadMoreShortlistedHotels reads that last value as hasMore.
                        model.pagination = model.pagination.copy(
                            currentPage + 1,
                            false,
                            mergedList.size < totalCount
                        )
                    } else {
                        // A missing body keeps the items already shown and only sets the fourth
                        // value of the shortlist state to false. It also clears isInitialLoading
                        // so the screen does not stay in its first-load display.
                        model.updateShortlist { it.copy(it.component1(), it.component2(), it.component3(), false) }
                        model._uiState.update { it.copy(isInitialLoading = false) }
                    }
                }
            } finally {
                // Clearing isLoadingMore here lets loadMoreShortlistedHotels fire again, even
                // after an exception. The follow-up runs in viewModelScope, on the main dispatcher
                // by default, rather than in the IO coroutine this invoke was called from.
                model.pagination = model.pagination.copy(isLoadingMore = false)
                model.viewModelScope.launch {
                    shortlistLoading()
                }
            }
        }

        /**
         * Marks the home as loaded and emits on refreshEvents. Because that flow replays one
         * value, a collector of readyForAnalytics that subscribes later still receives this
         * signal.
         */
        private suspend fun shortlistLoading() {
            model.homeLoading.value = true
            model.refreshEvents.emit(Unit)
        }
    }

    /**
     * Applies or clears the upsell featured message payload. With a non-empty payload in the
     * upsell flow, it stores the raw JSON under the featured message surface key and then parses
     * it into the card. In every other case it stores null under the same key, which
     * getHomePageFeaturedMessageCardData reads.
     */
    class FeaturedMessageUpsellUpdater(
        private val isUpsellFlow: Boolean,
        private val upsellFmPayload: String?,
        private val model: SingleAppHomeViewModel
    ) {
        suspend operator fun invoke() {
            if (isUpsellFlow && upsellFmPayload?.isNotEmpty() == true) {
                model.homePageAEMUseCases.setHomePagePersonalisedData(
                    "#featuredMessageUpsell-HomePage",
                    upsellFmPayload
                )
                // The payload is stored before it is parsed, so a payload that does not parse to
                // AdobeAjoHomePageResponse is still kept in storage. In that case the hard cast
                // throws ClassCastException and the card is not updated.
                val adobeAjoFmData = JsonParser2.fromJson(
                    AdobeAjoHomePageResponse::class.java,
                    upsellFmPayload
                ) as AdobeAjoHomePageResponse

                model.mapAjoFeaturedMessageDataToFeatureMessageCard(adobeAjoFmData).let {
                    model.updateFeaturedMessageCard(it)
                }
            } else {
                model.homePageAEMUseCases.setHomePagePersonalisedData(
                    "#featuredMessageUpsell-HomePage",
                    null
                )
            }
        }
    }

    /**
     * Resolves a destination's flight image through getAEMImageForFlight and puts it into the hero
     * section. A null URL returns early, and updateHeroImage itself ignores a blank one, so the
     * default hero image stays in both cases.
     */
    class HeroImageLoader(
        private val model: SingleAppHomeViewModel,
        private val loadHeroImage: String
    ) {
        suspend operator fun invoke() {
            val heroImageUrl = model.getAEMImageForFlight(loadHeroImage) ?: return
            model.updateHeroImage(heroImageUrl)
        }

    }

    /**
     * Chooses the summary call by the type of holidayBooking but sends booking to it.
     * checkBookingStatus passes the same booking for both, so the type and the request always
     * refer to one booking there.
     */
    class BookingSummaryLoader(
        private val model: SingleAppHomeViewModel,
        private val holidayBooking: SingleAppBooking,
        private val booking: SingleAppBooking
    ) {
        suspend operator fun invoke() {
            if (holidayBooking.holidayType is HolidayType.Flight) model.callFlightBookingSummary(booking)
            else model.callHolidayBookingSummary(booking)
        }
    }

    /**
     * Formats the stored travel date as year-month-day in callFlightBookingSummary; dateTimeFormat
     * below parses the outbound departure's local date-time with seconds. Both are single shared
     * instances, so both format and parse calls go through these same objects.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
    private var liveFlightConfigDataValues: LiveFlightUpdateDataModel?=null
    private val itemsByKey = LinkedHashMap<String, Any>()
    private val flagEvent = SingleLiveEvent<Boolean>()
    var carouselUpdates: SingleLiveEvent<ArrayList<HomeCarousel>>? = null
    private val carouselEvent = SingleLiveEvent<ArrayList<HomeCarousel>>()
    private val myShortlistHolidayLiveData = SingleLiveEvent<Resource<List<ShortlistResponseItems>>>()
    private val progressLiveData = MutableLiveData<Boolean>()

    private val flightUpdateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Filled by the IO coroutine that buildHandyLinkSection starts and read by
     * getBoardingPassCount. Until that fetch returns, the list is empty and the count shown on the
     * boarding pass link is an empty string.
     */
    private var boardingPasses: List<BoardingPassData> = emptyList()
    private val plfManager = PLFManager()
    private var departures: ArrayList<DepartureData> = arrayListOf()
    private var destinationAirports: ArrayList<FlightDestinationLevelOne> = arrayListOf()
    private var travelAssistant: TravelAssistant? = null
    /**
     * Guards holidayDateTypes. buildHandyLinkSection clears and fills the list under this lock,
     * and newHomePageLiveFlightUpdateHandyLinkPosition copies it under the same lock before
     * iterating, so iteration never meets a concurrent modification.
     */
    private val lock = Any()


    /**
     * Holds two entries per booking, the outbound and inbound departure times with the booking's
     * type, sorted by date. Kotlin's sortBy orders a null date before every non-null date, so
     * bookings whose times did not parse come first.
     */
    private val holidayDateTypes: ArrayList<Pair<Date?, HolidayType>> = arrayListOf()



    private val myShortlistHolidayData = SingleLiveEvent<Pair<List<ShortlistResponseItems>, Boolean>>()
    val flightUpdateResource = MutableLiveData<Resource<LiveFlightUpdateResponseItem>>()

    // The live flight config fetchLiveFlightUpdate posts is the one the home screen observes.
    val liveFlightDataState get() = liveFlightsConfigData

    /**
     * Has no replay and no extra buffer. An event emitted while nothing is collecting is dropped,
     * and with collectors present emit suspends until each one has taken it. Screens must
     * therefore collect bookingEventFlow before triggering a booking lookup.
     */
    private val bookingEvents = MutableSharedFlow<BookingUiEvent>()
    val bookingEventFlow = bookingEvents.asSharedFlow()
    internal var checklist: MutableLiveData<ArrayList<PreDefinedChecklist>> =
        MutableLiveData()
    /**
     * Incremented by countFiles for every regular file found; getTotalFilesCount returns this
     * running value.
     */
    private var uploadedDocCount: Int = 0
    /**
     * The hour threshold passed to the handy link booked-state analytics. It defaults to 72, and
     * buildHandyLinkSection overwrites it from the latest travel information link's
     * hoursUntilOutboundDepartureThreshold, or 72 again when that is missing.
     */
    private var handyLinkDepartureThreshold: Int = 72
    private val recentViewedEvent = SingleLiveEvent<List<RecentViewedNewModel>>()
    val shortlistEvent = SingleLiveEvent<List<ShortlistResponseItems>>()
    /**
     * The single source of the home screen's state. It starts with isInitialLoading true, and that
     * flag is cleared when the CMS sections are set or when a shortlist page finishes.
     */
    private val _uiState = MutableStateFlow(HomeUiState(isInitialLoading = true))
    val uiState = _uiState.asStateFlow()
    /**
     * Paging state for the shortlist, owned by callMyShortlistedHoliday and ShortlistLoader.
     * recentlyViewedPagination below pages the recently viewed list in steps of five.
     */
    private var pagination = PaginationState()
    private var recentlyViewedPagination = PaginationState()

    /**
     * The server's totalCount from the last shortlist page, sent as the count in the shortlist
     * impression analytics.
     */
    var myShortlistHolidayCount: Int = 0
    /**
     * The surface ids reported to onSectionLoaded. Being a set, repeated reports of one surface
     * count once. Every access is synchronized on the set because reports arrive from several IO
     * coroutines.
     */
    private val analyticsEvents = linkedSetOf<String>()
    /**
     * replay = 1 keeps the last signal, so the screen still gets it when it subscribes to
     * readyForAnalytics after the home page has loaded.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val readyForAnalytics = refreshEvents.asSharedFlow()
    private val homeLoading = MutableStateFlow(false)
    val homeLoaded = homeLoading.asStateFlow()

    /**
     * Checks a flight booking against the server and, for a plain booking, selects it and stores
     * an enriched copy of the response. It returns early when the reference, surname or date is
     * missing, because all three feed the request and its hash key.
     */
    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        try {
            // The first argument is the MD5 hash of reference, surname and date joined with
            // nothing between them, followed by the same three values separately.
            val response = homeInteractor.getFlightBookingSummary(
                Utils.generateMD5HASH(booking.bookingReference + booking.surname + booking.dobOrdot),
                booking.surname ?: "",
                booking.bookingReference ?: "",
                booking.dobOrdot ?: ""
            )
            // A failed call or an empty body goes to handleFlightBookingResponse and nothing is
            // stored.
            if (!response.isSuccessful || response.body() == null) {
                handleFlightBookingResponse(booking, response)
                return
            }
            val flightBookingResponse = response.body()
            // Split and group bookings are not stored as a single flight booking
            if (flightBookingResponse?.bookingType != "split" && flightBookingResponse?.bookingType != "group") {
                // Selecting the booking happens before the response is enriched, so the booking is
                // already the current one even if the parsing below throws and the catch skips the
                // save.
                onBookingSelected(booking)
                // Takes the first passenger marked as lead. With no lead passenger, get(0) throws,
                // and the catch below ends the call. A lead passenger without a surname gives the
                // string "null", because toString is called on the nullable value.
                val surname = flightBookingResponse?.passengers
                    ?.filter { it?.leadPax == true }
                    ?.get(0)?.surName.toString()
                val departureDateTimeLocal = flightBookingResponse?.flights
                    ?.filter { it?.direction.equals("outBound", ignoreCase = true) }
                    ?.get(0)?.departureDateTimeLocal
                // Parses the first outbound flight's local departure, for example a value shaped
                // like the year-month-dayThour:minute:second pattern. A null or malformed value
                // throws, and the catch ends the call before anything is saved.
                val departureDate: Date? = dateTimeFormat.parse(departureDateTimeLocal)
                flightBookingResponse?.dateOfTravel = dateFormat.format(departureDate)
                flightBookingResponse?.bookingReference = booking.bookingReference
                flightBookingResponse?.surname = surname
                // Stored as epoch milliseconds, read in the device's default time zone because
                // dateTimeFormat uses the default zone.
                flightBookingResponse?.departTimeMillis = departureDate?.time
                // toString on a null scid stores the string "null".
                flightBookingResponse?.scid = booking.scid.toString()
                if (flightBookingResponse != null) {
                    homeInteractor.setFlightBookingData(flightBookingResponse)
                }
            } else {
                handleFlightBookingResponse(booking, response)
            }
        } catch (e: Exception) {
            // A failed lookup leaves the stored booking as it is
        }
    }

    companion object {
        /**
         * Searches a Gson destination tree depth-first: each node's name is compared, after
         * Utils.removeBracketAndMatchDestination on both sides, before its nested "destinations"
         * array is searched. For example, for a root list holding A (id 1) with child B (id 7), a
         * search for B misses A, recurses into A's children and returns 7. A matching node without
         * an "id" returns null straight away and stops the search, and a node without a "name" is
         * compared as an empty string.
         */
        @JvmStatic
        fun findDestinationId(destinationName: String, destinations: JsonArray?): Int? {
            if (destinations == null) {
                return null
            }
            for (element in destinations) {
                val destination = element.asJsonObject
                val name = destination.get("name")?.asString ?: ""
                if (Utils.removeBracketAndMatchDestination(name) ==
                    Utils.removeBracketAndMatchDestination(destinationName)
                ) {
                    return destination.get("id")?.asInt
                }
                // Search nested destinations recursively
                findDestinationId(destinationName, destination.getAsJsonArray("destinations"))?.let { return it }
            }
            return null
        }
    }

    /**
     * Checks a holiday booking through the booking summary call. It selects the booking only when
     * the call reports apiSuccess and returns booking data, and it returns early when any of the
     * three request fields is missing, so the !! below cannot fail.
     */
    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking?) {
        if (booking?.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        val bookingRequest = BookingRequest(booking.bookingReference!!, booking.surname!!, booking.dobOrdot!!)
        val response = homeInteractor.getBookingSummary(bookingRequest)
        if (response?.apiSuccess != true || response.bookingData == null) {
            // Failures go through the post-error mapping, so the response's errorCode is read as a
            // booking status code. A null response gives a null code and ends in ShowUnknownError.
            emitBookingErrorEvent(true, response?.errorCode, response?.error, booking)
            return
        }
        onBookingSelected(booking)
    }

    /**
     * Runs the flight image lookup on the IO dispatcher and returns its nullable URL.
     * HeroImageLoader and getBookingsWithShowcaseImages are its callers.
     */
    private suspend fun getAEMImageForFlight(destination: String?) = withContext(Dispatchers.IO) {
        homeInteractor.getAEMImageForFlight(destination)
    }

    /**
     * Maps a capitalised status to a colour resource, with unlisted statuses sharing the on-time
     * colour. A null context from ContextProvider returns null, and getLiveFlightsUpdateData then
     * uses 0.
     */
    private fun getBackgroundColorForFlightStatus(status: String?): Int? {
        val context = ContextProvider.provideContext()
        return when (status) {
            "Cancelled" -> context?.getColor(R.color.cancelled_bg_color)
            "Next info" -> context?.getColor(R.color.next_info_bg_color)
            "Delayed", "Diverted" -> context?.getColor(R.color.delayed_diverted_bg_color)
            "On time", "Arrived", "Departed" -> context?.getColor(R.color.on_time_departed_arrived_bg_color)
            else -> context?.getColor(R.color.on_time_departed_arrived_bg_color)
        }
    }

    private fun getFlightDestinationText(): String {
        // Reads the first booking's destination. On an empty booking list this throws
        // IndexOutOfBoundsException, which getLiveFlightsUpdateData catches and posts as a 500
        // failure.
        return bookingProvider.allBooking[0].destination ?: ""
    }

    /**
     * Builds the label shown for a live status. For "Next info" with both a date and a time and a
     * label L, the result is "L " followed by the time; only the time is shown even though the
     * date must also be present. Without both, the result is the label followed by " TBC". Other
     * statuses use their CMS label, and an unknown status is returned as it is.
     */
    private fun getFlightStatusText(item: LiveFlightUpdateResponseItem, travelAssistant: TravelAssistant?): String? {
        if (item.status == "Next info") {
            if (item.nextInformation != null &&
                !item.nextInformation?.date.isNullOrEmpty() &&
                !item.nextInformation?.time.isNullOrEmpty()
            ) {
                return "${travelAssistant?.nextInfoLabel ?: ""} ${item.nextInformation?.time}"
            }
            // Next information without a date or time is shown as "to be confirmed"
            return (travelAssistant?.nextInfoLabel ?: "").plus(" TBC")
        }
        return when (item.status) {
            "Cancelled" -> travelAssistant?.cancelledLabel
            "Delayed" -> travelAssistant?.delayedLabel
            "On time" -> travelAssistant?.onTimeLabel
            "Diverted" -> travelAssistant?.divertedLabel
            "Arrived" -> travelAssistant?.arrivedLabel
            "Departed" -> travelAssistant?.departedLabel
            else -> item.status
        }
    }

    /**
     * Counts the top-level entries, files and folders alike, in each non-flight booking's download
     * folder, and stores the total in preferences even when it is 0. It returns null when the
     * total is 0 or when there are no holiday bookings, and in the second case the preference is
     * not written.
     */
    private fun getHolidayDocFilesCount(): Int? {
        val holidayBookings = BookingProvider.allBooking.filter { it.holidayType != HolidayType.Flight }
        if (holidayBookings.isNotEmpty()) {
            var count = 0
            for (booking in holidayBookings) {
                val file = File(Utils.getDownloadPath(ContextProvider.provideContext(), booking.bookingReference))
                if (file.exists()) {
                    val fileNames = file.list()
                    if (fileNames != null && fileNames.isNotEmpty()) {
                        count += file.list()?.size ?: 0
                    }
                }
            }
            SharedPrefUtils.putPref("pref_holiday_doc_count", count)
            if (count != 0) {
                return count
            }
        }
        return null
    }

    /**
     * Walks each booking's private folder through countFiles and returns uploadedDocCount, or null
     * while that count is zero. ContextWrapper.getDir creates the folder when it is missing, so a
     * booking without files adds nothing.
     */
    private fun getTotalFilesCount(): Int? {
        for (booking in BookingProvider.allBooking) {
            if (booking.folderName != null) {
                val dir = ContextWrapper(ContextProvider.provideContext()).getDir(booking.folderName, Context.MODE_PRIVATE)
                if (dir.exists()) {
                    countFiles(dir)
                }
            }
        }
        return if (uploadedDocCount != 0) uploadedDocCount else null
    }

    internal fun removeInAppMessagingTokens() {
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    /**
     * Treats the first booking as the latest one. A flight sets flight attributes and returns; any
     * other booking sets holiday attributes only when its holidayBookingData is present.
     */
    internal fun setLatestBookingAttributes() {
        val allBooking = BookingProvider.allBooking
        if (allBooking.isNotEmpty()) {
            if (allBooking[0].holidayType == HolidayType.Flight) {
                AirshipAttributeManager.setFlightBookingAttributes(allBooking[0])
                return
            }
            allBooking[0].holidayBookingData?.let {
                AirshipAttributeManager.setBookingAttributesV2(it)
            }
        }
    }

    /**
     * Shares the link as plain text through the system chooser. The text is the share_title string
     * formatted with the title, followed by the link. The caller passes a context that can start
     * an activity.
     */
    private fun shareDynamicLink(link: String, title: String, context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.share_title, title) + link)
        intent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.share_title, title) + link)
        context.startActivity(Intent.createChooser(intent, "holidays.example"))
    }

    // The new state is only applied when a section with the given AJO surface was updated
    private fun updateContentTileListModelSection(
        update: (ContentTileListModelSectionUiState) -> ContentTileListModelSectionUiState,
        ajoSurface: String?
    ) {
        // MutableStateFlow.update may run this lambda more than once under contention, which is
        // why isUpdated is declared inside it. A section matches only when it is a content tile
        // list whose availableLists surface equals ajoSurface, so other tile sections keep their
        // state. onSectionLoaded below is called whether or not the state changed, and a null
        // surface is reported as an empty string.
        _uiState.update { state ->
            var isUpdated = false
            val sections = if (state.sections.any { it is HomeSection.ContentTileListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.ContentTileListModelSection &&
                        section.uiState.availableLists?.ajoSurfaceField == ajoSurface
                    ) {
                        isUpdated = true
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.ContentTileListModelSection(update(ContentTileListModelSectionUiState()))
            }
            if (isUpdated) state.copy(sections = sections) else state
        }
        onSectionLoaded(ajoSurface.orEmpty())
    }

    // The new state is only applied when a section with the given AJO surface was updated
    private fun updateHandyLinkListModelSection(
        update: (HandyLinkListModelSectionUiState) -> HandyLinkListModelSectionUiState,
        ajoSurface: String?
    ) {
        _uiState.update { state ->
            var isUpdated = false
            val sections = if (state.sections.any { it is HomeSection.HandyLinkListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.HandyLinkListModelSection &&
                        section.uiState.availableLists?.ajoSurfaceField == ajoSurface
                    ) {
                        isUpdated = true
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.HandyLinkListModelSection(update(HandyLinkListModelSectionUiState()))
            }
            if (isUpdated) state.copy(sections = sections) else state
        }
        onSectionLoaded(ajoSurface.orEmpty())
    }

    /**
     * Unlike the surface-keyed version above, this applies the transform to every handy link
     * section. It appends a new section built from a default state when none exists, and it does
     * not report anything to onSectionLoaded. buildHandyLinkSection uses it to patch the boarding
     * pass count.
     */
    private fun updateHandyLinkSection(
        update: (HandyLinkListModelSectionUiState) -> HandyLinkListModelSectionUiState
    ) {
        _uiState.update { state ->
            val sections = if (state.sections.any { it is HomeSection.HandyLinkListModelSection }) {
                state.sections.map { section ->
                    if (section is HomeSection.HandyLinkListModelSection) {
                        section.copy(update(section.uiState))
                    } else {
                        section
                    }
                }
            } else {
                state.sections + HomeSection.HandyLinkListModelSection(update(HandyLinkListModelSectionUiState()))
            }
            state.copy(sections = sections)
        }
    }

    /**
     * @return Copies of all bookings with their showcase image resolved
     **/
    private suspend fun getBookingsWithShowcaseImages(): ArrayList<SingleAppBooking> {
        val allBookings = BookingProvider.allBooking
        val bookingToOperate = ArrayList<SingleAppBooking>(allBookings.size)
        for (booking in allBookings) {
            // Copy the booking together with its passengers
            val copyBooking = booking.copy(passenger = booking.passenger?.map { it?.copy() })
            copyBooking.showcaseImage = if (copyBooking.holidayType == HolidayType.Flight) {
                withContext(Dispatchers.IO)
                {
                    getAEMImageForFlight(copyBooking.destinationCode ?: "")
                }
            } else {
                FilePathUtil.ensureFullUrl(
                    copyBooking.showcaseImage ?: "",
                    CommonConstants.HOLIDAY_BASE_URL
                )
            }
            bookingToOperate.add(copyBooking)
        }
        return bookingToOperate
    }

    /**
     * Filters and orders the CMS handy links for the current bookings, and returns a copy of
     * availableLists with only its links replaced. It has side effects: it updates
     * handyLinkDepartureThreshold, may set the resort check-in attribute and post to
     * flightUpdateEvent, rebuilds holidayDateTypes, and starts a boarding pass fetch that patches
     * the section later.
     */
    fun buildHandyLinkSection(
        availableLists: AvailableLists,
        hasUpcomingHoliday: Boolean,
        hasAnyHoliday: Boolean
    ): AvailableLists {
        handyLinkDepartureThreshold =
            availableLists.links?.firstOrNull { it?.itemUrl?.contains("/latest-travel-information") ?: false }?.hoursUntilOutboundDepartureThreshold ?: 72
        val latestBooking = bookingProvider.allBooking.firstOrNull()
        // Resort check-in is offered only when the newest booking is not a flight, has
        // hasResortFlightCheckIn set, and is in neither welcome-home state. This flag both removes
        // the "rfci" link when false and triggers the attribute and the analytics event when true.
        val showResortCheckIn = latestBooking?.holidayType != HolidayType.Flight
                && latestBooking?.hasResortFlightCheckIn == true
                && latestBooking.bookingState != BookingState.WelcomeHome
                && latestBooking.bookingState != BookingState.PostWelcomeHome
        if (showResortCheckIn) {
            AirshipAttributeManager.setHasResortCheckIn("true")

            flightUpdateEvent.postValue(true)
        }

        // Rebuilds the sorted date list that newHomePageLiveFlightUpdateHandyLinkPosition reads.
        // Flights take their dates from the flight booking data; holidays take them from the
        // flight summary, with an empty string when missing. Both are parsed with the
        // hour-and-minute pattern.
        if (hasUpcomingHoliday) {
            synchronized(lock) {
                holidayDateTypes.clear()  // Clear the list before populating it again
            }

            for (booking in BookingProvider.allBooking) {
                val outboundDateTime =
                    DateUtils.convertStringToDate(
                        if (booking.holidayType == HolidayType.Flight) {
                            booking.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
                        } else {
                            booking.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                                ?: ""
                        },
                        "yyyy-MM-dd'T'HH:mm"
                    )

                val inBoundDateTime =
                    DateUtils.convertStringToDate(
                        if (booking.holidayType == HolidayType.Flight) {
                            booking.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                        } else {
                            booking.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                                ?: ""
                        },
                        "yyyy-MM-dd'T'HH:mm"
                    )

                val holidayType = booking.holidayType

                synchronized(lock) {
                    holidayDateTypes.add(Pair(outboundDateTime, holidayType))
                    holidayDateTypes.add(Pair(inBoundDateTime, holidayType))

                    // Sort holidayDateTypes if the size is greater than 1
                    if (holidayDateTypes.size > 1) {
                        holidayDateTypes.sortBy {
                            it.first
                        }
                    }
                }
            }
        }

        val latestHolidayBooking = BookingProvider.getLatestHolidayBooking()
        val latestBookingFromAll = BookingProvider.allBooking.firstOrNull()
        val hotelTransferUrls = latestBookingFromAll?.holidayBookingData?.transferSummary

        val isTransfersEmpty = hotelTransferUrls.isNullOrEmpty()

        // Transfers are hidden when the newest booking has no transfer summary, or when the latest
        // holiday booking is in any of the four listed states. Note that the two checks read
        // different bookings: the first from allBooking and the second from
        // getLatestHolidayBooking.
        val excludeTransfers =
            isTransfersEmpty || latestHolidayBooking?.bookingState is BookingState.PreDeparture
                    || latestHolidayBooking?.bookingState is BookingState.InsidePreDeparture
                    || latestHolidayBooking?.bookingState is BookingState.WelcomeHome
                    || latestHolidayBooking?.bookingState is BookingState.PostWelcomeHome

        // Filter out the link with itemUrl "transfers" based on the
        // condition
        var updatedLinks = availableLists.links?.filterNot { handyLink ->
            (excludeTransfers && handyLink?.itemUrl == "transfers")
        }

        // Example of the filter chain: with upcoming bookings but no non-flight booking, a
        // transfer summary present, no resort check-in and links [transfers, rfci,
        // boarding_passes, holiday_documents], the result is [transfers, boarding_passes]. "rfci"
        // is removed because check-in is off, and holiday_documents because there is no non-flight
        // booking.
        updatedLinks = updatedLinks?.filterNot { handyLink ->
            handyLink?.itemUrl == "rfci" && !showResortCheckIn
        }
        // If hasUpcomingHoliday is false, filter out specific documents based on itemUrl
        updatedLinks = updatedLinks?.filterNot { handyLink ->
            !hasUpcomingHoliday && (handyLink?.itemUrl == "useful_documents" || handyLink?.itemUrl == "boarding_passes")
        }

        updatedLinks = updatedLinks?.filterNot { handyLink ->
            !hasAnyHoliday && handyLink?.itemUrl == "holiday_documents"
        }

        /**
         * List of boarding pass when we have upcoming booking
         **/

        if (hasUpcomingHoliday) {
            // The boarding pass link moves to the front with its current count. On a first build
            // boardingPasses is usually still empty, so the count is an empty string until the
            // fetch started further down patches it.
            val boardingPassHandyLink =
                updatedLinks?.find { it?.itemUrl == "boarding_passes" }
                    ?.let { boardingPassHandylinks ->
                        return@let boardingPassHandylinks?.copy(
                            count = getBoardingPassCount()
                        )
                    }

            val filteredLinks = updatedLinks?.filterNot { it?.itemUrl == "boarding_passes" }

            updatedLinks = boardingPassHandyLink?.let { boardingPass ->
                listOf(boardingPass) + (filteredLinks ?: emptyList())
            } ?: updatedLinks

        }

        if (hasUpcomingHoliday) {
            // Check if the latest "Latest travel information" link exists
            val latestInfoLink =
                updatedLinks?.find { it?.itemUrl?.contains("/latest-travel-information") ?: false }

            // Fetch the new position of the live flight update if link exists
            val newPosition =
                latestInfoLink?.let { newHomePageLiveFlightUpdateHandyLinkPosition(it) }

            val currentUpdatedLinks = updatedLinks?.toMutableList()

            // newPosition is treated as 1-based: a position of 1 puts the link at index 0. A
            // position outside the list after removal is clamped to its nearest end.
            newPosition?.let {
                // Create a mutable copy of updatedLinks
                val updatedLinksMutable = currentUpdatedLinks

                // Find the existing link in the mutable list
                val existingLink =
                    updatedLinksMutable?.find {
                        it?.itemUrl?.contains("/latest-travel-information") ?: false
                    }

                existingLink?.let { linkToMove ->
                    // Remove the link from its current position
                    updatedLinksMutable?.remove(linkToMove)
                    // Insert the link at the calculated newPosition
                    updatedLinksMutable?.let { links -> links.add((it - 1).coerceIn(0, links.size), linkToMove) }
                }

                // Reassign the modified mutable list to updatedLinks
                updatedLinks = updatedLinksMutable
            }

            // Runs after the boarding pass and latest-information moves, so transfers is inserted
            // at index 1, directly after whatever is first at this point.
            if (!excludeTransfers) {
                // Create a mutable copy of updatedLinks
                val updatedLinksMutable = updatedLinks?.toMutableList()

                // Find the existing link in the mutable list
                val existingLink = updatedLinksMutable?.find { it?.itemUrl == "transfers" }

                existingLink?.let { linkToMove ->
                    // Remove the link from its current position
                    updatedLinksMutable.remove(linkToMove)
                    // Insert the link at the second position
                    updatedLinksMutable.add(1, linkToMove)
                }

                // Reassign the modified mutable list to updatedLinks
                updatedLinks = updatedLinksMutable
            }

        } else {
            // Create a mutable copy of updatedLinks
            val updatedLinksMutable = updatedLinks?.toMutableList()

            // Find the existing link in the mutable list
            val existingLink =
                updatedLinksMutable?.find { it?.itemUrl?.contains("/latest-travel-information") ?: false }

            // Without upcoming bookings the latest-information link goes second to last: [a, L, b,
            // c] becomes [a, b, c] and then [a, b, L, c].
            existingLink?.let { linkToMove ->
                // Remove the link from its current position
                updatedLinksMutable.remove(linkToMove)
                // Insert the link before the last item
                updatedLinksMutable.add(updatedLinksMutable.size-1, linkToMove)
            }

            // Reassign the modified mutable list to updatedLinks
            updatedLinks = updatedLinksMutable
        }

        /**
         * Fetch boarding passes info
         **/
        if (hasUpcomingHoliday) {
            // Runs after this function has returned. The handy link section is already in _uiState
            // by the time the fetch ends, and updateHandyLinkSection rewrites the count on every
            // handy link section.
            viewModelScope.launch(Dispatchers.IO) {
                boardingPasses = homeInteractor.getBoardingPassData()
                updateHandyLinkSection { state ->
                    state.copy(availableLists = state.availableLists?.copy(links = state.availableLists.links?.map { handyLink ->
                        if (handyLink?.itemUrl == "boarding_passes") {
                            // Update the itemDescription
                            handyLink.copy(count = getBoardingPassCount())
                        } else {
                            // Keep other links unchanged
                            handyLink
                        }
                    }))
                }
            }
        }

        return availableLists.copy(links = updatedLinks)
    }


    /**
     * Another name for bookingProvider; both refer to the same injected repository.
     */
    private val bookingProviderRepository: BookingProviderRepository get() = bookingProvider
    /**
     * Maps each CMS list's surface id to its list title. parseAemResponseToSections fills it, and
     * mapAjoHomePageResponseToAvailableLists reads it, so a personalised response parsed before
     * the CMS page gets an empty title.
     */
    private val ajoSurfaceTitles = LinkedHashMap<String, String>()

    /**
     * Joins the last-viewed day counts of the items with "|". For example, items last viewed 0, 3
     * and 10 days ago give "0|3|10". An item without recentViewedData appends the text "null",
     * because a null String? added with += becomes "null".
     */
    fun getAllLastViewedDaysNew(recentViewedList: List<RecentViewedNewModel>): String {
        var lastViewedString = ""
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
            when(responseCode){
                401 ->{
                    bookingEvents.emit(BookingUiEvent.ShowUnexpectedError(selectedBooking, com.callarix.ui_boardingpass.R.string.booking_unexpected_desc, isPostError))
                }
                404 ->{
                    if(errorCode == "<BOOKING_NOT_FOUND>"){
                        bookingEvents.emit(BookingUiEvent.ShowUnexpectedError(selectedBooking, com.callarix.ui_boardingpass.R.string.booking_unexpected_desc, isPostError))
                    }else{
                        bookingEvents.emit(BookingUiEvent.ShowUnknownError(selectedBooking))
                    }
                }
                500 ->{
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

    /**
     * Starts live flight tracking for the first booking. Day of return asks for the inbound leg
     * and travel imminent for the outbound leg, each alongside fetchLiveFlightUpdate, and the two
     * run concurrently. Any other state, or no bookings, clears the travel assistance card.
     */
    fun getBookingForFlightStatusAndCallAPI(bookingProviderViewModel: BookingProviderViewModel) {
        val singleAppBookingList = bookingProviderViewModel.getAllBooking()
        if (!singleAppBookingList.isNullOrEmpty()) {
            val data = singleAppBookingList[0]
            when (data.bookingState) {
                BookingState.DayOfReturn -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchLiveFlightUpdate()
                    }
                    getLiveFlightsUpdateData(data, false)
                }
                BookingState.TravelImminent -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchLiveFlightUpdate()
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
        val singleAppBookingList = bookingProviderViewModel.getAllBooking()
        if (!singleAppBookingList.isNullOrEmpty()) {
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
            // Returned when there are no bookings.
            return "No_Booking"
        }
    }

    /**
     * departures is also exposed through the departureAirports property, whose getter compiles to
     * a JVM method named getDepartureAirports. Renaming this function for the JVM avoids a
     * platform declaration clash with that getter.
     */
    @JvmName("getDepartureAirportList")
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

    /**
     * Counts bookings per brand name and joins the non-zero counts as key:count entries, each
     * followed by " | ". The final substring drops the last three characters, that trailing
     * separator; for example, counts of 2 and 1 give "k1:2 | k2:1". bookingCount is the
     * BookingProvider object itself, not a number.
     */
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
            return resultBooking.substring(0, stringBuilder.length - 3)
        } else {
            return "Jet2"
        }
    }

    /**
     * A null response emits nothing. A group or split body emits GroupOrSplitBooking, with
     * isHoliday true only for "group". Everything else goes through the HTTP error mapping, using
     * the raw error body text as the error code.
     */
    suspend fun handleFlightBookingResponse(selectedBooking: SingleAppBooking,response : Response<FlightBookingResponse>?){
        if (response != null) {
            when {
                response.body()?.bookingType == "group"
                        || response.body()?.bookingType == "split" -> {
                    bookingEvents.emit(BookingUiEvent.GroupOrSplitBooking(
                        booking = selectedBooking,
                        isHoliday = response.body()?.bookingType == "group"
                    ))
                }
                else -> {
                    emitBookingErrorEvent(false,response.code(), response.errorBody()?.string(), selectedBooking)
                }
            }
        }
    }

    /**
     * Recurses into subfolders and counts only regular files. An unreadable folder makes listFiles
     * return null and adds nothing.
     */
    fun countFiles(dir: File) {
        val files = dir.listFiles()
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

    /**
     * forceRefresh starts again from a default PaginationState before the next page is requested.
     * Swipe and load-more calls pass isSwipeCall true, so they leave the section's isLoading
     * false. The loader runs on the IO dispatcher.
     */
    fun callMyShortlistedHoliday(isSwipeCall: Boolean = false, forceRefresh: Boolean = false) {
        if (forceRefresh) {
            pagination = PaginationState()
        }
        pagination = pagination.copy(isLoadingMore = true)
        updateShortlist { it.copy(isLoading = !isSwipeCall) }
        viewModelScope.launch(Dispatchers.IO) {
            ShortlistLoader(this@SingleAppHomeViewModel, isSwipeCall, forceRefresh)()
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, and the suspend use case does the deletion.
     */
    fun deleteShortlistedHoliday(shortlistId: Int, cardId: Int) {
        viewModelScope.launch{
            ShortlistHolidayRemover( this@SingleAppHomeViewModel, shortlistId, cardId)()
        }
    }

    /**
     * Requests the featured message surface, passing this model wrapped in
     * SingleAppHomeLaunchAction as the handler of the result.
     */
    fun callFeaturedMessageCardPersonalisation() {
        AdobeMboxWrapper.requestAJOHomePagePersonaliseCall(
            "#featuredMessageUpsell-HomePage",
            SingleAppHomeLaunchAction(this)
        )
    }

    /**
     * True only when there is at least one booking, the stored flag is on, and the latest booking
     * is not a trade booking. hideFeatureMessageCard switches the flag off, after which this
     * always returns false, and onSectionLoaded then stops waiting for the featured message
     * surface.
     */
    fun shouldShowFeatureMessageCard(): Boolean {
        val holidaysAvailable =
            bookingProviderRepository.allBooking.isNotEmpty() && SharedPrefUtils.getPref(
                "should_show_feature_message_card", false
            )
        val latestBooking = if (holidaysAvailable) {
            bookingProviderRepository.getLatestBooking()?.takeIf { !it.isTradeBooking }
        } else {
            null
        }

        return latestBooking != null
    }

    fun extractAirportIdForDestination(
        airportJson: JsonObject?,
        destinationName: String?
    ): Int? {
        // A missing JSON object, or a null or blank name, returns null without searching.
        if (airportJson == null || destinationName.isNullOrBlank()) return null

        val destinations = airportJson.getAsJsonArray("destinations")
        return findDestinationId(destinationName, destinations)
    }

    fun checkBookingStatus(selectedBooking: SingleAppBooking?) {
        selectedBooking?.let {
            viewModelScope.launch(Dispatchers.IO) {
                BookingSummaryLoader(this@SingleAppHomeViewModel, it, it)()
            }
        }
    }

    /**
     * Bookings in the split or group state are checked again even when the last call was recent.
     * Any other recent booking, and every welcome-home booking, is selected straight away with no
     * network call.
     */
    fun callBookingSummaryAPI(selectedBooking: SingleAppBooking?) {
        // When the last call is more than a minute old the status is checked, unless the booking
        // is in the welcome home state.
        if (!DateUtils.isLastApiCallRecent(selectedBooking?.lastApiCallTime,
                1) && selectedBooking?.bookingState !is BookingState.WelcomeHome) {
            checkBookingStatus(selectedBooking)
        }else if (selectedBooking?.bookingState !is BookingState.WelcomeHome && (selectedBooking?.bookingType == "split" || selectedBooking?.bookingType == "group")) {
            checkBookingStatus(selectedBooking)
        } else {
           onBookingSelected(selectedBooking)
        }
    }

    /**
     * Uses the device's local hour: 0 to 11 is morning, 12 to 16 is afternoon, and 17 to 23 is
     * evening. For example, 16:59 gives "Afternoon!" and 17:00 gives "Evening!".
     */
    fun getDayState(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return(when (hour) {
            in 0..11 -> "Morning!"
            in 12..16 -> "Afternoon!"
            else -> "Evening!"
        })
    }

    /**
     * The count comes from PLFManager over the fetched passes. 120 shows as "99+", 3 as "3", and 0
     * as an empty string, so a link with no passes shows no badge text.
     */
    fun getBoardingPassCount(): String{
        val count = plfManager.calculateBoardingPass(results = boardingPasses)
        return when {
            count > 99 -> "99+"
            count != 0 -> count.toString()
            else -> ""
        }
    }

    fun getAjoSurfaceToListTitleMap(): Map<String, String> {
        return ajoSurfaceTitles
    }

    private val _readyForAnalytics = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts true. getHomePageAEMConfig sets it to false, and onSectionLoaded and clearData set it
     * back to true. _homeLoaded samples this value on each refreshEvents emission.
     */
    private val _homeLoading = MutableStateFlow(true)

    /**
     * Loads the CMS page and builds the home sections. A user whose only booking is a trade
     * booking skips the page: that booking is selected and nothing is fetched. Otherwise the whole
     * section list in _uiState is replaced, so any sections added before this point are dropped.
     */
    fun getHomePageAEMConfig() {
        _homeLoading.value = false
        val allBooking = BookingProvider.allBooking
        if (allBooking.size == 1 && allBooking
                .get(0).isTradeBooking
        ) {
            onBookingSelected(allBooking.get(0))

            return
        }
        viewModelScope.launch(Dispatchers.IO) {

            val response = homePageAEMUseCases.getHomePageAEMData()

            // Reset before parsing, because the recently viewed branch of
            // parseAemResponseToSections loads the first five items and later load-more calls
            // continue from page 1.
            resetRecentlyViewedPagination()

            val list = parseAemResponseToSections(response)

            travelAssistant = response?.data?.homePageByPath?.item?.travelAssistant
            _uiState.update { current ->
                current.copy(
                    isInitialLoading = false,
                    sections = list
                )
            }
            val destinationCode =
                BookingProvider.allBooking.firstOrNull()?.destinationCode.orEmpty()
            if (destinationCode.isNotBlank()) {
                // Started as a child coroutine on the main dispatcher, so the sections set just
                // above already exist when updateHeroImage looks for the hero section.
                viewModelScope.launch { HeroImageLoader(this@SingleAppHomeViewModel, destinationCode)() }
            }



            // The shortlist is fetched only when the CMS page includes a shortlist section and the
            // user is logged in.
            if (list.any { it is HomeSection.Shortlist }) {
                if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                    callMyShortlistedHoliday()
                }
            }
            // With the consent preference set, one collector is started per personalised surface,
            // and each one reports its surface to onSectionLoaded. Without it, only the featured
            // message surface is reported, so the required set never completes, and
            // showLoadingCoroutine signals loaded directly.
            if (SharedPrefUtils.getPref("airship_adobe_given",false)){
                getHomePagePersonalisationData()
                getHomePageFeaturedMessageCardData()
                getHomePagePersonalisedHandyLinkData()
            }else{
                updateFeaturedMessageCard(null)
                viewModelScope.launch { showLoadingCoroutine(this) }
            }
        }
    }

    /**
     * collectLatest keeps collecting for the life of viewModelScope, so each stored payload for
     * this surface replaces the card. FeaturedMessageUpsellUpdater writes under the same key.
     */
    fun getHomePageFeaturedMessageCardData() {
        viewModelScope.launch(Dispatchers.IO) {
            homePageAEMUseCases.getHomePagePersonalisedData("#featuredMessageUpsell-HomePage")
                .collectLatest {
                    featuredMessageCoroutine(it)
                }
        }
    }

    /**
     * One collector per surface. These five, plus the handy links surface and, when the card may
     * show, the featured message surface, make up the set onSectionLoaded waits for.
     */
    fun getHomePagePersonalisationData() {
        val personalisationDataList = listOf(
            "#holidayTypes-HomePage",
            "#generalOffers-HomePage",
            "#limitedOffersCarousel-HomePage",
            "#inspirationalList-HomePage",
            "#myJet2Perks-HomePage"
        )

        personalisationDataList.forEach { personalisationName ->
            viewModelScope.launch(Dispatchers.IO) {
                homePageAEMUseCases.getHomePagePersonalisedData(personalisationName)
                    .collectLatest {
                        contentTilesCoroutine(personalisationName, it)
                    }
            }
        }
    }

    // The stored AJO payload of one surface, parsed; a missing or empty payload gives null.
    private fun String?.toAjoResponse(): AdobeAjoHomePageResponse? =
        this?.takeIf { it.isNotEmpty() }
            ?.let { JsonParser2.fromJson(AdobeAjoHomePageResponse::class.java, it) as? AdobeAjoHomePageResponse }

    // A missing payload clears the featured message card.
    private fun featuredMessageCoroutine(entity: String?) =
        updateFeaturedMessageCard(entity.toAjoResponse()?.let { mapAjoFeaturedMessageDataToFeatureMessageCard(it) })

    // A surface with nothing to show still counts as loaded.
    private fun contentTilesCoroutine(surface: String, entity: String?) {
        // The section updated and the id reported are lists.ajoSurfaceField, the placement name
        // carried in the payload, rather than the surface name that was requested. Only an empty
        // or unparseable payload reports the requested surface.
        val lists = entity.toAjoResponse()?.let { mapAjoHomePageResponseToAvailableLists(it) }
        if (lists != null) updateContentTileListModelSection({ it.copy(availableLists = lists) }, lists.ajoSurfaceField)
        else onSectionLoaded(surface)
    }

    /**
     * Same flow as contentTilesCoroutine, but for the handy links section. When the payload gives
     * no lists, the fixed handy links surface id is reported so the loaded check can still
     * complete.
     */
    private fun handyLinksCoroutine(entity: String?) {
        val lists = entity.toAjoResponse()?.let { mapAjoHomePageResponseToAvailableLists(it) }
        if (lists != null) updateHandyLinkListModelSection({ it.copy(availableLists = lists) }, lists.ajoSurfaceField)
        else onSectionLoaded("#handyLinks-HomePage")
    }

    // Without personalised content the home page is loaded as it stands.
    private suspend fun showLoadingCoroutine(scope: CoroutineScope) {
        homeLoading.value = true
        refreshEvents.emit(Unit)
    }

    fun getHomePagePersonalisedHandyLinkData() {
        viewModelScope.launch(Dispatchers.IO) {
            homePageAEMUseCases.getHomePagePersonalisedData("#handyLinks-HomePage")
                .collectLatest {
                    handyLinksCoroutine(it)
                }
        }
    }

    fun getHomeReadyForAnalytics(): SharedFlow<Unit> = readyForAnalytics

    /**
     * Appends one pipe-separated entry per recently viewed item to each builder, and also gathers
     * airports into departures and destinationAirports. Holidays look up the region by name, the
     * area by name plus region id, and the resort by name plus region and area ids. Flights add
     * the text "null" to all three. For example, a holiday with ids R, A, S followed by a flight
     * gives "R|null", "A|null" and "S|null". A lookup that returns null appends "null".
     */
    fun getIdForAnalytics(
        region: StringBuilder,
        area: StringBuilder,
        resort: StringBuilder
    ) {
        val ids = recentViewedRepository?.getAllRecentViewedData() ?: return
        // Separator for the region id; empty until a holiday entry has been added
        var separator = ""
        for (recentData in ids) {
            if (!recentData.isFlights) {
                if (region.isNotEmpty()) {
                    if (region.endsWith("|"))
                        separator = ""
                    else
                        region.append("|")
                } else {
                    region.append(separator)
                }
                area.append(
                    if (area.isEmpty()) "" else "|")
                resort.append(
                    if (resort.isEmpty()) "" else "|")
                val regionId = recentData.holidaySearchData?.region?.let { regionName ->
                    AirportsDetailManager.getRegionId(regionName)
                }
                region.append(regionId)
                val areaId = recentData.holidaySearchData?.area?.let { areaName ->
                    AirportsDetailManager.getAreaId(areaName + regionId)
                }
                area.append(areaId)
                val resortId = recentData.holidaySearchData?.resort?.let { resortName ->
                    AirportsDetailManager.getResortId(resortName + regionId + areaId)
                }
                resort.append(resortId)
                val destination = FlightDestinationLevelOne(
                    "xyz",
                    false,
                    "xyz",
                    "xyz",
                    "xyz",
                    "xyz",
                    "xyz",
                    false
                )

                destinationAirports.add(destination)
                val departureData = DepartureData(
                    "xyz", "xyz", "xyz", 0, "xyz", 1.0F, "xyz",
                    "xyz", DepartureListItemType.NORMAL_LIST_ITEM
                )
                departures.add(departureData)
                separator = "|"
            } else {
                if (area.isEmpty()) {
                    area.append("null")
                } else {
                    area.append("|null")
                }
                if (region.isEmpty()) {
                    region.append("null")
                } else {
                    region.append("|null")
                }
                if (resort.isEmpty()) {
                    resort.append("null")
                } else {
                    resort.append("|null")
                }
                // A flight entry adds its departure list and its destination list only when the
                // destination list is not null.
                if (recentData.flightSearchData?.destinationDataList != null) {
                    recentData.flightSearchData?.departureDataList?.let {
                        departures.addAll(
                            it
                        )
                    }
                    recentData.flightSearchData?.destinationDataList?.let {
                        destinationAirports.addAll(
                            it
                        )
                    }
                }
            }

        }
    }

    /**
     * The airport lists gathered by getIdForAnalytics keep growing across calls until this
     * replaces them with new empty lists. It also drops travelAssistant, so the flight label stays
     * empty until getHomePageAEMConfig loads it again.
     */
    fun setData() {
        departures = ArrayList()
        destinationAirports = ArrayList()
        travelAssistant = null
    }

    /**
     * The code is trimmed and matched against airport IATA codes, ignoring case, so " abc " finds
     * "ABC". Without a match, and also for a null or blank code, the fallback image is returned,
     * and null is returned only when both are missing.
     */
    fun FlightAemData?.getImageOrFallbackByDestinationCode(
        destinationCode: String?
    ): AemImageAsset? {
        if (this == null) return null

        destinationCode?.trim()?.takeIf { it.isNotBlank() }?.let { code ->
            this.airportList?.items?.firstOrNull { it.iataCode.equals(code, ignoreCase = true) }
                ?.mobileBookingImage?.let {
                    return it
                }

            this.airportFallbackImage?.item?.fallbackImage?.let {
                return it
            }

            return null
        }
        this.airportFallbackImage?.item?.fallbackImage?.let {
            return it
        }

        return null

    }

    /**
     * Resets the UI state to an empty HomeUiState and sets _homeLoading back to true.
     */
    private fun clearData() {
        _uiState.value = HomeUiState()
        _homeLoading.value = true
    }

    /**
     * Returns -1 when the inspirational carousel id is not in the sequence.
     */
    fun getInspirationalPosition(sequence: ArrayList<String>): Int {
        return sequence.indexOf("inspiration_carousel_9_1_0")
    }

    val notifyAdapter: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyInspirationalAdapter: SingleLiveEvent<ArrayList<HomeCarousel>> = SingleLiveEvent()
    val liveFlightsUpdateData: MutableLiveData<Resource<LiveFlightUpdateResponseItem>> = MutableLiveData()
    val liveFlightsConfigData: MutableLiveData<Resource<LiveFlightUpdateDataModel>> = MutableLiveData()

    /**
     * Created lazily by getSkeletonList on first access, so that call never returns null.
     */
    private var carouselEvents: SingleLiveEvent<ArrayList<HomeCarousel>>? = null
    private val myShortListEvent: SingleLiveEvent<List<ShortlistResponseItems>> = SingleLiveEvent()
    private val myShortlistsAllData: SingleLiveEvent<Pair<List<ShortlistResponseItems>, Boolean>> = SingleLiveEvent()

    /**
     * Writes coordinates into the holidayBookingData of the bookings passed in, using a single
     * destination fetch for the Beach brand. Resort-based bookings are matched against
     * second-level destinations, whose names have every character other than letters, digits and
     * whitespace removed before an exact comparison with the resort. City break and indulgent
     * escapes bookings match first-level destinations by area name exactly. With no match, both
     * coordinates become 0.0.
     */
    fun getLatLongOfDestination(destinations: ArrayList<SingleAppBooking>?) {
        viewModelScope.launch(Dispatchers.IO) {
            var response = getDestinationsDataUseCase.invoke(HolidayType.Beach.brandName)
            destinations?.let { booking ->
                if (booking.isNotEmpty()) {
                    for (data in booking) {
                        if (data.holidayType != HolidayType.Flight) {
                            if (data.holidayType != HolidayType.CityBreak && data.holidayType != HolidayType.IndulgentEscapes) {
                                var destinationName = data.holidayBookingData?.resort
                                val all: ArrayList<DestinationLevel1> = ArrayList()
                                response?.forEach {
                                    all.addAll(it.destinations)
                                }
                                val allDestination: ArrayList<DestinationLevel2> = ArrayList()

                                all.forEach { response ->
                                    allDestination.addAll(response.destinations)
                                }
                                // Resort names are compared with punctuation stripped
                                var resultValue =
                                    allDestination.firstOrNull {
                                        Regex("[^a-zA-Z0-9\\s]")
                                            .replace(it.name, "") == destinationName
                                    }
                                data.holidayBookingData?.latitude = resultValue?.latitude?:0.0
                                data.holidayBookingData?.longitude = resultValue?.longitude?:0.0
                            }else{
                                val destinationName = data.holidayBookingData?.area
                                val all: ArrayList<DestinationLevel1> = ArrayList()
                                response?.forEach {
                                    all.addAll(it.destinations)
                                }
                                val result = all.firstOrNull{ destinationArea ->
                                    destinationArea.name == destinationName
                                }
                                data.holidayBookingData?.latitude = result?.latitude?:0.0
                                data.holidayBookingData?.longitude = result?.longitude?:0.0
                            }
                        }
                    }
                }
            }
        }

    }

    fun getMyShortlistHolidayData(): MutableLiveData<Pair<List<ShortlistResponseItems>, Boolean>> {
        return myShortlistHolidayData
    }

    /**
     * Returns the items from start (inclusive) to end (exclusive) as display models. Before
     * slicing, it removes flight entries whose destination list is empty and records the remaining
     * count in CarouselProvider.totalItem. For example, with 12 items, (10, 15) is clamped to (10,
     * 12) and returns two models. A start of 12 or more, or an empty repository, returns null.
     */
    fun getRecentlyViewedData(start: Int = 0, end: Int = 5): ArrayList<RecentViewedNewModel>? {
        var recentlyViewedData = recentViewedRepository?.getAllRecentViewedData()
        var recentViewedArrayList = ArrayList<RecentViewedNewModel>()
        if (recentlyViewedData != null && recentlyViewedData.isNotEmpty()) {
            try {
                recentlyViewedData.removeIf {
                    it.isFlights && it.flightSearchData?.destinationDataList?.size == 0
                }
            } catch (e: Exception) {
                Log.e("recentViewCarouselList", "" + e.localizedMessage)
            }
            CarouselProvider.totalItem = recentlyViewedData?.size
            var endIndex: Int
            if (CarouselProvider.totalItem != null && end > CarouselProvider.totalItem as Int) {
                endIndex = CarouselProvider.totalItem as Int
            } else {
                endIndex = end
            }
            var startIndex = start
            if (start < (CarouselProvider.totalItem ?: 0)) {
                recentlyViewedData = ArrayList(recentlyViewedData.slice(startIndex until endIndex))
                if (recentlyViewedData != null && !recentlyViewedData.isEmpty()) {
                    for (data in recentlyViewedData) {
                        if (data.isFlights) {
                            val newModel = RecentViewedNewModel()
                            // Return searches name the first destination, adding "+n other
                            // destinations" for the rest: three destinations give "+2 other
                            // destinations". One-way searches use only the first destination.
                            if (data.flightSearchData?.isReturn != null && data.flightSearchData?.isReturn == true) {
                                if (data.flightSearchData?.destinationDataList != null && data.flightSearchData?.destinationDataList?.size == 1) {
                                    newModel.title =
                                        "Return flights to " + (data.flightSearchData?.destinationDataList?.get(0)?.airportName)
                                } else if (data.flightSearchData?.destinationDataList != null && data.flightSearchData?.destinationDataList?.isNotEmpty() == true) {
                                    newModel.title =
                                        "Return flights to " + (data.flightSearchData?.destinationDataList?.get(0)?.airportName) + " +" + (data.flightSearchData?.destinationDataList?.size?.minus(1)) + " other destinations"
                                }
                            } else {
                                newModel.title = "One-way flight to " + data.flightSearchData?.destinationDataList?.get(0)?.airportName
                            }
                            if (data.flightSearchData != null && data.flightSearchData?.destinationDataList != null && data.flightSearchData?.destinationDataList?.isNotEmpty() == true) {
                                newModel.locationName =
                                    data.flightSearchData?.destinationDataList?.get(0)?.airportCountry.toString()
                                newModel.image =
                                    "https://www.media-host.example/-/media/Brand/Flights/HBPS/flights-destinations/" + data.flightSearchData?.destinationDataList?.get(
                                        0
                                    )?.code + "_mobile"
                            }
                            newModel.modalLink = data.flightSearchData?.url.toString()
                            newModel.type = "flight"
                            newModel.createdAt = data.createdAt
                            newModel.recentViewedData = data
                            recentViewedArrayList.add(newModel)
                        } else {
                            val newModel = RecentViewedNewModel()
                            newModel.title = data.holidaySearchData?.name.toString()
                            newModel.locationName = data.holidaySearchData?.area.toString()
                            newModel.image =
                                Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, data.holidaySearchData?.hotelImage)
                            newModel.type = "holiday"
                            newModel.starRating = data.holidaySearchData?.ourRating
                            newModel.tripAdvisorRating = data.holidaySearchData?.tripAdvisorRating
                            newModel.modalLink = data.holidaySearchData?.holidayDetailsUrl.toString()
                            newModel.createdAt = data.createdAt
                            newModel.recentViewedData = data
                            recentViewedArrayList.add(newModel)
                        }
                    }
                    return recentViewedArrayList
                }
            }
        }

        return null
    }

    fun getRecentlyViewedImpressionEvent(): SingleLiveEvent<List<RecentViewedNewModel>> {
        return recentViewedEvent
    }

    /** This method returns search panel corresponding event **/
    fun getSearchPanelByTag(searchPanelTag: String?): String = when (searchPanelTag) {
        "villas" -> "villas_smart_search_panel"
        "vibe" -> "vibe_smart_search_panel"
        "ie" -> "indulgent_escapes_smart_search_panel"
        else -> "city_break_smart_search_panel"
    }

    fun getShortlistedHolidayImpressionEvent(): SingleLiveEvent<List<ShortlistResponseItems>> {
        return shortlistEvent
    }

    fun getShowLoader(): MutableLiveData<Boolean> {
        return progressLiveData
    }

    fun getSkeletonList(): MutableLiveData<ArrayList<HomeCarousel>>? {
        if (carouselEvents == null) {
            carouselEvents = SingleLiveEvent()
        }
        return carouselEvents
    }

    fun getPromoBannerType() = CarouselProvider.promoBannerType
    /**
     * Each refreshEvents emission samples _homeLoading. SharingStarted.Eagerly starts collecting
     * when the model is created, with false as the value until the first emission.
     */
    private val _homeLoaded = refreshEvents
        .map { _homeLoading.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * False until setFlightsConfigData has received a successful config.
     */
    fun isTravelAssistantEnabled(): Boolean {
        return liveFlightConfigDataValues?.travelAssistantToggle ?: false
    }

    /**
     * Records a surface as loaded and, once the required set is complete, sets both loading flags
     * and emits on refreshEvents. For example, five surfaces reported without the handy links
     * surface emit nothing, and the handy links report triggers the emit. Ids are never removed
     * here, so every call after completion emits again.
     */
    fun onSectionLoaded(sectionId: String) {
        synchronized(analyticsEvents) { analyticsEvents.add(sectionId) }

        val requiredEvents = mutableListOf(
            "#holidayTypes-HomePage",
            "#generalOffers-HomePage",
            "#limitedOffersCarousel-HomePage",
            "#inspirationalList-HomePage",
            "#myJet2Perks-HomePage",
            "#handyLinks-HomePage"
        )
        if (shouldShowFeatureMessageCard()) requiredEvents.add("#featuredMessageUpsell-HomePage")

        if (synchronized(analyticsEvents) { requiredEvents.all { analyticsEvents.contains(it) } }) {
            viewModelScope.launch {
                _homeLoading.value = true
                homeLoading.value = true
                refreshEvents.emit(Unit)
            }
        }
    }

    /**
     * Stores the hidden flag first, then replaces the banner with a blank one. When no dynamic
     * section exists, a blank one is put first in the list.
     */
    fun hideDynamicBanner() {
        SharedPrefUtils.putPref("should_show_dynamic_visible", false)
        _uiState.update { currentState ->
            val currentSections = currentState.sections
            val updatedSections =
                if (currentSections.any { it is HomeSection.DynamicInfoSection }) {
                    currentSections.map { section ->
                        if (section is HomeSection.DynamicInfoSection) {
                            section.copy(uiState = section.uiState.copy(emergencyResponseBanner = EmergencyResponseBanner("",
                                Message("", ""), "", false, false)))
                        } else {
                            section
                        }
                    }
                } else {
                    listOf(HomeSection.DynamicInfoSection
                        (uiState = DynamicInfoBarUiState(null).copy(emergencyResponseBanner = EmergencyResponseBanner("",
                            Message("", ""), "", false, false)))) + currentSections
                }

            currentState.copy(
                sections = updatedSections
            )
        }
    }

     /**
      * Persisting the flag makes shouldShowFeatureMessageCard false from now on. Later
      * updateFeaturedMessageCard calls therefore keep the card hidden even when they receive data.
      */
     fun hideFeatureMessageCard() {
        SharedPrefUtils.putPref("should_show_feature_message_card", false)
        _uiState.update { currentState ->
            currentState.copy(
                sections = currentState.sections.map { section ->
                    if (section is HomeSection.FeatureMessageCardSection) {
                        section.copy(uiState = section.uiState.copy(isShowCard = false))
                    } else {
                        section
                    }
                }
            )
        }
    }

    /**
     * Stores the booking as the current one, then opens the matching home panel through EventBus.
     * A null booking takes the holiday branch, with SetTheme(null).
     */
    fun onBookingSelected(singleAppBooking: SingleAppBooking?) {
        bookingProviderRepository.currentBooking = singleAppBooking
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault()
                .post(SharedEvents.OpenFlightHomePanel("_Homepage"))
        } else {
            EventBus.getDefault().post(SharedEvents.SetTheme(singleAppBooking?.holidayType))
            EventBus.getDefault()
                .post(SharedEvents.OpenHolidayHomePanel(pageReferral = "_Homepage"))
        }
    }


    /**
     * Parses both times with second precision in the default time zone. For example, with a
     * scheduled time of 10:00:00, a latest time of 09:55:00 or 10:00:00 returns true and 10:05:00
     * returns false. Text that does not match the pattern makes parse throw ParseException to the
     * caller.
     */
    fun isFlightArrivedOnTimeOrEarly(scheduledArrival: String, latestArrival: String): Boolean {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val scheduledDate: Date? = sdf.parse(scheduledArrival)
        val latestDate: Date? = sdf.parse(latestArrival)

        // Compare times
        return when {
            latestDate == null -> true
            latestDate.before(scheduledDate) -> true // Arrived early
            latestDate == scheduledDate -> true // Arrived on time
            else -> false // Arrived late
        }
    }

    /**
     * Transforms the existing recently viewed section, or appends a new one built from a default
     * state. The same replace-or-append pattern is used by updateShortlist.
     */
    private fun updateRecentlyViewed(transform: (RecentlyViewedUiState) -> RecentlyViewedUiState) {
        _uiState.update { currentState ->
            val currentSections = currentState.sections
            val sectionExists = currentSections.any { section ->
                section is HomeSection.RecentlyViewed
            }

            val updatedSections = if (sectionExists) {
                currentSections.map { section ->
                    if (section is HomeSection.RecentlyViewed) {
                        section.copy(uiState = transform(section.uiState))
                    } else section
                }
            } else {
                currentSections + HomeSection.RecentlyViewed(
                    transform(RecentlyViewedUiState())
                )
            }

            currentState.copy(sections = updatedSections)
        }
    }

    fun updateShortlist(transform: (ShortlistedHotelsUiState) -> ShortlistedHotelsUiState) {
        _uiState.update { currentState ->
            val currentSections = currentState.sections

            val sectionExists = currentSections.any { section ->
                section is HomeSection.Shortlist
            }

            val updatedSections = if (sectionExists) {
                currentSections.map { section ->
                    if (section is HomeSection.Shortlist) {
                        section.copy(uiState = transform(section.uiState))
                    } else section
                }
            } else {
                val newShortlistSection = HomeSection.Shortlist(
                    transform(ShortlistedHotelsUiState())
                )
                currentSections + newShortlistSection
            }
            currentState.copy(sections = updatedSections)
        }
    }

    /**
     * Passing null removes the travel assistance card from the state.
     */
    fun updateTravelAssistance(
        link: TravelAssistanceUiState?
    ) {
        _uiState.update { currentState ->
           currentState.copy(travelAssistanceUiState = link)
        }
    }
    /**
     * Loads the next five items. After the reset to page 1 the CMS load shows items 0 to 4, so the
     * first call requests 5 to 10. For example, with 12 items: page 1 loads 5 to 9, and hasMore is
     * 10 < 12, true; page 2 loads 10 and 11, and hasMore is 15 < 12, false. A call while a load is
     * running, or when there is nothing more, returns at once.
     */
    fun loadMoreRecentlyViewedData() {
        if (recentlyViewedPagination.isLoadingMore || !recentlyViewedPagination.hasMore) return

        recentlyViewedPagination = recentlyViewedPagination.copy(isLoadingMore = true)
        val nextSet = getRecentlyViewedData(
            recentlyViewedPagination.page * 5,
            recentlyViewedPagination.page * 5 + 5
        )

        if (!nextSet.isNullOrEmpty()) {
            updateRecentlyViewed { currentState ->
                currentState.copy(recentViewedList = currentState.recentViewedList + nextSet)
            }
            recentlyViewedPagination = recentlyViewedPagination.copy(
                page = recentlyViewedPagination.page + 1,
                isLoadingMore = false,
                hasMore = (recentlyViewedPagination.page + 1) * 5 < (CarouselProvider.totalItem ?: 0)
            )
        } else {
            recentlyViewedPagination =
                recentlyViewedPagination.copy(isLoadingMore = false, hasMore = false)
        }
    }

    /**
     * Requests the next page only when no load is running and the last page reported more items.
     * It passes isSwipeCall true, so the section does not show its full loading state.
     */
    fun loadMoreShortlistedHotels() {
        if (!pagination.isLoadingMore && pagination.hasMore) {
            callMyShortlistedHoliday(true)
        }
    }

    /**
     * Uses the first entry in items; an empty or null items list yields null fields instead. A
     * missing description becomes an empty HTML string.
     */
    fun mapAjoFeaturedMessageDataToFeatureMessageCard(response: AdobeAjoHomePageResponse): FeatureMessageCard? {
        // The placement name fills both the first and the seventh constructor argument.
        return FeatureMessageCard(
            response.content?.activity?.metadata?.placementName,
            response.content?.items?.firstOrNull()?.experience?.title,
            AjoHomePageDescription(response.content?.items?.firstOrNull()?.experience?.description?.html ?: "").toMessage(),
            response.content?.items?.firstOrNull()?.experience?.icon,
            response.content?.items?.firstOrNull()?.experience?.buttonLabel,
            response.content?.items?.firstOrNull()?.experience?.buttonUrl,
            response.content?.activity?.metadata?.placementName,
            response.content?.activity?.metadata?.name,
            response.content?.activity?.metadata?.treatmentName,
            response.content?.items?.firstOrNull()?.metadata?.name
        )
    }


    /**
     * Each link gets the fixed handy links surface id, whatever placement the response names. The
     * AvailableLists built around these links carries the response's placement name instead.
     */
    fun mapAjoHomePageItemToHandyLink(item: AjoHomePageItem): HandyLink {
        return HandyLink(
            ajoSurfaceField = "#handyLinks-HomePage",
            itemTitle = item.experience?.itemTitle,
            itemUrl = item.experience?.itemUrl,
            icon = item.experience?.icon,
            hoursUntilOutboundDepartureThreshold = item.experience?.hoursUntilOutboundDepartureThreshold,
            hoursPostOutboundDepartureThreshold = item.experience?.hoursPostOutboundDepartureThreshold,
            j2hBookingOutsideThresholdPosition = item.experience?.j2hBookingOutsideThresholdPosition,
            j2hBookingInsideThresholdPosition = item.experience?.j2hBookingInsideThresholdPosition,
            jet2BookingOutsideThresholdPosition = item.experience?.jet2BookingOutsideThresholdPosition,
            jet2BookingInsideThresholdPosition = item.experience?.jet2BookingInsideThresholdPosition,
            anyBookingPostDepartureThresholdPosition = item.experience?.anyBookingPostDepartureThresholdPosition,
            ajoOfferName = item.metadata?.name,
            ajoOfferExpiryDate = item.metadata?.offerExpiryDate,
            ajoShouldShowExpiryTimer = item.metadata?.shouldShowExpiryTimer,
            ajoThresholdToShowExpiryTimerInDays = item.metadata?.thresholdToShowExpiryTimerInDays
        )

    }

    val isHomeLoaded = homeLoaded
    /**
     * Only the image URL is set on the AEMImage. The unnamed null fills the constructor parameter
     * that follows termsAndConditionsText.
     */
    fun mapAjoHomePageItemToTile(item: AjoHomePageItem): Tile {
        return Tile(
            image = AEMImage(
                null,
                null,
                item.experience?.image?.url
            ),
            pillLabel = item.experience?.pillLabel,
            title = item.experience?.title,
            description = AjoHomePageDescription(
                html = item.experience?.description?.html ?: ""
            ).toMessage(),
            buttonLabel = item.experience?.buttonLabel,
            buttonUrl = item.experience?.buttonUrl,
            signedInOnly = item.experience?.signedInOnly,
            termsAndConditionsLabel = item.experience?.termsAndConditionsLabel,
            termsAndConditionsText = AjoHomePageDescription(
                html = item.experience?.termsAndConditionsText?.html ?: ""
            ).toMessage(),
            null,
            ajoOfferName = item.metadata?.name,
            ajoOfferExpiryDate = item.metadata?.offerExpiryDate,
            ajoShouldShowExpiryTimer = item.metadata?.shouldShowExpiryTimer,
            ajoThresholdToShowExpiryTimerInDays = item.metadata?.thresholdToShowExpiryTimerInDays
        )
    }

    /**
     * Every item that has an experience becomes both a tile and a handy link, so the same items
     * fill both lists. The result is null only when no item has an experience. The list title
     * comes from ajoSurfaceTitles by placement name, or is empty when not known.
     */
    fun mapAjoHomePageResponseToAvailableLists(response: AdobeAjoHomePageResponse): AvailableLists? {
        val placementName = response.content?.activity?.metadata?.placementName
        val activityName = response.content?.activity?.metadata?.name
        val treatmentName = response.content?.activity?.metadata?.treatmentName

        // Map items that should go into the Carousel section items.
        val carouselTiles = response.content
            ?.items
            ?.filter { it.experience != null }
            ?.mapNotNull { mapAjoHomePageItemToTile(it) }
            ?.let { ArrayList(it) }

        // Map handy links from the same Ajo Home Page items.
        val handyLinks = response.content
            ?.items
            ?.filter { it.experience != null }
            ?.mapNotNull { mapAjoHomePageItemToHandyLink(it) }
            ?.let { ArrayList(it) }

        val cmsTitle = placementName?.let { ajoSurfaceTitles[it] } ?: ""

        return if ((carouselTiles?.isNotEmpty() == true || handyLinks?.isNotEmpty() == true )) {
            AvailableLists(
                ajoSurfaceField = placementName,
                typename = "",
                listTitle = cmsTitle,
                filterOnSignedIn = false,
                tiles = carouselTiles,
                null,
                null,
                null,
                links = handyLinks,
                ajoPlacementName = placementName,
                ajoActivityName = activityName,
                ajoTreatmentName = treatmentName
            )
        } else {
            null
        }
    }

    /** Opens the perks page: web URLs in the My Jet2 web model or activity, other URLs in the native perks page. */
    fun navigateToPerksPage(perksUrl: String) {
        val isLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        if (Utils.isWebNavigation(perksUrl)) {
            if (isLoggedIn) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMyJet2WebModel(
                        perksUrl,
                        "homepage"
                    )
                )
            } else {
                EventBus.getDefault().post(SharedEvents.OpenMyJet2Activity(perksUrl, "homepage"))
            }
        } else {
            val event = if (isLoggedIn) {
                SharedEvents.OpenMyJet2PerkPage(
                    pageReferral = "homepage"
                )
            } else {
                SharedEvents.OpenMyJet2Activity(
                    "app://myjet2_perks",
                    "homepage"
                )
            }
            // Native perks navigation hides the app bar before posting the page event.
            EventBus.getDefault().post(SharedEvents.HideAppBar)
            EventBus.getDefault().post(event)
        }
    }
    /**
     * Returns the 1-based position for the latest travel information link. Missing thresholds
     * default to 0 hours after departure, position 1 after departure, and 72 hours before
     * departure. Dates are walked in sorted order and each one recomputes the position. Once
     * DateUtils.getNextFlight returns false, the date that returned it still sets the position and
     * later dates are skipped; for example, with results true, false for d1 and d2, the position
     * comes from d2. A null position field leaves the link where it is.
     */
    fun newHomePageLiveFlightUpdateHandyLinkPosition(
        handyLink: HandyLink
    ): Int? {
        val hoursPost = handyLink.hoursPostOutboundDepartureThreshold ?: 0
        val anyPostPos = handyLink.anyBookingPostDepartureThresholdPosition ?: 1

        val hoursUntil = handyLink.hoursUntilOutboundDepartureThreshold ?: 72

        val copy = synchronized(lock) {
            ArrayList(holidayDateTypes)
        }

        var shouldDisplayJet2Bookings = true
        var handyLinkPosition: Int? = null

        for ((date, type) in copy) {

            if (!shouldDisplayJet2Bookings) {
                continue
            }

            shouldDisplayJet2Bookings = DateUtils.getNextFlight(date, hoursPost)

            if (type == HolidayType.Flight) {
                handyLinkPosition = when {
                    DateUtils.isPostDeparture(date, hoursPost) ->
                        anyPostPos

                    DateUtils.isPreDeparture(date, hoursUntil) ->
                        handyLink.jet2BookingInsideThresholdPosition

                    else ->
                        handyLink.jet2BookingOutsideThresholdPosition
                }

            } else {
                // Other booking types: same threshold rules as Flight, but J2H positions
                handyLinkPosition = when {
                  DateUtils.isPostDeparture(date, hoursPost) ->
                      anyPostPos

                  DateUtils.isPreDeparture(date, hoursUntil) ->
                      handyLink.j2hBookingInsideThresholdPosition

                  else ->
                      handyLink.j2hBookingOutsideThresholdPosition
              }
            }
        }

        return handyLinkPosition
    }
    /**
     * Logged-in users go to their account bookings; everyone else goes to the booking summary.
     */
    fun onBookingCarouselTitleClickListener() {
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            EventBus.getDefault().post(
                SharedEvents.OpenMyJet2Bookings(
                    pageReferral = "homepage",
                )
            )
        } else {
            EventBus.getDefault().post(SharedEvents.OpenBookingSummary)
        }
    }
    /**
     * Checked in this order: the inspirational search tag, then brand tags, which theme the app
     * and open search for that brand, then "holidays". Any other tag opens a web view, with the
     * second flag true only for "ski_flights".
     */
    fun onHolidayTypeClick(tag: String) {
        if (tag == "inspirational_search") {
            EventBus.getDefault().post(SharedEvents.OpenInspirationalSearchFragment())
        } else if (Utils.isBrand(tag)) {
            val brand = Utils.getBrand(tag)
            EventBus.getDefault().post(SharedEvents.SetTheme(brand, true))
            EventBus.getDefault()
                .post(SharedEvents.OpenSearchFromHome(hubName = brand.brandName))
        } else {
            when (tag) {
                "holidays" ->
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromFcpSearch)

                else -> EventBus.getDefault().post(
                    SharedEvents.OpenWebView(
                        tag,
                        tag == "ski_flights"
                    )
                )
            }
        }
    }
    fun onRecentViewedDeleteClick(position: Int, data: RecentViewedNewModel?) {
        // Reloads every page shown so far, with at least five items; on page 3 that is items 0 to
        // 14. The item is then removed from that list locally, because the database delete runs on
        // a separate IO coroutine and may not have finished when the list is read.
        val updatedList = getRecentlyViewedData(0, maxOf(5, recentlyViewedPagination.page * 5))
        if (updatedList != null && position in updatedList.indices) {
            updatedList.removeAt(position)
        }
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.deleteRecentViewedData(data?.createdAt ?: 0L)
        }
        updateRecentlyViewed { it.copy(recentViewedList = updatedList.orEmpty()) }
    }
    fun onShareClick(data: RecentViewedNewModel?, context: Context) {
        val isHoliday = data?.type == "holiday"
        val flightOrHoliday = if (isHoliday) "Jet2holidays" else "Jet2Flights"
        val newAppLink = if (isHoliday) {
            "app://in_app_recent_holiday?web_url="
        } else {
            "app://in_app_recent_flight?web_url="
        }
        // For a holiday titled T with location L, the title becomes "T | L | " followed by the
        // brand label. With no location, the "| L" part is left out.
        val locationName = "${data?.title} ${if (data?.locationName.isNullOrEmpty()) "" else "| " + data?.locationName} | $flightOrHoliday"
        // The tracking parameters are appended with "&" as given, after the subdomain is removed
        // from the modal link. The app deep link is then added as the link parameter.
        val modifiedUrl = CommonUtility.removeSubdomain(data?.modalLink ?: "") +
                "&utm_source=recently_viewed_homepage&utm_medium=native_share_cta&utm_campaign=share_recently_viewed"
        val onelinkParameter = modifiedUrl + "&isDynamicLink=true&link=" + newAppLink

        val inviteUrl = ShareInviteHelper.generateInviteUrl(context)
        val af_web_dp = onelinkParameter

        // Set custom attributes
        inviteUrl.addParameter("deep_link_value", af_web_dp)
        inviteUrl.addParameter("af_og_title", locationName)
        inviteUrl.addParameter("af_og_description", "Jet2")
        inviteUrl.addParameter("af_og_image", data?.image)
        inviteUrl.addParameter("af_web_dp", af_web_dp)

        // Link generation is asynchronous. The share sheet opens only from onResponse, and a
        // failure is only logged, so the user sees nothing in that case.
        inviteUrl.generateLink(context, object : LinkGenerator.ResponseListener {

            override fun onResponse(oneLink: String) {
                shareDynamicLink(oneLink, data?.type.orEmpty(), context)
            }

            override fun onResponseError(error: String) {
                Jet2Log.Log.e(error)
            }
        })
    }

    /**
     * Builds the ordered section list: the dynamic info bar when enabled, the hero image, a hidden
     * featured message card, then the CMS lists in their CMS order. The function suspends because
     * the bookings section resolves images. It also fills ajoSurfaceTitles, posts the recently
     * viewed impression, and runs buildHandyLinkSection with all of its side effects.
     */
    @VisibleForTesting
    suspend fun parseAemResponseToSections(response: HomePageResponse?): List<HomeSection> {

        if (response == null) return emptyList()
        val homePageItem = response.data?.homePageByPath?.item ?: return emptyList()
        val sectionList = mutableListOf<HomeSection>()

        // 1. Dynamic Info Bar

        val emergencyResponseBanner = homePageItem.emergencyResponseBanner

        if (emergencyResponseBanner != null && emergencyResponseBanner.isShowDynamicInfo == true)
            sectionList.add(HomeSection.DynamicInfoSection(DynamicInfoBarUiState(emergencyResponseBanner)))

        // 2. Hero Image
        val featureMessageCard = homePageItem.featureMessageCard
        val homeHeroImageData = homePageItem.heroDestination?.heroImage
        val bannerImageSelectByPath = homePageItem.heroDestination?.name

        // Both branches build the same asset URL from the hero image's repository and asset ids;
        // only defaultDestination depends on there being a booking.
        val bannerImagePath: String
        var defaultDestination = ""
        if (BookingProvider.allBooking.isNotEmpty()) {
            val detailsSectionModels = BookingProvider.allBooking.get(0)
            bannerImagePath = Utils.buildAemAssetUrl(
                homeHeroImageData?.repositoryId ?: "",
                homeHeroImageData?.assetId ?: ""
            )
            defaultDestination = detailsSectionModels.destination ?: ""
        } else {
            bannerImagePath = Utils.buildAemAssetUrl(
                homeHeroImageData?.repositoryId ?: "",
                homeHeroImageData?.assetId ?: ""
            )

        }

        val heroImageUIStateModel = HomeHeroImageData(
            bookingInfo = BookingInfo(
                bannerImageSelectByPath ?: "",
                defaultDestination,
                bannerImagePath
            ),
            contentDescription = "",
            name = SharedPrefUtils.getPref(
                "myJet2_forename",
                ""
            ) ?: "", subTitle = homePageItem.welcomeMessage ?: "",
            buttonOneText = homePageItem.buttonOneLabel ?: "",
            buttonOneUrl = homePageItem.buttonOneUrl ?: "",
            buttonTwoText = homePageItem.buttonTwoLabel ?: "",
            buttonTwoUrl = homePageItem.buttonTwoUrl ?: ""
        )

        sectionList.add(HomeSection.HeroImageSection(HeroImageUiState(heroImageUIStateModel)))
        // Added with isShowCard false. updateFeaturedMessageCard decides visibility once
        // personalised data arrives, or once it is called with null.
        sectionList.add(
            HomeSection.FeatureMessageCardSection(
                FeatureMessageCardUiState(
                    featureMessageCard,
                    false
                )
            )
        )


        var hasBookings = false


        // 3. Dynamic AvailableLists
        homePageItem.availableLists?.forEach { list ->
            when (list.typename) {
                "ContentTileListModel" -> {

                    // Each tile gets a copy with termsAndConditionsLink taken from the link in its
                    // terms HTML. A missing HTML value is passed on as an empty string.
                    val list = list.copy(
                        tiles = list.tiles?.map { tile ->
                            tile.copy(termsAndConditionsLink = CommonUtility.getHrefUrl(tile.termsAndConditionsText?.html.orEmpty()))
                        }
                    )

                    // Recording the title lets personalised responses for this surface reuse the
                    // CMS list title.
                    list.ajoSurfaceField?.let {
                        ajoSurfaceTitles.put(it, list.listTitle.orEmpty())
                    }

                    sectionList.add(
                        HomeSection.ContentTileListModelSection(
                            ContentTileListModelSectionUiState(
                                list
                            )
                        )
                    )
                }

                "ShortlistsTileListModel" -> {
                    val shortlistsData = list.listTitle ?: ""
                    sectionList.add(
                        HomeSection.Shortlist(
                            ShortlistedHotelsUiState(
                                shortlistListTitle = shortlistsData
                            )
                        )
                    )
                }

                // Handy Links (Bookings/Quick Links)
                "HandyLinksListModel" -> {
                    // buildHandyLinkSection receives "any booking at all" as hasUpcomingHoliday
                    // and "any non-flight booking" as hasAnyHoliday.
                    val personalBooking = bookingProvider.allBooking.isNotEmpty()

                    // Check if at least one booking is NOT a FLIGHT
                    val hasNonFlightBookings = bookingProvider.allBooking.any {
                        it.holidayType != HolidayType.Flight
                    }
                    val finalHandyList =
                        buildHandyLinkSection(list, personalBooking, hasNonFlightBookings)

                    sectionList.add(
                        HomeSection.HandyLinkListModelSection(
                            HandyLinkListModelSectionUiState(
                                finalHandyList, personalBooking, hasNonFlightBookings
                            )
                        )
                    )
                }

                "RecentlyViewedTileListModel" -> {
                    // Loads the first five recently viewed items. The impression event is posted
                    // only when there are some; the section is added even when empty.
                    val responseList = getRecentlyViewedData()
                    responseList?.let {
                        recentViewedEvent.postValue(it)
                    }
                    val recentlyViewedTitle = list.listTitle ?: ""
                    val holidaysPillText = list.holidaysPillLabel ?: ""
                    val flightsPillText = list.flightsPillLabel ?: ""
                    val items = responseList ?: emptyList()

                    sectionList.add(
                        HomeSection.RecentlyViewed(
                            RecentlyViewedUiState(
                                recentlyViewedTitle, holidaysPillText, flightsPillText, items

                            )
                        )
                    )
                }

                "MyBookingsTileListModel" -> {
                    // The bookings section appears only when there is at least one booking, and
                    // only then can the handy link move below take place.
                    val bookingsWithShowcase = getBookingsWithShowcaseImages()

                    if (bookingsWithShowcase.isNotEmpty()) {
                        hasBookings = true
                        sectionList.add(
                            HomeSection.BookingsSection(
                                BookingsUiState(
                                    bookingsTitle = list.listTitle ?: "",
                                    welcomeHomePillLabel = list.welcomeHomePillLabel ?: "",
                                    bookingsList = ArrayList(bookingsWithShowcase)
                                ))
                        )
                    }
                }
            }
        }

        // Move the Handy Link section to just after the Bookings section

        if (hasBookings) {
            // Example: [Info, Hero, Card, Handy, Tiles, Bookings] loses Handy, giving [Info, Hero,
            // Card, Tiles, Bookings]. Bookings is now at index 4, so Handy is inserted at index 5.
            // The bookings index is looked up again because the removal can shift it.
            val bookingsIndex = sectionList.indexOfFirst { it is HomeSection.BookingsSection }
            val handyLinkIndex =
                sectionList.indexOfFirst { it is HomeSection.HandyLinkListModelSection }

            if (bookingsIndex != -1 && handyLinkIndex != -1) {
                val handyLinkSection = sectionList.removeAt(handyLinkIndex)
                val newBookingsIndex =
                    sectionList.indexOfFirst { it is HomeSection.BookingsSection }
                sectionList.add(newBookingsIndex + 1, handyLinkSection)
            }
        }

        return sectionList
    }
    
    // PAGINATION STATE
    private var _pagination = PaginationState(1, false, true, 0)
    private var _recentlyViewedPagination = PaginationState(1, false, true, 0)
    private val _visibleAnalyticsEvents = mutableSetOf<String>()

    /**
     * Clears the attributes when the removed booking is the first of its kind in the list, meaning
     * the first flight for flights and the first non-flight for anything else. It then deletes the
     * booking on the IO dispatcher and, when that succeeds, resets the recently viewed scroll on
     * the main dispatcher.
     */
    fun removeBooking(booking: SingleAppBooking?) {
        val allBooking = BookingProvider.allBooking
        if (booking != null && booking.holidayType is HolidayType.Flight) {
            val list = allBooking.filter { it.holidayType == HolidayType.Flight }
            if (!list.isNullOrEmpty() && list[0].bookingReference == booking.bookingReference) {
                AirshipAttributeManager.removeFlightsAttribute()
                AirshipAttributeManager.removeFlightEssentialAttributes()
            }
        } else {
            val list = allBooking.filter { data ->
                data.holidayType!=HolidayType.Flight
            }
            if (!list.isNullOrEmpty() && list[0].bookingReference == booking?.bookingReference) {
                AirshipAttributeManager.removeAttribute()
                AirshipAttributeManager.removeEssentialAttributes()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (homeInteractor.removeBookingData(
                    booking?.bookingReference,
                    booking?.holidayType == HolidayType.Flight
                )) {
                withContext(Dispatchers.Main) {
                    resetRecentlyViewScrollPosition()
                }
            }
        }
    }

    // The airports gathered into departures (the field nothing else filled)
    val departureAirports: ArrayList<DepartureData> get() = departures
    /**
     * Exposes flightUpdateEvent, which buildHandyLinkSection posts true when the resort check-in
     * link is shown.
     */
    fun sendRFCIHandyLinkAnalytics(): MutableLiveData<Boolean> = flightUpdateEvent

    fun shouldCallLiveFlightUpdatesAPI(bookingData: SingleAppBooking?): Boolean {
        // Matches the two states in which getBookingForFlightStatusAndCallAPI requests live
        // updates.
        return bookingData?.bookingState == BookingState.TravelImminent || bookingData?.bookingState == BookingState.DayOfReturn
    }

    /**
     * A booking whose category is "myJet2", while that feature is not disabled, refreshes the
     * account token before the summary check. An unknown reference yields the category "null" and
     * goes straight to callBookingSummaryAPI.
     */
    fun showBookingDetails(bookingReference: String) {
        val data = bookingProvider.getBookingByBookingReference(bookingReference)
        val category: String = if (data?.holidayType is HolidayType.Flight) {
            data.flightBookingData?.bookingCategory.toString()
        } else {
            data?.holidayBookingData?.bookingCategory.toString()
        }
        if (Utils.isMyJet2Disable() == false && category == "myJet2") {
            MyJet2Utils.callMyJet2RefreshTokenAPI(
                "at_click_of_booking_card",
                object : IRefreshToken {
                    override fun onRefreshToken() {
                        callBookingSummaryAPI(data)
                    }
                })
        } else {
            callBookingSummaryAPI(data)
        }
    }

    /**
     * Asks the recently viewed list to scroll back to its first item.
     */
    fun resetRecentlyViewScrollPosition() {
        // Only sets the flag to true; nothing in this model sets it back to false.
        updateRecentlyViewed { state ->
            state.copy(scrollToFirstPosition = true)
        }
    }

    fun resetPagination() {
        // Page 1, not loading, more available, and 0 as the fourth value.
        pagination = PaginationState(1, false, true, 0)
    }

    fun resetRecentlyViewedPagination() {
        recentlyViewedPagination = PaginationState(1, false, true, 0)
    }

    fun resetAnalyticsState() {
        _visibleAnalyticsEvents.clear()
    }

    @VisibleForTesting
    internal fun updateHeroImage(imageUrl: String) {
        // Only the imageUrl of the hero section's booking info changes. A blank URL, or a state
        // without a hero section, leaves the state unchanged.
        if (imageUrl.isBlank()) return
        _uiState.update { state ->
            state.copy(
                sections = state.sections.map { section ->
                    if (section is HomeSection.HeroImageSection) {
                        section.copy(
                            uiState = section.uiState.copy(
                                heroImageData = section.uiState.heroImageData.copy(
                                    bookingInfo = section.uiState.heroImageData.bookingInfo.copy(
                                        imageUrl = imageUrl
                                    )
                                )
                            )
                        )
                    } else section
                })
        }
    }

    /**
     * The card shows only when data is present and shouldShowFeatureMessageCard allows it. A
     * missing section is put first in the list. The surface is reported as loaded afterwards in
     * every case, including null data.
     */
    fun updateFeaturedMessageCard(featuredMessageCardData: FeatureMessageCard?) {
        _uiState.update { state ->
            val currentSections = state.sections
            val showFeatureMessageCard =
                featuredMessageCardData != null && shouldShowFeatureMessageCard()
            val updatedSections = if (currentSections?.any { it is HomeSection.FeatureMessageCardSection } == true) {
                currentSections.map { section ->
                    if (section is HomeSection.FeatureMessageCardSection) {
                        section.copy(
                            uiState = section.uiState.copy(
                                featureMessageCard = featuredMessageCardData,
                                isShowCard = showFeatureMessageCard
                            )
                        )
                    } else {
                        section
                    }
                }
            } else {
                // If not existing, add it as the first section
                listOf(
                    HomeSection.FeatureMessageCardSection(
                        uiState = FeatureMessageCardUiState(
                            featureMessageCard = featuredMessageCardData,
                            isShowCard = showFeatureMessageCard
                        )
                    )
                ) + state.sections
            }
            // Return updated state
            state.copy(sections = updatedSections)
        }
        onSectionLoaded("#featuredMessageUpsell-HomePage")
    }

    /**
     * Uses the item's createdAt as the key, or 0 when the item or its data is missing.
     */
    fun updateLastSeenRecentViewedNew(recentViewedNew: RecentViewedNewModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.updateLastSeenRecentViewed(
                recentViewedNew?.recentViewedData?.createdAt ?: 0L
            )
        }
    }
    /**
     * The non-greedy regex strips each tag separately, then each &nbsp; becomes a space. For
     * example, "<p>Hi&nbsp;there</p> " gives "Hi there". linkDescription keeps the raw html.
     */
    fun AjoHomePageDescription.toMessage(): Message = Message(
        html = html,
        plaintext = html?.replace("<.*?>".toRegex(), "")?.replace("&nbsp;", " ")?.trim()
    )
    /**
     * The match is case-sensitive, and null or unknown values map to ON_TIME, which is why
     * getLiveFlightsUpdateData capitalises the status first.
     */
    fun String?.toFlightStatus(): FlightStatus = when (this) {
        "Cancelled" -> FlightStatus.CANCELLED
        "Next info" -> FlightStatus.NEXT_INFO
        "Delayed" -> FlightStatus.DELAYED
        "On time" -> FlightStatus.ON_TIME
        "Diverted" -> FlightStatus.DIVERTED
        "Arrived" -> FlightStatus.ARRIVED
        "Departed" -> FlightStatus.DEPARTED
        else -> FlightStatus.ON_TIME
    }


    var departureDataList: ArrayList<DepartureData> = ArrayList()

    /**
     * Requests live updates for the leg that BookedStateUtils chooses and turns the first result
     * into a travel assistance card. The success is posted to flightUpdateResource before the
     * toggle check, so observers get the data even when the card stays hidden. An empty result
     * posts failure code 200, and any exception posts 500 with its message.
     */
    fun getLiveFlightsUpdateData(
        booking: SingleAppBooking,
        isForOutBound: Boolean?
    ) {
        val data = BookedStateUtils.getFlightDetailsForAPI(booking, isForOutBound)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeInteractor.getLiveFlightsUpdateAPI(data)
                if (!response.isNullOrEmpty()) {
                    // Only the first flight update is shown
                    val firstItem = response[0]
                    val responseItem = firstItem.copy(
                        status = CommonUtility.capitalizeFirstLetterFlightStatus(firstItem.status)
                    )
                    flightUpdateResource.postValue(Resource.Success(responseItem))
                    liveFlightUpdateDataItem = responseItem
                    val backgroundColor = getBackgroundColorForFlightStatus(responseItem.status)
                    val state = TravelAssistanceUiState(
                        flightCode = travelAssistant?.flightLabel ?: "",
                        destination = getFlightDestinationText(),
                        status = responseItem.status.toFlightStatus(),
                        statusTextToShow = getFlightStatusText(responseItem, travelAssistant) ?: "On time",
                        backgroundColor = backgroundColor ?: 0
                    )
                    if (isTravelAssistantEnabled()) {
                        updateTravelAssistance(state)
                    } else {
                        updateTravelAssistance(null)
                    }
                } else {
                    flightUpdateResource.postValue(
                        Resource.Failure(
                            200,
                            "Empty response from API"
                        )
                    )
                }
            } catch (e: Exception) {
                flightUpdateResource.postValue(
                    Resource.Failure(
                        500,
                        e.localizedMessage ?: "Unknown error"
                    )
                )
            }
        }
    }

    // Members the homev2 HomeFragment and its event handler call (written from their calls).

    /** Keeps the live flight config the travel assistance sheet opens with. */
    fun setFlightsConfigData(resource: Resource<LiveFlightUpdateDataModel>) {
        // A failure or loading resource keeps the config already stored.
        if (resource is Resource.Success) liveFlightConfigDataValues = resource.response
    }

    fun getLiveFlightConfigDataValues(): LiveFlightUpdateDataModel? = liveFlightConfigDataValues

    /** Keeps the latest live flight update while there are bookings to show it for. */
    fun setFlightsUpdateData(resource: Resource<LiveFlightUpdateResponseItem>, bookings: ArrayList<SingleAppBooking>) {
        // Updates arriving while there are no bookings, and non-success resources, leave the
        // stored item unchanged.
        if (resource is Resource.Success && bookings.isNotEmpty()) liveFlightUpdateDataItem = resource.response
    }

    val recentlyViewedLiveData: SingleLiveEvent<List<RecentViewedNewModel>> get() = recentViewedEvent
    val allSavedHolidayLiveData: SingleLiveEvent<List<ShortlistResponseItems>> get() = shortlistEvent

    /** The shortlist row's impression: its hotels, when there are any. */
    fun sendShortlistedHolidayImpressionAnalytics(list: List<ShortlistResponseItems>, helper: FirebaseAnalyticsHelper) {
        if (list.isEmpty()) return
        helper.sendMyShortlistedHolidayEvent(
            "shortlisted_holidays", "impression", list.joinToString("|") { it.hotelName.toString().replace(" ", "_") },
            "homepage", getPageReferralForHomePage(), myShortlistHolidayCount.toString(), "null", "null", "null"
        )
    }

    /** The RFCI handy link was shown. */
    fun sendRFCIHandyLinkAnalytics(shown: Boolean, helper: FirebaseAnalyticsHelper) {
        // Sends nothing when shown is false. The booked status is sent lowercased.
        if (shown) helper.sendRFCIHandyLinkVisibilityEvent(
            "page_view", "Impression", "rfci", "handy_links", AnalyticsUtils.getLatestBookingBrandForAnalytics(),
            getPageReferralForHomePage(), AnalyticsUtils.getHomePageBookedStatus().lowercase()
        )
    }

    /** Checklists handed over while offline: their reminders are cancelled, as the splash does. */
    fun launchOfflineChecklist(list: ArrayList<PreDefinedChecklist>, context: Context) {
        // Cancels the reminders for every checklist item passed in.
        ReminderUtils.cancelAllReminders(context, list)
    }

    /**
     * A no-op override. In this model, theme changes go out as SharedEvents.SetTheme posts in
     * onBookingSelected and onHolidayTypeClick.
     */
    override fun handleTheme(holidayType: HolidayType?) {}
}

// Holds the home screen's live flight, carousel, shortlist and recently viewed
// state, plus the helpers that build recently viewed items and look up
// destination coordinates for bookings.

/**
 * View model for the single-app home screen: tracks which sections have loaded,
 * hides the dynamic banner and feature message card, updates recently viewed,
 * shortlist and travel assistance state, and maps AJO home page data into
 * feature message cards and handy links.
 */
