package com.callarix.ui_homescreen.viewmodel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.RebookCardAJOData
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.DestinationsResponse
import com.callarix.block_common_models.LanguageDestinations
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_models.hpbs.BlogPost
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.InspirationalBlogAnalyticsData
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase
import com.callarix.ui_homescreen.usecase.BusInformationUseCase
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateLanguage
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import com.callarix.block_common_utils.CommonConstants
import com.callarix.theme.HolidayType
import com.callarix.block_common_models.single_app.PromoCategory
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import unnamed.LeadTimeUtils
import unnamed.UrlJoiner
import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_common_models.single_app.PromoOfferBrands
import com.callarix.block_common_models.single_app.PromoOffers
import android.content.Context
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.flow_storage.mapper.getInboundFlight
import java.util.TimeZone
import kotlinx.coroutines.withContext
import com.callarix.block_common_models.booking.Duration
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import java.util.concurrent.TimeUnit
import unnamed.PromoOfferSelector
import unnamed.PromoOfferPredicate
import unnamed.PromoOfferSemanticsLambda
import unnamed.PromoOfferFilters
import unnamed.OfferCategoryMapper
import unnamed.MultiCaseMapper
import unnamed.PromoFilterLambda
import unnamed.MultiCaseFilter
import unnamed.PromoOfferFilter
import unnamed.PromoOfferSwitchLambda
import unnamed.SaverRestoreLambda
import unnamed.PromoOfferFilterFunction
import unnamed.PromoLambda
import unnamed.MailtoOrOfferMapper
import unnamed.PromoOfferOrUrlFunction
import unnamed.ExperiencesPromoFilter
import unnamed.NoOpStringAction
import unnamed.LuggageLimitFilter
import unnamed.SeatCountFilter
import unnamed.SandwichFilter
import unnamed.LongHaulFilter
import unnamed.ShortHaulFilter
import unnamed.MealCountFilter
import unnamed.SpecialOfferFilter
import java.util.ArrayList
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import java.text.ParseException
import unnamed.daysToDepartureString
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.messaging.Surface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_common_models.hpbs.BlogCategory
import org.joda.time.Days
import unnamed.AjoPropositionCallback
import unnamed.HPBSConfigLoader
import com.callarix.block_common_models.home_screen.RebookAJOClickModel
import com.callarix.block_common_models.home_screen.RebookAJOImpressionModel
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import java.util.Calendar
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.NextInformation
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.BookedStateUtils

/**
 * Constructor parameters exist as soon as the object is built, so property initialisers may use
 * bookingProviderRepository, as singleAppBooking does. The lateinit fields homeInteractor and
 * liveTransferAPIImpl are filled by member injection only after the constructor has run, so no
 * initialiser may touch them.
 */
@HiltViewModel
class HPBSViewModel @Inject constructor(
    internal val hpbsFeatureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    val configDataUseCase: HPBSConfigDataUseCase,
    private val transfersDataUsecase: TransfersDataUseCase,
    private val busInformationUseCase: BusInformationUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val featureConfigDataUsecase: FeatureConfigDataUsecase,
    private val allAirportInformationUseCase: AllAirportInformationUseCase,
    private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
    val customerHelperDataUseCase: CustomerHelperDataUseCase,
    private val getCustomerHelperConfigUseCase: GetCustomerHelperConfigUseCase
) : BaseViewModel() {
    var hasPendingRefresh:Boolean = false
    var hasPendingReload:Boolean = false
    var hasPendingUpdate:Boolean = false
    /**
     * Filled from the config JSON by getPromoOfferCarouselConfig and read back through
     * getHpbsOfferCarouselData or hpbsOfferCarouselData. It is null until that parse produces a
     * carousel.
     */
    var hpbsOfferCarousel:HpbsOfferCarousel? = null
    /**
     * Holiday booking data copied by loadBookingData. The holiday branch of filterAncillaryOffers
     * and the holiday passenger counts in setPromoCarouselData read this copy, so it stays stale
     * after setBookingData until loadBookingData runs again.
     */
    var bookingData: BookingData? = null
    /**
     * Theme name of the booking's holiday type, set by loadBookingData. setPromoCarouselData
     * builds offers only when this is one of flight, villas, indulgent-escapes, vibe, beach or
     * city-breaks. Any other value, or null, builds nothing, and the published carousel is then
     * left unchanged.
     */
    var offerCategory: String? = null

    /**
     * Booking state snapshot taken by loadBookingData. filterAncillaryOffers branches on this
     * field, while findPromoOffer and the destination route read singleAppBooking.bookingState.
     * The two therefore disagree whenever singleAppBooking is replaced without calling
     * loadBookingData.
     */
    private var bookingState: BookingState?=null

    /**
     * Member-injected after construction. The summary calls, the config calls, booking removal and
     * the live flight lookup all go through it.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Member-injected like homeInteractor. Both live transfer requests use it with a URL built
     * from CommonConstants.HOLIDAY_BASE_BOOKING_URL.
     */
    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl
    /**
     * This is a getter, so it reads isTranslationScreenReload on every access even though that
     * field is declared further down.
     */
    val translationScreenReload: Boolean get() = isTranslationScreenReload

    /**
     * Taken from the repository once, at construction. setBookingData, loadBookingData and the
     * flight-status getters that take a booking all replace it. Most display helpers read this
     * copy rather than the repository's current booking.
     */
    var singleAppBooking: SingleAppBooking? = bookingProviderRepository.currentBooking

    /**
     * Each view model owns its own PLFManager. determineBoardingPassCount asks it to recount, and
     * the result arrives through boardingPassCount.
     */
    private val plfManager = PLFManager()

    /**
     * Besides exposing the count, this value feeds the holiday branch of filterAncillaryOffers:
     * any non-empty value there drops the offers matched by PromoOfferFilter.
     */
    var boardingPassCount: LiveData<String> = plfManager.boardingPassCount

    /**
     * setPromoCarouselData replaces this only when the filtered list is non-empty, so a run that
     * keeps no offers leaves the previous carousel in place.
     */
    private var promoOfferCarouselData = MutableStateFlow<ArrayList<PromoOfferItem>>(ArrayList())

    /**
     * Set from the HPBS feature config by getFeatureConfigData. It stays null when that response
     * or its transfers block is null.
     */
    var transfersConfiguration = MutableStateFlow<TransfersConfiguration?>(null)

    /**
     * The same flow object is also exposed as busInformationConfiguration, so writes through
     * either name are seen through both.
     */
    internal var _busInformationData = MutableStateFlow<BusInformation?>(null)

    /**
     * Flight and holiday language destinations consulted by resolveDestinationLanguage. While this
     * is null, no destination matches and the resolved language is empty.
     */
    val destinations = MutableStateFlow<DestinationsResponse?>(null)

    /**
     * Live flight status wording config, loaded by loadBrandNavigationData. It is exposed through
     * getLiveFlightStatusConfig and getLiveFlightUpdateConfigData.
     */
    private val liveFlightUpdates = MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)

    internal var onBoardingOopsPopUpModalDataState = MutableStateFlow<OnboardingJourneyPushOptPopup?>(null)

    /**
     * Analytics parameters built by setPromoCarouselData. They are posted with postValue because
     * that method runs on an IO coroutine.
     */
    private val analyticsData = MutableLiveData<HashMap<String, Any>>(hashMapOf())

    /**
     * distinctUntilChanged suppresses a map equal to the last one delivered. Re-running the
     * carousel with the same offers and counts therefore sends no new analytics event.
     */
    @JvmField
    var distinctEventParams: LiveData<HashMap<String, Any>> = analyticsData.distinctUntilChanged()

    /**
     * Posted by removeBookingData with the booking and whatever HomeInteractor.removeBookingData
     * returned for it.
     */
    @JvmField
    var removeBooking = MutableLiveData<Pair<SingleAppBooking, Boolean>>()

    /**
     * Formats the parsed outbound departure as the booking's dateOfTravel in
     * callFlightBookingSummary, keeping only the year-month-day part.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Parses the outbound departureDateTimeLocal in callFlightBookingSummary. A value in another
     * shape throws ParseException, which lands in that method's catch and falls back to the cached
     * booking.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    private val _bookingDetails = MutableStateFlow<Resource<SingleAppBooking>>(Resource.Loading)

    private val _liveFlightData = MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.Loading)

    // The booking summary's state, which the summary calls set as bookingResource
    val bookingDetails: StateFlow<Resource<SingleAppBooking?>> get() = bookingResource

    private var shouldNotShowNotificationCardState = MutableStateFlow(false)

    /**
     * Alias of isCloseButtonClicked. updateNotificationCloseClick writes through this name.
     */
    val closeButtonClicked get() = isCloseButtonClicked

    /**
     * Set by getTwilightCheckInPreDeptHours from the repository's twilight check-in status. It
     * stays false when the configured hours are zero or missing.
     */
    var shouldShowTwilightCheckIn = MutableStateFlow(false)

    /**
     * Written by checkLanguageTranslatorAvailable, in one path asynchronously from the
     * language-pack download callback. It is also exposed as isLanguageTranslatorAvailable.
     */
    var languageTranslatorAvailable = MutableStateFlow(false)

    /**
     * Language display name resolved by resolveDestinationLanguage, for example French. It is
     * empty when the destination matched no configured entry.
     */
    var destinationLanguage = MutableStateFlow("")

    /**
     * Two-letter language code that checkLanguageTranslatorAvailable posts once a language
     * resolves. It keeps its last value when a later check turns the translator off.
     */
    val destinationLanguageCode = MutableLiveData<String>()

    private val _hpbsConfigMappers = MutableStateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>>>(Resource.Loading)

    /**
     * CTA config exposed through getHpbsCTAConfigResource; starts as Loading.
     */
    val hpbsCtaConfigResource = MutableStateFlow<Resource<WelcomeHomeCTAModel?>>(Resource.Loading)

    private val _hpbsStateTitle = MutableStateFlow<Resource<HPBSStateTitleModel>>(Resource.Loading)

    /**
     * Set by getLanguageTranslator_2 and exposed through getLanguageTranslator.
     */
    val languageTranslatorConfig = MutableStateFlow<Resource<LanguageTranslatorConfig>>(Resource.Loading)

    private val blogPostsFlow = MutableStateFlow<Resource<Map<String, BlogPost>>>(Resource.Loading)

    /**
     * Last destination availability answer. getIsLiveTransferAvailableStatusData sets it only on a
     * successful response. getLiveTransferAvailableStatusData also sets it to null on an
     * unsuccessful one. Exceptions leave it untouched in both.
     */
    val liveTransferAvailability =  MutableStateFlow<LiveTransferAvailableResponse?>(null)

    val isTransferLoaded = MutableStateFlow(false)

    /**
     * Filled by getTransfersData_2 and exposed as transfersData.
     */
    val transfersCollectionTime = MutableStateFlow<Resource<TransfersCollectionTime>>(Resource.Loading)

    private val busInformationState =
        MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>>(Resource.Loading)

    /**
     * Exposed read-only through getCustomerHelperVisitData.
     */
    val customerHelperVisit = MutableStateFlow<CustomerHelperVisitData?>(null)

    /**
     * Tags of every HPBS config section, posted by getHPBSAllTagsVisibleOnScreen. It becomes null
     * while the config is loading or after it failed.
     */
    val allTagsVisibleOnScreen = MutableLiveData<ArrayList<String>>()

    /**
     * An equal tag list posted again is not redelivered to observers.
     */
    val distinctDestinationNames: LiveData<ArrayList<String>> = allTagsVisibleOnScreen.distinctUntilChanged()

    private val liveTransferEventsFlow: MutableSharedFlow<Resource<LiveTransferResponse>> = MutableSharedFlow()

    /**
     * hpbsConfigCallDone turns true once getHPBSConfig() has finished both interactor calls.
     */
    val hpbsConfigCallDone: MutableStateFlow<Boolean> get() = isHpbsConfigCallDone
    val personalisedBlogCallDone: MutableStateFlow<Boolean> get() = isPersonalisedBlogCallDone

    private val _customerConfigData = MutableStateFlow<CustomerHelper?>(null)

    private val customerConfigData = _customerConfigData.asStateFlow()

    /**
     * Compose state exposed read-only through getInspirationalBlogAnalyticsData. Writing its value
     * makes composables that read it recompose.
     */
    val blogAnalyticsState: MutableState<InspirationalBlogAnalyticsData> =
        mutableStateOf(InspirationalBlogAnalyticsData())

    private val _flightUpdateResource =
        MutableStateFlow<Resource<LiveFlightUpdateResponseItem>?>(null)
    /**
     * Alias that uiVisibleLiveFlightData exposes; it starts as null.
     */
    private val flightUpdateResourceFlow = _flightUpdateResource

    /**
     * Last live flight result. It is set by cacheFlightData, loadCachedFlightData and a successful
     * getLiveFlightsUpdateData call, cleared by clearCachedFlightData, and read by
     * updateUIDataFromLastSuccess and getCachedFlightData.
     */
    val cachedFlightFlow = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)

    private val cachedFlightUpdate = cachedFlightFlow

    /**
     * Holds the text available or not_available, set by setInResortSupportAvailable.
     */
    val availabilityLiveData = MutableLiveData("not_available")

    /**
     * Incremented by refreshUIState. A StateFlow drops a value equal to its current one, so
     * counting upward is what makes every refresh reach collectors of uiRefreshTrigger.
     */
    private val intCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    private val intCounterFlow: MutableStateFlow<Int> = intCounter

    /**
     * Hotel location page link built by loadBookingData from the booking's details link and its
     * location tab. It stays empty when no tab key contains location.
     */
    var hotelLocationURL: String = ""

    /**
     * Written by updateTranslatorSubtitle. checkLanguageTranslatorAvailable clears it to an empty
     * string on most paths that turn the translator off.
     */
    private val mutableTranslatorSubtitle = MutableLiveData<String>()

    val translatorSubtitle: LiveData<String> =
        mutableTranslatorSubtitle.distinctUntilChanged()

    /**
     * Rebook card result. getRebookCardPersonalisedData sets it to COOKIES_NOT_ACCEPTED when
     * consent is missing. The expiry and analytics model builders read its content only when the
     * status is RESPONSE_IS_VALID.
     */
    var rebookCard: MutableStateFlow<RebookCardAJOData?> = MutableStateFlow(null)

    // Appends the airport coordinates and the travel dates to the experience URL.
    private fun buildExperienceUrl(
        experienceUrl: String?,
        airportInformation: AirportInformation,
        fromDate: String?,
        toDate: String?
    ): String? {
        // Without a base URL there is nothing to decorate, so the caller gets null, and
        // evaluateExperienceURL passes that on.
        if (experienceUrl == null) {
            return null
        }
        // Uri.Builder keeps any query already on the base URL and appends the four parameters
        // after it in this order, encoding each value. The dates arrive already formatted by
        // evaluateExperienceURL.
        return Uri.parse(experienceUrl).buildUpon()
            .appendQueryParameter(
                "msm_int_coords_latitude",
                airportInformation.geolocation?.latitude?.toString()
            )
            .appendQueryParameter(
                "msm_int_coords_longitude",
                airportInformation.geolocation?.longitude?.toString()
            )
            .appendQueryParameter("msm_int_from_date", fromDate)
            .appendQueryParameter("msm_int_to_date", toDate)
            .build()
            .toString()
    }

    /**
     * Helpers that read no view model state. resolveDestinationLanguage uses the first two to
     * match a booking's destination against the configured language destinations.
     */
    companion object {
        // Returns true when one of the language destinations matches the cleaned destination name word by word.
        fun matchesDestination(
            destinationName: String?,
            languageDestinations: List<LanguageDestinations>?
        ): Boolean {
            // Cleaning turns & into and and drops every bracketed part together with its
            // surrounding spaces. For example, Sun & Sea (North) becomes Sun and Sea, then the
            // words sun, and, sea.
            val cleanedName = destinationName?.replace("&", "and")
                ?.replace("\\s*\\(.*?\\)\\s*".toRegex(), "")
                ?.trim()
            // Kotlin's lowercase with Locale.ROOT gives the same result as the argument-free
            // lowercase() in findLanguageByDestination, so both functions compare identical word
            // lists.
            val nameWords =
                cleanedName?.split("\\s+".toRegex())?.map { it.trim().lowercase(Locale.ROOT) }
            // Entries are checked in list order, and the first match returns true at once. An
            // empty or null list returns false. Entries are only split and lowercased; their
            // brackets and ampersands are not removed.
            languageDestinations?.forEach {
                val languageDestinationNameWords =
                    it.destination.split("\\s+".toRegex())
                        .map { it.trim().lowercase(Locale.ROOT) }
                // showTag is true when this entry does not match. A single word matches if it
                // appears anywhere in the entry, so sea matches Sun and Sea. Two words match on
                // the first word alone. Three or more must agree on the first two.
                val showTag = when {
                    // A null destination name yields null words, which counts as no match for
                    // every entry.
                    nameWords.isNullOrEmpty() -> true
                    nameWords.size == 1 -> !languageDestinationNameWords.contains(nameWords[0])
                    // Indexing [0] works even for a blank entry, because splitting an empty string
                    // gives a list holding one empty string.
                    nameWords.size == 2 -> nameWords[0] != languageDestinationNameWords[0]
                    else -> (nameWords.take(2) != languageDestinationNameWords.take(2))
                }
                if (!showTag) {
                    return true
                }
            }
            return false
        }

        /**
         * Applies the same cleaning and word rule as matchesDestination, but returns the language
         * of the first matching entry. It returns null when the name or the list is null, or when
         * nothing matches.
         */
        fun findLanguageByDestination(destination: String?, languageDestinations: List<LanguageDestinations>?): String? {
            // Cleans only the searched destination. Entries are split and lowercased below without
            // removing brackets or ampersands, just as in matchesDestination.
            fun normalize(input: String?): List<String>? {
                val cleanDestination: String? = input
                    ?.replace("&", "and")
                    ?.replace(Regex("\\s*\\(.*?\\)\\s*"), "")
                    ?.trim()
                return cleanDestination
                    ?.split(Regex("\\s+"))
                    ?.map {
                        it.trim().lowercase()
                    }
            }

            var languageCode: String? = null
            val searchWords = normalize(destination)
            if (searchWords != null && languageDestinations != null) {
                // find stops at the first entry that matches, so entry order decides the language
                // when several entries match.
                val languageDestination: LanguageDestinations? = languageDestinations.find { item ->
                    val itemDestWords: List<String> = item.destination
                        .split(Regex("\\s+"))
                        .map { word -> word.trim().lowercase() }

                    // One search word may match any word; two must share the first; longer ones the first two.
                    when (searchWords.size) {
                        1 -> itemDestWords.contains(searchWords[0])
                        2 -> {
                            searchWords[0] == itemDestWords[0]
                        }

                        else -> {
                            searchWords.take(2) == itemDestWords.take(2)
                        }
                    }
                }
                languageCode = languageDestination?.language
            }
            return languageCode
        }

        /**
         * Missing counts are treated as zero. With 2 adults, 1 child and 1 infant it returns 4
         * when considerInfants is true and 3 otherwise.
         */
        fun countPassengers(passengers: NumberOfPassengers?, considerInfants: Boolean): Int {
            val numberOfAdults: Int = passengers?.numberOfAdults ?: 0
            val numberOfChildren: Int = passengers?.numberOfChildren ?: 0
            val numberOfInfants: Int = passengers?.numberOfInfants ?: 0
            return if (considerInfants) {
                numberOfAdults + numberOfChildren + numberOfInfants
            } else {
                numberOfAdults + numberOfChildren
            }
        }
    }

    /**
     * Backing state for bookingDetails. Only the two summary calls write it, and each starts by
     * setting Loading.
     */
    private val bookingResource = MutableStateFlow<Resource<SingleAppBooking?>>(Resource.Loading)

    /**
     * Refreshes a flight-only booking from the server. Loading stays in place when reference,
     * surname or dobOrdot is missing. A failed, empty or throwing call publishes the repository's
     * cached flight booking as Success instead, and that cached value may itself be null.
     */
    private suspend fun callFlightBookingSummary(booking: SingleAppBooking) {
        bookingResource.update { Resource.Loading }
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        try {
            // The first argument is the MD5 hash of reference, surname and dobOrdot joined with no
            // separator. The same three values are also sent individually.
            val response = homeInteractor.getFlightBookingSummary(
                Utils.generateMD5HASH(booking.bookingReference + booking.surname + booking.dobOrdot),
                booking.surname ?: "",
                booking.bookingReference ?: "",
                booking.dobOrdot ?: ""
            )
            if (!response.isSuccessful || response.body() == null) {
                // Fall back to the cached flight booking
                bookingResource.update {
                    Resource.Success(
                        bookingProviderRepository.currentBooking?.flightBookingData?.toSingleAppBookingModel()
                    )
                }
                return
            }
            val flightBookingResponse = response.body()
            // Takes the surname of the first passenger flagged leadPax. When no passenger is
            // flagged, get(0) throws and the catch below falls back to the cached booking.
            val surName = flightBookingResponse?.passengers
                ?.filter { it?.leadPax == true }
                ?.get(0)
                ?.surName
                .toString()
            // The first flight whose direction equals outBound, ignoring case, supplies the
            // departure. A missing outbound flight or departure time also ends in the catch,
            // through get(0) or parse.
            val departureDateTimeLocal = flightBookingResponse?.flights
                ?.filter { it?.direction.equals("outBound", ignoreCase = true) }
                ?.get(0)
                ?.departureDateTimeLocal
            val departureDate = dateTimeFormat.parse(departureDateTimeLocal)
            // dateOfTravel keeps only the yyyy-MM-dd part of the parsed departure.
            // departTimeMillis keeps its epoch milliseconds, read in the device time zone.
            flightBookingResponse?.dateOfTravel = dateFormat.format(departureDate)
            flightBookingResponse?.bookingReference = booking.bookingReference
            flightBookingResponse?.surname = surName
            flightBookingResponse?.departTimeMillis = departureDate?.time
            flightBookingResponse?.scid = booking.scid.toString()
            if (flightBookingResponse != null) {
                // The enriched response is handed to HomeInteractor before it is mapped and
                // published, so the stored copy and the emitted model carry the same added fields.
                homeInteractor.setFlightBookingData(flightBookingResponse)
                bookingResource.update { Resource.Success(flightBookingResponse.toSingleAppBookingModel()) }
            }
        } catch (e: Exception) {
            // Any exception, including a parse failure above, publishes the cached flight booking
            // as Success rather than Failure.
            bookingResource.update {
                Resource.Success(
                    bookingProviderRepository.currentBooking?.flightBookingData?.toSingleAppBookingModel()
                )
            }
        }
    }

    /**
     * Refreshes a holiday booking. Unlike the flight path, an unsuccessful answer becomes
     * Resource.Failure carrying the server's errorCode. Only a thrown exception falls back to the
     * cached holiday booking.
     */
    private suspend fun callHolidayBookingSummary(booking: SingleAppBooking) {
        bookingResource.update { Resource.Loading }
        if (booking.bookingReference == null || booking.surname == null || booking.dobOrdot == null) {
            return
        }
        // The !! operators rely on the null check just above.
        val bookingRequest = BookingRequest(booking.bookingReference!!, booking.surname!!, booking.dobOrdot!!)
        try {
            val response = homeInteractor.getBookingSummary(bookingRequest)
            if (response?.apiSuccess != true || response?.bookingData == null) {
                bookingResource.update { Resource.Failure(response?.errorCode, null) }
                return
            }
            val bookingReference = booking.bookingReference ?: return
            // The published model is reread from HomeInteractor by booking reference instead of
            // being built from the response body.
            val bookingData = homeInteractor.getBookingDataByBookingReference(bookingReference)
            bookingResource.update { Resource.Success(bookingData?.toSingleAppBookingModel()) }
        } catch (e: Exception) {
            // Fall back to the cached holiday booking
            bookingResource.update {
                Resource.Success(
                    bookingProviderRepository.currentBooking?.holidayBookingData?.toSingleAppBookingModel()
                )
            }
        }
    }

    /**
     * Decides whether the translator card is offered and for which language. Only the first two
     * bookings in the repository list can qualify. The first qualifies when its language is one
     * that TranslateLanguage supports; the second qualifies once its language resolves. Paths that
     * rule the translator out set it to false, except that an unsupported language for the first
     * booking leaves the previous value.
     */
    internal fun checkLanguageTranslatorAvailable(fromAllBookings: Boolean?) {
        val translatorHelper = TranslatorHelper()
        // Either the first active booking of all bookings or the current one
        val booking: SingleAppBooking? = if (fromAllBookings == true) {
            // With fromAllBookings, a lone booking counts unless it is WelcomeHome. With several
            // bookings, the first one that is neither WelcomeHome nor Expired is used. No
            // candidate gives null.
            val allBooking = bookingProviderRepository.allBooking
            if (allBooking.isEmpty()) {
                null
            } else if (allBooking.size == 1) {
                if (allBooking.first().bookingState != BookingState.WelcomeHome) allBooking.first() else null
            } else {
                allBooking.filter {
                    it.bookingState != BookingState.WelcomeHome && it.bookingState != BookingState.Expired
                }.firstOrNull()
            }
        } else {
            bookingProviderRepository.currentBooking
        }
        val bookings = bookingProviderRepository.allBooking.toList()
        if (bookings.isEmpty()) {
            languageTranslatorAvailable.update { false }
            return
        }
        // A null booking passes this check and continues to the reference comparisons below.
        if (booking?.bookingState == BookingState.WelcomeHome || booking?.bookingState == BookingState.Expired) {
            languageTranslatorAvailable.update { false }
            mutableTranslatorSubtitle.postValue("")
            return
        }
        // The chosen booking is compared by booking reference with the first entry of the
        // repository list.
        if (bookings.first().bookingReference == booking?.bookingReference) {
            val languageCode = resolveDestinationLanguage(booking)
            // fromLanguageTag gives null for tags ML Kit does not know, and the membership check
            // keeps only languages listed by getAllLanguages.
            val translateLanguage = languageCode?.let { TranslateLanguage.fromLanguageTag(it) }
            if (translateLanguage != null && TranslateLanguage.getAllLanguages().contains(translateLanguage)) {
                destinationLanguageCode.postValue(languageCode.toString())
                // The code is also stored per booking reference under destination_language_codes
                // through SharedPrefUtils.saveMap.
                SharedPrefUtils.saveMap(
                    "destination_language_codes",
                    booking?.bookingReference ?: "",
                    languageCode ?: ""
                )
                languageTranslatorAvailable.update { true }
            }
        } else {
            // Any booking other than the second in the list, or a list of only one booking,
            // switches the translator off.
            if (bookings.size < 2 || bookings[1].bookingReference != booking?.bookingReference) {
                languageTranslatorAvailable.update { false }
                mutableTranslatorSubtitle.postValue("")
                return
            }
            val languageCode = resolveDestinationLanguage(booking)
            if (languageCode == null) {
                languageTranslatorAvailable.update { false }
                mutableTranslatorSubtitle.postValue("")
                return
            }
            destinationLanguageCode.postValue(languageCode)
            SharedPrefUtils.saveMap("destination_language_codes", booking?.bookingReference ?: "", languageCode)
            // While the first booking is not yet WelcomeHome, availability for the second booking
            // depends on its language pack. isLanguagePackDownloaded answers later through the
            // callback, so the flow can show the previous value until then.
            if (bookings.first().bookingState != BookingState.WelcomeHome) {
                translatorHelper.isLanguagePackDownloaded(languageCode) { isDownloaded ->
                    languageTranslatorAvailable.update { isDownloaded }
                }
                return
            }
            // When the first booking is already WelcomeHome, the second booking's translator is
            // offered without checking the pack.
            languageTranslatorAvailable.update { true }
        }
    }

    private fun getBusInformationConfig(fromAllBookings: Boolean?) {
        // HPBSConfigLoader receives this view model and the flag and runs on an IO coroutine. This
        // method returns before loading finishes.
        viewModelScope.launch(Dispatchers.IO) {
            HPBSConfigLoader(this@HPBSViewModel, fromAllBookings).load()
        }
    }
    /**
     * Created with no replay and no buffer. emit waits for active collectors, and any value
     * emitted while nothing collects is lost. fetchLiveTransferData and getLiveTransferStatusData
     * both emit here.
     */
    val liveTransferEvents: MutableSharedFlow<Resource<LiveTransferResponse?>> = MutableSharedFlow()

    /**
     * Strips bracketed parts from the destination name and appends a suffix for the booking's holiday type.
     */
    fun getFormattedDestination(destination: String): String {
        // For Sun & Sea (North) on a flight-only booking the result is Sun and Sea_flights. City
        // breaks get _cb. Every other type, including a missing booking, gets _holidays.
        val name = Regex("\\s*\\(.*?\\)\\s*").replace(destination.replace("&", "and"), "").trim()
        return when (singleAppBooking?.holidayType) {
            HolidayType.Flight -> "${name}_flights"
            HolidayType.CityBreak -> "${name}_cb"
            else -> "${name}_holidays"
        }
    }

    /**
     * Reads the current value of hpbsConfigMappers, so it reflects whichever getHPBSConfig call
     * finished last.
     */
    fun getHPBSAllTagsVisibleOnScreen() {
        val tags = ArrayList<String>()
        when (val resource = getHpbsConfigResource().value) {
            is Resource.Failure -> allTagsVisibleOnScreen.postValue(null)
            Resource.Loading -> allTagsVisibleOnScreen.postValue(null)
            is Resource.Success -> {
                // Sections and mappers are flattened in order and duplicates are kept, so the list
                // mirrors the config layout.
                for (section in resource.response.orEmpty()) {
                    for (mapper in section) {
                        if (mapper.tags.isNotEmpty()) {
                            for (item in mapper.tags) {
                                tags.add(item?.tag.toString())
                            }
                        }
                    }
                }
                // An empty tag list posts nothing, so observers keep the previous list.
                if (tags.isNotEmpty()) {
                    allTagsVisibleOnScreen.postValue(tags)
                }
            }
        }
    }

    /**
     * Returns the liveTrackingEnabled flag of the destination answer. An unsuccessful response
     * returns false without touching liveTransferAvailability.
     */
    private suspend fun getIsLiveTransferAvailableStatusData(destination: String): Boolean {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
            val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(url, destination)
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                liveTransferAvailability.emit(data)
                return data?.liveTrackingEnabled == true
            }
        } catch (e: Exception) {
            // Any failure is treated as live transfer being unavailable
        }
        return false
    }

    private suspend fun getLiveTransferStatusData(
        headerValue: String,
        firstQuery: String,
        secondQuery: String,
        thirdQuery: String
    ) {
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/booking"
            // fetchLiveTransferData calls this with the MD5 header, then the destination code,
            // booking reference and departure date as the three queries, in that order.
            val response = liveTransferAPIImpl.getLiveTransferStatus(headerValue, url, firstQuery, secondQuery, thirdQuery)
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                // A successful body is marked as in service before it is emitted.
                data?.transferService?.inService = true
                liveTransferEvents.emit(Resource.Success(data))
            } else {
                // An unsuccessful response and an exception are both reported as Failure(0, empty
                // string), so collectors cannot tell them apart.
                liveTransferEvents.emit(Resource.Failure(0, ""))
            }
        } catch (e: Exception) {
            liveTransferEvents.emit(Resource.Failure(0, ""))
        }
    }

    /***
     * Populate promo Offer Carousel Data
     * @param hpbsOfferCarousel - carousel offers
     * */

    private fun setPromoCarouselData(hpbsOfferCarousel: HpbsOfferCarousel?){
        // A missing carousel config or a null singleAppBooking makes this a no-op. The carousel,
        // analytics and counts then stay as they were.
        if (hpbsOfferCarousel == null) return
        singleAppBooking?.apply {

            // Trade bookings read a separate offer list from the same config.
            val offerList = if (this.isTradeBooking) {  hpbsOfferCarousel.tradeOffers } else hpbsOfferCarousel.offers

            // Only the first offer of each of these two types is kept. They go to
            // filterAncillaryOffers as promoOffers and secretOffer.
            val drPleaseOffer = offerList.find { it.type == "dr_please" }
            val extraLegRoomOffer = offerList.find { it.type == "Experiences" }
            val finalSelectList = ArrayList<PromoOfferItem?>()
            // Builds the route key with UrlJoiner.join from departure and arrival airport codes;
            // the sandwich check below compares against it. Flight-only bookings use the second
            // flight while OnTrip or DayOfReturn and the first flight otherwise, falling back to
            // an empty string. Other bookings use inbound while InResort or DayOfReturn and
            // outbound otherwise.
            val destinationCode = when(this.holidayType){
                HolidayType.Flight->{
                    this.flightBookingData?.flights?.let { flightList ->
                    //Need to take previous destination if it is in resort /  depart day
                    if(this.bookingState == BookingState.OnTrip || bookingState == BookingState.DayOfReturn){
                        if(flightList.isNotEmpty() && flightList.size > 1){
                            UrlJoiner.join(flightList[1]?.departureAirport?.code,flightList[1]?.arrivalAirport?.code)
                        }else{
                            ""
                        }
                    }else{
                        if(flightList.isNotEmpty()){
                            UrlJoiner.join(flightList.first()?.departureAirport?.code,flightList.first()?.arrivalAirport?.code)
                        }else{
                            ""
                        }
                    }
                } ?:""
                }
                else->{
                    with(this.holidayBookingData?.flightSummary){
                        //Need to take previous destination if it is in resort /  depart day
                        if(this@apply.bookingState == BookingState.InResort || bookingState == BookingState.DayOfReturn){
                            UrlJoiner.join(this?.inbound?.departureAirport?.code,this?.inbound?.arrivalAirport?.code)
                        }else {
                            UrlJoiner.join(this?.outbound?.departureAirport?.code,this?.outbound?.arrivalAirport?.code)
                        }
                    }
                }
            }
            // All three flags start false and change only when a matching offer is seen in the
            // loop.
            var sandWichesAvailableDestination:Boolean?= false
            var carHireAvailableDestination:Boolean?= false
            var experienceAvailableHoliday:Boolean?= false
            // Both flags come from shared preferences and default to false.
            val isExperiencesEnabledPref = SharedPrefUtils.getPref("is_experiences_enabled", false) == true
            val isExperiencesEnabledHolidayPref = SharedPrefUtils.getPref("is_experiences_enabled_holiday", false) == true

            //Taking only with destination Excluded true
            offerList.forEach { offer ->
                if(offer.destinations?.isExcluded == true){

                    // Only offers whose destination block is marked isExcluded set these flags.
                    // Each such offer overwrites the previous answer, so the last offer of a type
                    // wins.
                    if(offer.type == "sandwiches"){
                        // Sandwich destination names are compared with the route key built above.
                        sandWichesAvailableDestination = offer.destinations?.destinationList?.any { it?.name == destinationCode }
                    }
                    if(offer.type == "Car hire"){
                        // Car hire destination names are compared with the booking's own
                        // destinationCode property. this@apply is needed because the local
                        // destinationCode route key shadows that property inside this block.
                        carHireAvailableDestination = offer.destinations?.destinationList?.any { it?.name == this@apply.destinationCode  }
                    }

                }
                if (offer.type == "Experiences") {
                    val destinationListHoliday = offer.destinations?.destinationListHoliday

                    // Set for every Experiences offer, excluded or not. The holiday list is
                    // consulted only when it is non-empty and the holiday preference is on;
                    // otherwise the result is true.
                    experienceAvailableHoliday = if (!destinationListHoliday.isNullOrEmpty() && isExperiencesEnabledHolidayPref) {
                        destinationListHoliday.any { it?.name == this@apply.destinationCode }
                    } else true // Passing true if the list is empty or the holiday pref is off
                }

                // offerCategory selects the brand block of each offer, and findPromoOffer picks
                // that block's variant for the booking state. buildPromoOfferList then appends the
                // merged item to finalSelectList when its priority is positive.
                when(this@HPBSViewModel.offerCategory){
                    "flight" -> { buildPromoOfferList(offer, findPromoOffer(offer.flight), offer.flight, finalSelectList) }
                    "villas" -> { buildPromoOfferList(offer, findPromoOffer(offer.villas), offer.villas, finalSelectList) }
                    "indulgent-escapes" -> { buildPromoOfferList(offer, findPromoOffer(offer.indulgent_escapes), offer.indulgent_escapes, finalSelectList) }
                    "vibe"-> { buildPromoOfferList(offer, findPromoOffer(offer.vibe), offer.vibe, finalSelectList) }
                    "beach"-> { buildPromoOfferList(offer, findPromoOffer(offer.beach), offer.beach, finalSelectList) }
                    "city-breaks"-> { buildPromoOfferList(offer, findPromoOffer(offer.city_breaks), offer.city_breaks, finalSelectList) }
                }
            }
            // Arguments are positional, so they change names on the way in.
            // carHireAvailableDestination becomes showSpecialOfferCard,
            // sandWichesAvailableDestination becomes isTransferIsInclude, and
            // isExperiencesEnabledPref becomes isAlive. extraLegRoomOffer becomes secretOffer, and
            // experienceAvailableHoliday becomes isCloseToDepature.
            val filterAncillaryOffers = filterAncillaryOffers(
                drPleaseOffer, finalSelectList, carHireAvailableDestination, sandWichesAvailableDestination, isExperiencesEnabledPref, extraLegRoomOffer, experienceAvailableHoliday
            )

            // sortBy orders by ascending priority and puts offers with a null priority first.
            if(filterAncillaryOffers.size > 1){
                filterAncillaryOffers.sortBy { it?.priority }
            }
            /****Analytics data added here*****/
            val holiday = singleAppBooking?.holidayType?.bradNameForAnalytics

            val brand = holiday.toString()

            // Reference totals; the booked counts are subtracted from these further down.
            var passengerCount = 0
            var parkingCount = 0
            var baggageCount = 0
            if(this.holidayType is HolidayType.Flight) {
                this.flightBookingData?.apply {
                    // For flight-only bookings, a return trip doubles the passenger total: 3
                    // passengers on 2 flights give 6.
                    passengerCount = (passengers?.size?:0) * (if ((flights?.size?:0) > 1){2} else{1})  //when return flight exist
                    
                    // Infants are excluded here. 2 adults and 1 infant give 6 on one flight and 12
                    // on a return.
                    parkingCount =  if (flights?.size == 1){passengers?.count { it?.type != "Infant" }?.let { it * 3 } ?: 0}
                    else {passengers?.count { it?.type != "Infant" }?.let { it * 6 } ?: 0}
                    // Non-infants, doubled on a return: 2 adults and 1 infant on 2 flights give 4.
                    baggageCount =(passengers?.count { it?.type != "Infant" }?.let { it * (if ((flights?.size?:0) > 1){2} else{1})}) ?: 0 //when return flight exist

                }

            }else{
                this@HPBSViewModel.bookingData?.apply {
                    // Other bookings use the copied bookingData. 2 adults, 1 child and 1 infant
                    // give 4 passengers, 3 for parking and 6 for baggage.
                    passengerCount = countPassengers(this.numberOfPassengers, true)
                    parkingCount =    countPassengers(this.numberOfPassengers, false)
                    baggageCount = countPassengers(this.numberOfPassengers, false) *2
                }
            }

            //Lead Time
            val leadTime =  if(singleAppBooking?.holidayType != HolidayType.Flight){ LeadTimeUtils.daysToDepartureString(DateTime(this@HPBSViewModel.bookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(), DateTimeZone.UTC), "toDate(...)", DateUtils)}
                else{ DateDifferenceCalculator.daysBetween(singleAppBooking?.flightBookingData?.departTimeMillis?.toLong()?.let { Date(it) },
                    LocalDate(singleAppBooking?.flightBookingData?.bookingStoredTime?.toLong()?.let { Date(it) }))}

            // Holiday lead time comes from LeadTimeUtils with the outbound UTC departure of the
            // copied bookingData. Flight-only lead time comes from
            // DateDifferenceCalculator.daysBetween between the departure time and the time the
            // booking was stored. Every event carries the view action, trade flag, lead time and
            // booked state before the per-offer keys are added.
            val analyticsDataValue = hashMapOf<String, Any>("action" to "view",
                "Trade" to AnalyticsUtils.isTradeBooking(),
                "lead_time" to leadTime,
                "booked_state" to AnalyticsUtils.getHomePageBookedStatus())
            analyticsDataValue["brand"] = brand

            filterAncillaryOffers.forEach {
                // Keys are the offer type with spaces turned into underscores, cut to 20
                // characters, so Airport parking becomes Airport_parking.
                var offerText = it?.type.toString().replace(" ","_")
                if(offerText.length > 20) {
                 offerText =   offerText.substring(0,Math.min(offerText.length, 20))
                }
                // Most types record only their priority. Meals, seats, sandwiches, baggage and
                // insurance record priority|remaining, where remaining is a reference total minus
                // the itemCount set by filterAncillaryOffers. With baggageCount 4, itemCount 1 and
                // priority 3, meals gives 3|3.
                when(it?.type){
                    "Experiences" -> {analyticsDataValue[offerText] = it?.priority.toString()}
                    "meals" -> {
                        // These parseInt calls need itemCount to hold a number.
                        // filterAncillaryOffers writes itemCount only for the offer types it
                        // counts.
                        val booked = baggageCount - Integer.parseInt(it?.itemCount)
                        analyticsDataValue["meals"] = it?.priority.toString() + "|" + booked
                    }

                    "Jet2Shop" -> {
                        analyticsDataValue[offerText] = it?.priority.toString()}
                    "Cabin luggage" -> {
                        Integer.parseInt(it?.itemCount)
                        analyticsDataValue[offerText] = it?.priority.toString()}
                    "Car hire" -> {
                        analyticsDataValue[offerText] = it?.priority.toString()
                    }
                    "baggage" -> {
                        // Baggage is measured against parkingCount rather than baggageCount.
                        val booked = parkingCount - Integer.parseInt(it?.itemCount)
                        analyticsDataValue["baggage"] = it?.priority.toString() + "|" + booked
                    }
                    "Airport parking" -> {
                        analyticsDataValue[offerText] = it?.priority.toString()
                        }
                    "60ppoff", "Save \u00a310pp*", "\u00a360pp off*" -> {
                        // The three discount types share the offers and offers_text keys, so a
                        // later one in the sorted list overwrites an earlier one.
                        analyticsDataValue["offers"] = it?.priority.toString()
                        analyticsDataValue["offers_text"] = it?.title.toString()}
                    "seats" -> {
                        val booked = baggageCount - Integer.parseInt(it?.itemCount)
                        analyticsDataValue[it?.type.toString()] = it?.priority.toString() + "|" + booked }
                    "insurance" -> {
                        // Insurance is measured against the passenger total, which includes
                        // infants for holiday bookings.
                        val booked = passengerCount - Integer.parseInt(it?.itemCount)
                        analyticsDataValue[it?.type.toString()] = it?.priority.toString() + "|" + booked
                    }
                    "Jet2Menu" -> {
                        analyticsDataValue["in_flight_menu"] = it?.priority.toString()
                    }
                    "sandwiches" -> {val booked = baggageCount - Integer.parseInt(it?.itemCount)
                        analyticsDataValue["sandwich"] = it?.priority.toString() + "|" + booked}

                    else -> {
                        analyticsDataValue[offerText] = it?.priority.toString()
                    }
                }
            }
            // Posted before the check-in removal below, so check-in offers still appear in the
            // analytics even when they are then hidden.
            analyticsData.postValue(analyticsDataValue)

            // When hasResortFlightCheckIn is false, offers whose promoCategory is CHECKIN are
            // removed after analytics is posted but before the list is published.
            if(!hasResortFlightCheckIn){
                //Removing check in if In resort is not applicable
                filterAncillaryOffers.removeAll { PromoCategory.CHECKIN == (it as PromoOfferItem?)?.promoCategory }
            }

            if(filterAncillaryOffers.isNotEmpty()) {
                // A fresh ArrayList without null entries is published, so later edits to the
                // working list do not reach the flow's value.
                promoOfferCarouselData.value = ArrayList(filterAncillaryOffers.filterNotNull())
            }
        }

    }




    // Builds an offer item from offerItem, filling gaps from the brand and then the offer,
    // and adds it to list only when its priority is positive.
    private fun buildPromoOfferList(
        offer: PromoOffers,
        offerItem: PromoOfferItem?,
        offerBrandItem: PromoOfferBrands?,
        list: java.util.ArrayList<PromoOfferItem?>
    ) {
        // item starts empty with a null priority. When offerItem is missing, or its priority is
        // zero or less, neither later merge runs and nothing is added.
        var item = PromoOfferItem()
        // Fields are copied one by one into a new item, so the merges below do not change
        // offerItem's own fields. Its modalContent object is still shared.
        if (offerItem != null && (offerItem.priority ?: 0) > 0) {
            item = PromoOfferItem()
            item.type = offerItem.type
            item.title = offerItem.title
            item.subtitle = offerItem.subtitle
            item.webUrl = offerItem.webUrl
            item.androidWebUrl = offerItem.androidWebUrl
            item.imageUrl = offerItem.imageUrl
            item.tag = offerItem.tag
            item.priority = offerItem.priority
            item.isCountReq = offerItem.isCountReq
            item.isTermCondition = offerItem.isTermCondition
            item.isInsuranceBooked = offerItem.isInsuranceBooked
            item.talkbackSingular = offerItem.talkbackSingular
            item.talkbackMultiple = offerItem.talkbackMultiple
            item.modalContent = offerItem.modalContent
            item.extraLabel = offerItem.extraLabel
            item.flightWebUrl = offerItem.flightWebUrl
            item.holidayWebUrl = offerItem.holidayWebUrl
        }

        if (offerBrandItem != null) {
            // Brand values only fill fields that item leaves null. item's priority is already
            // positive here, so the brand's priority is never used.
            if ((item.priority ?: 0) > 0) {
                val newItem = PromoOfferItem()
                newItem.type = if (item.type != null) item.type else offerBrandItem.type
                newItem.title =
                    if (item.title != null) item.title else offerBrandItem.title
                newItem.subtitle =
                    if (item.subtitle != null) item.subtitle else offerBrandItem.subtitle
                newItem.webUrl = if (item.webUrl != null) item.webUrl else offerBrandItem.webUrl
                newItem.imageUrl =
                    if (item.imageUrl != null) item.imageUrl else offerBrandItem.imageUrl
                newItem.tag = if (item.tag != null) item.tag else offerBrandItem.tag
                newItem.priority =
                    if (item.priority != null) item.priority else offerBrandItem.priority
                newItem.isCountReq =
                    if (item.isCountReq != null) item.isCountReq else offerBrandItem.isCountReq
                newItem.isTermCondition =
                    if (item.isTermCondition != null) item.isTermCondition else offerBrandItem.isTermCondition
                newItem.isInsuranceBooked =
                    if (item.isInsuranceBooked != null) item.isInsuranceBooked else offerBrandItem.isInsuranceBooked
                newItem.talkbackSingular =
                    if (item.talkbackSingular != null) item.talkbackSingular else offerBrandItem.talkbackSingular
                newItem.talkbackMultiple =
                    if (item.talkbackMultiple != null) item.talkbackMultiple else offerBrandItem.talkbackMultiple
                // newItem.modalContent is the same object as item's, or the brand's when item has
                // none. The per-field fills below therefore write into that shared object.
                newItem.modalContent = if (item.modalContent != null) item.modalContent else offerBrandItem.modalContent
                newItem.modalContent?.offerHeader = item.modalContent?.offerHeader ?: offerBrandItem.modalContent?.offerHeader
                newItem.modalContent?.offerDescription = item.modalContent?.offerDescription ?: offerBrandItem.modalContent?.offerDescription
                newItem.modalContent?.titleFontStyle = item.modalContent?.titleFontStyle ?: offerBrandItem.modalContent?.titleFontStyle
                newItem.modalContent?.imageUrl = item.modalContent?.imageUrl ?: offerBrandItem.modalContent?.imageUrl
                newItem.modalContent?.termsConditionUrl = item.modalContent?.termsConditionUrl ?: offerBrandItem.modalContent?.termsConditionUrl
                newItem.modalContent?.offerTitle = item.modalContent?.offerTitle ?: offerBrandItem.modalContent?.offerTitle
                newItem.modalContent?.titleFontSize = item.modalContent?.titleFontSize ?: offerBrandItem.modalContent?.titleFontSize
                newItem.modalContent?.isTermsConditionVisible = item.modalContent?.isTermsConditionVisible ?: offerBrandItem.modalContent?.isTermsConditionVisible
                newItem.modalContent?.imageAccessibilityText = item.modalContent?.imageAccessibilityText ?: offerBrandItem.modalContent?.imageAccessibilityText
                newItem.modalContent?.cta = item.modalContent?.cta ?: offerBrandItem.modalContent?.cta
                newItem.extraLabel = if (item.extraLabel != null) item.extraLabel else offerBrandItem.extraLabel
                newItem.flightWebUrl =
                    if ((item.flightWebUrl != null)) item.flightWebUrl else offerBrandItem.flightWebUrl
                newItem.holidayWebUrl = if ((item.holidayWebUrl != null)) item.holidayWebUrl else offerBrandItem.holidayWebUrl
                item = newItem
            }
        }
        // The final layer fills remaining nulls from the offer, defaulting text to empty strings
        // and flags to false. accessibilityText and isModal always come from the offer.
        if ((item.priority ?: 0) > 0) {
            val newItem = PromoOfferItem()
            newItem.type = if ((item.type != null)) item.type else (offer.type ?: "")
            newItem.title = if ((item.title != null)) item.title else (offer.title ?: "")
            newItem.subtitle =
                if ((item.subtitle != null)) item.subtitle else (offer.subtitle ?: "")
            newItem.webUrl = if ((item.webUrl != null)) item.webUrl else (offer.webUrl ?: "")
            newItem.androidWebUrl =
                if ((item.androidWebUrl != null)) item.androidWebUrl else (offer.androidWebUrl
                    ?: "")
            newItem.imageUrl = if ((item.imageUrl != null)) item.imageUrl else (offer.imageUrl
                ?: "")
            newItem.tag = if ((item.tag != null)) item.tag else (offer.tag ?: "")
            newItem.priority = if ((item.priority != null)) item.priority else (offer.priority ?: 0)
            newItem.isCountReq = if ((item.isCountReq != null)) item.isCountReq else (offer.isCountReq ?: false)
            newItem.isTermCondition = if ((item.isTermCondition != null)) item.isTermCondition else (offer.isTermCondition ?: false)
            newItem.isInsuranceBooked = if ((item.isInsuranceBooked != null)) item.isInsuranceBooked else (offer.isInsuranceBooked ?: false)
            newItem.talkbackSingular = if ((item.talkbackSingular != null)) item.talkbackSingular else offer.talkbackSingular
            newItem.talkbackMultiple = if ((item.talkbackMultiple != null)) item.talkbackMultiple else offer.talkbackMultiple
            newItem.accessibilityText = offer.accessibilityText
            newItem.modalContent = if ((item.modalContent != null)) item.modalContent else offer.modalContent
            newItem.modalContent?.offerHeader = item.modalContent?.offerHeader ?: offer.modalContent?.offerHeader
            newItem.modalContent?.offerDescription = item.modalContent?.offerDescription ?: offer.modalContent?.offerDescription
            newItem.modalContent?.titleFontStyle = item.modalContent?.titleFontStyle ?: offer.modalContent?.titleFontStyle
            newItem.modalContent?.imageUrl = item.modalContent?.imageUrl ?: offer.modalContent?.imageUrl
            newItem.modalContent?.termsConditionUrl = item.modalContent?.termsConditionUrl ?: offer.modalContent?.termsConditionUrl
            newItem.modalContent?.offerTitle = item.modalContent?.offerTitle ?: offer.modalContent?.offerTitle
            newItem.modalContent?.titleFontSize = item.modalContent?.titleFontSize ?: offer.modalContent?.titleFontSize
            newItem.modalContent?.isTermsConditionVisible = item.modalContent?.isTermsConditionVisible ?: offer.modalContent?.isTermsConditionVisible
            newItem.modalContent?.imageAccessibilityText = item.modalContent?.imageAccessibilityText ?: offer.modalContent?.imageAccessibilityText
            newItem.modalContent?.cta = item.modalContent?.cta ?: offer.modalContent?.cta
            newItem.extraLabel = if ((item.extraLabel != null)) item.extraLabel else offer.extraLabel
            newItem.flightWebUrl = if ((item.flightWebUrl != null)) item.flightWebUrl else offer.flightWebUrl
            newItem.holidayWebUrl = if ((item.holidayWebUrl != null)) item.holidayWebUrl else offer.holidayWebUrl
            newItem.isModal = offer.isModal
            // Only this step appends to the list. Items keep config order until
            // setPromoCarouselData sorts them by priority.
            list.add(newItem)
        }
    }
    fun bookingType(bookingData: SingleAppBooking?): String {
       return bookingProviderRepository.bookingType(bookingData)
    }

    /**
     * Live flight data flow (success/error response)
     */
    private val liveFlightDataFlow: MutableStateFlow<Resource<LiveFlightUpdateResponseItem>> = MutableStateFlow(Resource.Loading)


    /**
     * find relevant PromoOffer against bookingState
     */
    private fun findPromoOffer(promoOfferBrands: PromoOfferBrands?): PromoOfferItem? {
        // TravelImminent maps to the day-of-travel variant; PreDeparture and InsidePreDeparture to
        // the pre-departure one; InResort and OnTrip to the in-resort one. Any state not listed,
        // or a null booking, yields null, so no offer is built.
        return when (singleAppBooking?.bookingState) {
            is BookingState.TravelImminent -> {
                promoOfferBrands?.dayOfTravel
            }

            is BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                promoOfferBrands?.preDeparture
            }

            is BookingState.InResort, BookingState.OnTrip -> {
                promoOfferBrands?.inResort
            }

            is BookingState.DayOfReturn -> {
                promoOfferBrands?.dayOfReturn
            }

            is BookingState.WelcomeHome -> {
                promoOfferBrands?.welcomeHome
            }

            else -> null
        }
    }

    /**
     * The flow is updated even without a booking reference. Only a booking with a reference gets
     * the persisted copy that loadCachedFlightData can read back.
     */
    fun cacheFlightData(response: LiveFlightUpdateResponseItem, context: Context) {
        cachedFlightFlow.value = response
        singleAppBooking?.bookingReference?.let { bookingRef ->
            // Store in SharedPrefUtils keyed by booking reference
            SharedPrefUtils.saveFlightData(bookingRef, context, response)
        }
    }


    /**
     * Clear cached flight data
     */
    fun clearCachedFlightData() {
        cachedFlightFlow.value = null
    }

    /**
     * Clear live flight data (reset to loading)
     */
    fun clearLiveFlightData() {
        liveFlightDataFlow.value = Resource.Loading
    }

    /**
     * Determines the boarding pass count
     * @param forCurrentBooking - Whether the count is determined for the current booking
     * @param currentBookingRef - Booking reference of the current booking
     */
    fun determineBoardingPassCount(
        forCurrentBooking: Boolean,
        currentBookingRef: String?
    ) {
        // Runs on an IO coroutine and returns at once; the new count is delivered through
        // boardingPassCount. The third argument is always false from here.
        viewModelScope.launch(Dispatchers.IO) {
            plfManager.calculateBoardingPassCount(forCurrentBooking, currentBookingRef, false)
        }
    }

    /**
     * Resolves destination language from the destinations response.
     * Flight bookings are looked up in the flight destinations,
     * other bookings in the holiday destinations.
     */
    private fun resolveDestinationLanguage(booking: SingleAppBooking?): String? {
        var language: String? = ""

        // Resolve the Destination Key from booking
        val destCode = booking?.destination
        // Flight-only bookings are matched only against flight destinations, and all other
        // bookings only against holiday destinations.
        val isFlight = booking?.holidayType == HolidayType.Flight

        // Whether a destination matches is checked first, and its language is looked up second.
        // Both steps use the same word rule, so a match always finds an entry.
        val isFlightDestination = isFlight && matchesDestination(
            destinationName = destCode, languageDestinations = destinations.value?.flightsDestinations
        )
        val isHolidayDestination = !isFlight && matchesDestination(
            destinationName = destCode, languageDestinations = destinations.value?.holidayDestinations
        )

        // An unmatched destination resolves to an empty string. That empty value is still written
        // to destinationLanguage and to the destination_language preference below, replacing any
        // earlier value.
        language = if (isHolidayDestination) {
            findLanguageByDestination(
                destination = destCode, languageDestinations = destinations.value?.holidayDestinations
            )
        } else if (isFlightDestination) {
            findLanguageByDestination(
                destination = destCode, languageDestinations = destinations.value?.flightsDestinations
            )
        } else {
            ""
        }

        // Set the destination language
        destinationLanguage.update { return@update language.toString() }
        // Save the destination language into shared pref
        SharedPrefUtils.putPref("destination_language", language ?: "")
        // Find the 2 letter ISO code from the list of Language from a platform
        return Locale.getISOLanguages().firstOrNull {
            // Looks for the ISO code whose display name in the device's default locale equals the
            // language, ignoring case. With an English device locale, French gives fr. The
            // configured name must equal the name Java produces in the device's locale; otherwise
            // the result is null.
            Locale(it).getDisplayLanguage(Locale.getDefault())
                .equals(language, ignoreCase = true)
        }
    }

    /**
     * Evaluates experience URL based on booking state and destination.
     */
    suspend fun evaluateExperienceURL(booking: SingleAppBooking?, flightWebUrl: String?): String? =
        withContext(Dispatchers.IO) {
            // Only flightBookingData is consulted. A booking without it, or without an outbound
            // arrival code or departure time, yields null.
            val arrivalAirportCode = booking?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code
            val outboundDepartureDate = booking?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
            val inboundDepartureDate = booking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
            // Days added to the outbound departure when there is no inbound flight: 7 unless the
            // preference overrides it.
            val daysAddedInCurrentDate = SharedPrefUtils.getPref("one_way_days_to_add", 7)
            if (arrivalAirportCode != null && outboundDepartureDate != null) {
                // An arrival airport missing from the airport list ends the whole call with null.
                val airportData = allAirportInformationUseCase.getAllAirportRepository()?.find { it.code == arrivalAirportCode } ?: return@withContext null
                val formattedDepartureDate = DateUtils.convertFlightDateChangeToDateFormat(outboundDepartureDate)
                // The to-date is the inbound departure when there is one, otherwise the outbound
                // departure plus the configured days. Both dates go through
                // convertFlightDateChangeToDateFormat.
                val formattedInboundDate = inboundDepartureDate?.let {
                    DateUtils.convertFlightDateChangeToDateFormat(it)
                } ?: DateUtils.convertFlightDateChangeToDateFormat(DateUtils.addDaysToDate(outboundDepartureDate, daysAddedInCurrentDate).orEmpty())

                buildExperienceUrl(flightWebUrl, airportData, formattedDepartureDate, formattedInboundDate)
            } else {
                null
            }
        }

    /**
     * Fetches customer helper information
     */
    fun fetchCustomerHelperInfo(
        hotelId: Int?, bookingReference: String?, dateFrom: String?, dateTo: String?
    ) {
        // Runs customerHelperVisitLoader on an IO coroutine, passing the arguments in the order
        // reference, hotel, from, to.
        viewModelScope.launch(Dispatchers.IO) {
            customerHelperVisitLoader(bookingReference, hotelId, dateFrom, dateTo)
        }
    }

    /**
     * Two-step lookup: the availability call decides whether to ask at all, then the status call
     * runs with values from singleAppBooking. The destinationCode parameter is used only for
     * availability, because the local val of the same name below shadows it with the booking's own
     * code.
     */
    fun fetchLiveTransferData(destinationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (getIsLiveTransferAvailableStatusData(destinationCode)) {
                    // Only the inbound departure is used, reduced to its date part by
                    // getDepartureDateWithoutTime.
                    val departureDate = when (singleAppBooking?.holidayType) {
                        HolidayType.Flight -> singleAppBooking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                            ?.let { DateUtils.getDepartureDateWithoutTime(dateTimeString = it) }
                        else -> singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                            ?.let { DateUtils.getDepartureDateWithoutTime(dateTimeString = it) }
                    }
                    val destinationCode = singleAppBooking?.destinationCode
                    val bookingReference = singleAppBooking?.bookingReference

                    // If any of the three values is missing, nothing is emitted, and collectors of
                    // liveTransferEvents see no new event.
                    if (destinationCode != null && bookingReference != null && departureDate != null) {
                        // The header is the MD5 hash of the uppercased reference, the destination
                        // code and the date joined directly. Reference ab12 with code XYZ hashes
                        // AB12XYZ followed by the date.
                        val hashPreFix =
                            bookingReference.uppercase() + destinationCode + departureDate
                        val hashCode = Utils.generateMD5HASH(hashPreFix)
                        getLiveTransferStatusData(
                            hashCode,
                            destinationCode,
                            bookingReference,
                            departureDate
                        )
                    }
                }

            } catch (e: Exception) {
                // Emit failure
                liveTransferEvents.emit(Resource.Failure(0, ""))
            }
        }
    }

    /**
     * Checks booking status for the given booking
     */
    fun checkBookingStatus(booking: SingleAppBooking?) {
        // A null booking is ignored and the flow keeps its value. Otherwise the flight or holiday
        // summary call starts on IO and publishes through bookingDetails.
        booking?.let { thisBooking ->
            viewModelScope.launch(Dispatchers.IO) {
                if (thisBooking.holidayType is HolidayType.Flight) callFlightBookingSummary(thisBooking) else callHolidayBookingSummary(thisBooking)
            }
        }
    }

    fun checkTradeBooking() = bookingProviderRepository.checkTradeBooking()

    /**
     * Departure and arrival are judged separately, each by comparing exact instants. Scheduled
     * 10:00 against latest 10:20 gives Departed Late, 09:50 gives Departed Early, and equal
     * instants give On time.
     */
    fun compareFlightTimes(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?
    ): FlightTimeComparison {
        // Return "On time" if any input is missing or blank
        if (scheduledDeparture.isNullOrBlank() || latestDeparture.isNullOrBlank() || scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()) {
            return FlightTimeComparison("On time", "On time")
        }

        return try {
            // Get device's default timezone
            val deviceTimeZone = TimeZone.getDefault()

            // Initialize formatter with expected format
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = deviceTimeZone
            }

            // Parse strings into Date objects
            val scheduledDepartureDate = formatter.parse(scheduledDeparture)
            // Every string must match the pattern including seconds. One that does not throws, and
            // the catch below turns that into On time for both.
            val latestDepartureDate = formatter.parse(latestDeparture)
            val scheduledArrivalDate = formatter.parse(scheduledArrival)
            val latestArrivalDate = formatter.parse(latestArrival)

            // Compare departure times
            val departureStatus = when {
                latestDepartureDate?.before(scheduledDepartureDate) == true -> "Departed Early"

                latestDepartureDate?.after(scheduledDepartureDate) == true -> "Departed Late"

                else -> "On time"
            }

            // Compare arrival times
            val arrivalStatus = when {
                latestArrivalDate?.before(scheduledArrivalDate) == true -> "Arrived Early"

                latestArrivalDate?.after(scheduledArrivalDate) == true -> "Arrived Late"

                else -> "On time"
            }

            FlightTimeComparison(departureStatus, arrivalStatus)
        } catch (e: Exception) {
            FlightTimeComparison("On time", "On time")
        }
    }

    /**
     * Rewrites an opening-hours subtitle for screen readers. Text not starting with Open Daily: is
     * returned unchanged, and null becomes an empty string.
     */
    fun formatOpenDailyAccessibility(subTitle: String?): String {
        if (subTitle == null) return ""
        val pattern = "^Open Daily:\\s*(.*)".toRegex()
        val match = pattern.find(subTitle)
        if (match != null) {
            val openDaily = match.groupValues[1]
            // Split on '/' or 'and'
            val segments = openDaily.split("/", "and").map { it.trim() }
            // Open Daily: 9:00-17:00 / 19:00-22:00 splits into two segments. The result reads Open
            // Daily: at X until Y and A until B, each time formatted by
            // DateUtils.formatTimeWithSuffix.
            val formattedSegments = segments.mapIndexed { index, segment ->
                val formattedSegment = segment.replace("-", " to ").replace("\u2013", " to ")
                // Hyphens and en dashes become to, so the range pattern finds both 9:00-17:00 and
                // 9:00 to 17:00. A segment without a range becomes empty but still takes a place
                // in the join.
                val timeRangePattern = "(\\d{1,2}:\\d{2})\\s*to\\s*(\\d{1,2}:\\d{2})".toRegex()
                val timeMatch = timeRangePattern.find(formattedSegment)
                if (timeMatch != null) {
                    val (start, end) = timeMatch.destructured
                    val formattedStart = DateUtils.formatTimeWithSuffix(start)
                    val formattedEnd = DateUtils.formatTimeWithSuffix(end)
                    if (index == 0) {
                        "at $formattedStart until $formattedEnd"
                    } else {
                        "and $formattedStart until $formattedEnd"
                    }
                } else {
                    ""
                }
            }
            return "Open Daily: ${formattedSegments.joinToString(" ")}"
        }
        return subTitle
    }
    /**
     * Removes offers from filteredOffers in place and sets each remaining offer's itemCount. The
     * returned list is that same instance, unless the booking data for the chosen path is null;
     * then a new empty list is returned and filteredOffers may still have lost entries. A null
     * entry left in the list throws at the `!!` in the count loop.
     */
    // The offer filters shared with other lambdas answer Any?; an offer goes when its filter answers true.
    private fun ArrayList<PromoOfferItem?>.removeAll(filter: (Any?) -> Any?) = removeIf { filter(it) == true }

    fun filterAncillaryOffers(
        promoOffers: PromoOffers?,
        filteredOffers: ArrayList<PromoOfferItem?>,
        showSpecialOfferCard: Boolean?,
        isTransferIsInclude: Boolean?,
        isAlive: Boolean?,
        secretOffer: PromoOffers?,
        isCloseToDepature: Boolean?
    ): ArrayList<PromoOfferItem?> {
        val isTransferIncluded: Boolean? = false
        var filteredOffersAc = ArrayList<PromoOfferItem?>()
        // Flight-only bookings are judged on flightBookingData counts, and all other bookings on
        // the copied holiday bookingData. Both branches measure hours and seconds from now to
        // departure, and remove offers for which a filter object answers true.
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            // true when at least one flight lists passengers and no listed passenger is marked as not checked in
            var allFlightsCheckedIn = false
            val flights = singleAppBooking?.flightBookingData?.flights
            if (flights != null) {
                for (flight in flights) {
                    val passengers = flight?.passengers
                    if (passengers != null) {
                        if (passengers.any { po -> po?.checkedIn == false }) {
                            allFlightsCheckedIn = false
                            break
                        }
                        allFlightsCheckedIn = true
                    }
                }
            }

            // Flight duration in minutes; the 145 threshold below separates flights longer than 2
            // h 25 min. The bookingState snapshot picks the inbound flight while InResort and the
            // outbound flight otherwise.
            val durationDifference = if (bookingState == BookingState.InResort) {
                val duration = singleAppBooking?.flightBookingData?.getInboundFlight()?.duration
                Utils.getFlightDurationInMinutes(Duration(duration?.hr, duration?.min))
            } else {
                val duration = singleAppBooking?.flightBookingData?.getOutboundFlight()?.duration
                Utils.getFlightDurationInMinutes(Duration(duration?.hr, duration?.min))
            }

            val date = if (bookingState == BookingState.OnTrip|| bookingState == BookingState.DayOfReturn) Date() else Date()
            // The departure is the inbound flight while OnTrip or DayOfReturn and the outbound
            // flight otherwise, parsed to minute precision.
            val departureDate = if (bookingState == BookingState.OnTrip|| bookingState == BookingState.DayOfReturn)
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                )
            else
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                )
            // When the departure cannot be parsed, the difference falls back to 0. Hours and
            // seconds are then 0, so every hours < N test and the seconds <= 0 test below count as
            // true.
            val diffMillies = departureDate?.time?.minus(date.time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillies ?: 0)
            // toHours truncates toward zero. 47 h 59 min gives 47, so the < 48 tests pass, and a
            // departure 30 minutes in the past gives 0.
            val hours = TimeUnit.MILLISECONDS.toHours(diffMillies ?: 0)
            //Common for all offers
            filteredOffers.removeAll(ExperiencesPromoFilter(secretOffer, this, isAlive))

            // The thresholds here are 145 minutes of flight time and 48, 144 and 2 hours before
            // departure. Each test that passes removes the offers selected by its filter object.
            if (durationDifference > 145) {
                filteredOffers.removeAll(PromoOfferSwitchLambda(1))
                if (hours < 48) {
                    filteredOffers.removeAll(PromoOfferFilterFunction(1))
                }
            } else {
                if (isTransferIncluded == true) {
                    filteredOffers.removeAll(PromoLambda(1))
                    if (hours < 48) {
                        filteredOffers.removeAll(MultiCaseMapper(4))
                    }
                } else filteredOffers.removeAll(PromoFilterLambda(0))
                if (hours < 144) {
                    filteredOffers.removeAll(OfferCategoryMapper(1))
                }
            }
            if (hours < 2) {
                filteredOffers.removeAll(PromoOfferPredicate(1))
            }

            // Counting happens only when flightBookingData exists. Otherwise filteredOffersAc
            // stays the new empty list, and that empty list is returned.
            val flightBookingData = singleAppBooking?.flightBookingData
            if (flightBookingData != null) {
                var mealCount = 0
                var cabinLuggageCount = 0
                var insuranceCount = 0
                var baggageCount = 0
                var seatCount = 0
                // Walks every passenger of every flight, so a return trip counts each passenger
                // twice. Baggage type ids 1 and 11 add to checked baggage and 20 to cabin luggage.
                // Insurance, seats and meals each count once per passenger per flight.
                for (flightIndex in flightBookingData.flights?.indices ?: emptyList()) {
                    val flight = flightBookingData.flights?.get(flightIndex)
                    for (passengerIndex in flight?.passengers?.indices ?: emptyList()) {
                        val ancillaries = flight?.passengers?.get(passengerIndex)?.ancillaries
                        for (baggageItem in ancillaries?.baggage ?: emptyList()) {
                            if (baggageItem?.typeId == 1 || baggageItem?.typeId == 11) {
                                baggageCount += baggageItem?.quantity ?: 0
                            }
                            if (baggageItem?.typeId == 20) {
                                cabinLuggageCount += baggageItem?.quantity ?: 0
                            }
                        }
                        if (!ancillaries?.insurance.isNullOrEmpty()) {
                            insuranceCount++
                        }
                        if (!ancillaries?.seatNum.isNullOrEmpty()) {
                            seatCount++
                        }
                        if (ancillaries?.meals != null) {
                            mealCount++
                        }
                    }
                }
                // Full insurance means one insured passenger per flight leg, so 2 passengers on a
                // return need 4.
                val passengerCount = flightBookingData.passengers?.size ?: 0
                //filter offers by Insurance
                if (insuranceCount == (if ((flightBookingData.flights?.size ?: 0) > 1) passengerCount * 2 else passengerCount)) {
                    filteredOffers.removeAll(MealCountFilter(1))
                }
                if (allFlightsCheckedIn) {
                    filteredOffers.removeAll(SaverRestoreLambda(0))
                }
                // seconds <= 0 means the departure time has passed or could not be read.
                if (seconds <= 0) {
                    filteredOffers.removeAll(SpecialOfferFilter(0))
                }
                var nonInfantCount = flightBookingData.passengers?.count { it?.type != "Infant" } ?: 0
                val isSingleFlight = flightBookingData.flights?.size == 1
                // For 2 non-infants, 6 checked bags on a one-way trip trigger the first removal.
                // 12 bags trigger the second, which is not limited to one-way trips.
                if (isSingleFlight && baggageCount == nonInfantCount * 3) {
                    filteredOffers.removeAll(PromoOfferFilter())
                }
                if (baggageCount == nonInfantCount * 6) {
                    filteredOffers.removeAll(PromoOfferSelector(0))
                }
                if (hours < 2) {
                    filteredOffers.removeAll(PromoOfferOrUrlFunction(0))
                }
                // From here nonInfantCount is counted per leg. 2 non-infants on a return need 4
                // seats, 4 meals or 4 cabin bags for the matching offers to be dropped.
                if ((flightBookingData.flights?.size ?: 0) > 1) {
                    nonInfantCount *= 2
                }
                if (nonInfantCount == seatCount) {
                    filteredOffers.removeAll(PromoOfferSemanticsLambda(0))
                }
                if (nonInfantCount == mealCount) {
                    filteredOffers.removeAll(PromoOfferFilter())
                }
                if (nonInfantCount == cabinLuggageCount) {
                    filteredOffers.removeAll(PromoOfferFilters(0))
                }
                filteredOffersAc = filteredOffers

                // Each kept offer of a counted type gets its booked count as text, which
                // setPromoCarouselData later subtracts from its reference totals. Sandwiches reuse
                // the meal count, and other types keep whatever itemCount they had.
                for (item in filteredOffers) {
                    when (item!!.type) {
                        "baggage",
                        -> {
                            item.itemCount = baggageCount.toString()
                        }
                        "insurance",
                        -> {
                            item.itemCount = insuranceCount.toString()
                        }
                        "meals",
                        -> {
                            item.itemCount = mealCount.toString()
                        }
                        "seats",
                        -> {
                            item.itemCount = seatCount.toString()
                        }
                        "sandwiches",
                        -> {
                            item.itemCount = mealCount.toString()
                        }
                        "Cabin luggage",
                        -> {
                            item.itemCount = cabinLuggageCount.toString()
                        }
                    }
                }
                filteredOffersAc = filteredOffers
            }
        }else{
            // A missing check-in status defaults to 1. Only the value 3, or a non-empty boarding
            // pass count, removes the PromoOfferFilter offers below.
            val outBoundCheckedIn = bookingData?.checkInStatus?.outboundFlight?.checkedIn ?: 1
            // As in the flight branch, duration uses the inbound flight while the bookingState
            // snapshot is InResort and the outbound flight otherwise.
            val durationDifference = if (bookingState == BookingState.InResort)
                Utils.getFlightDurationInMinutes(bookingData?.flightSummary?.inbound?.duration)
            else
                Utils.getFlightDurationInMinutes(bookingData?.flightSummary?.outbound?.duration)

            val date = Date()
            // Unlike the flight branch, the holiday departure switches to inbound for InResort and
            // DayOfReturn, rather than for OnTrip and DayOfReturn.
            val departureDate = if (bookingState != BookingState.InResort && bookingState != BookingState.DayOfReturn)
                DateUtils.convertStringToDate(
                    bookingData?.flightSummary?.outbound?.localDepartureDateTime ?: "",
                    "yyyy-MM-dd'T'HH:mm"
                )
            else
                DateUtils.convertStringToDate(
                    bookingData?.flightSummary?.inbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                )
            val diffMillies = departureDate?.time?.minus(date.time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffMillies ?: 0)
            val hours = TimeUnit.MILLISECONDS.toHours(diffMillies ?: 0)

            if (durationDifference > 145) {
                filteredOffers.removeAll(MultiCaseMapper(3))
                if (hours < 48) {
                    filteredOffers.removeAll(PromoOfferSwitchLambda(1))
                }
            } else {
                if (isTransferIsInclude == true) {
                    filteredOffers.removeAll(PromoLambda(0))
                    if (hours < 48) {
                        filteredOffers.removeAll(MultiCaseFilter(1))
                    }
                } else filteredOffers.removeAll(PromoOfferPredicate(1))
                if (hours < 144) {
                    filteredOffers.removeAll(NoOpStringAction(0))
                }
            }
            // isCloseToDepature receives experienceAvailableHoliday. The removal happens when that
            // is true, or when the booking is outside InResort and departure is under 72 hours
            // away.
            if (isCloseToDepature == true ||
                (bookingState != BookingState.InResort && hours < 72)
            )
                filteredOffers.removeAll(LuggageLimitFilter(0))

            //filter offers by special deal
            if (showSpecialOfferCard == true) {
                // showSpecialOfferCard carries carHireAvailableDestination from
                // setPromoCarouselData.
                filteredOffers.removeAll(ShortHaulFilter(1))
            }
            val data = bookingData
            if (data != null) {
                // Booked counts are kept as strings because they are written straight into
                // itemCount below. Each comparison converts them back with toInt.
                val bookedOrPreboardedSeats = AncillaryUtils.getSeatCount(data.reservedSeats).toString()
                val bookedOrPreboardedMeals = AncillaryUtils.getMealCount(data.bookedMeals).toString()
                val bookedOrPreboardedInsurance =
                    AncillaryUtils.getInsuranceCount(data.insurance ?: 0).toString()
                // The excursion count is always computed from 0.
                val bookedOrPreboardedExcursion = AncillaryUtils.getExcursionCount(0).toString()
                val bookedOrPreboardedBaggage = AncillaryUtils.getBaggageCount(
                    data.numberOfAdditionalBags,
                    data.numberOfInclusiveBags
                ).toString()
                // The guaranteed cabin luggage count comes from the first matching travel
                // essential in the price breakdown, or 0 when there is none.
                val bookedGCLCount =
                    data.priceBreakdown?.travelEssentials?.filter {
                        it?.name == "Guaranteed Cabin Luggage"
                    }?.let {
                        if(it.isNotEmpty()){
                            it[0]?.itemCount
                        } else 0
                    } ?: 0

                //filter offers by Insurance
                if (bookedOrPreboardedInsurance.toInt() == countPassengers(data.numberOfPassengers, true)) {
                    // Reached when the insurance count equals all passengers, infants included.
                    filteredOffers.removeAll(SeatCountFilter(0))
                }
                countPassengers(data.numberOfPassengers, true)
                // promoOffers is the dr_please offer. If it says insurance is booked, the
                // LongHaulFilter offers go only when no insurance is booked. Otherwise the
                // PromoOfferPredicate(1) offers go.
                if (promoOffers?.isInsuranceBooked == true) {
                    if (bookedOrPreboardedInsurance.toInt() <= 0) {
                        filteredOffers.removeAll(LongHaulFilter(0))
                    }
                } else {
                    filteredOffers.removeAll(PromoOfferPredicate(1))
                }
                if (outBoundCheckedIn == 3 || boardingPassCount.value?.isNotEmpty() == true) {
                    filteredOffers.removeAll(PromoOfferFilter())
                }
                if (seconds <= 0) {
                    filteredOffers.removeAll(MailtoOrOfferMapper(0))
                }
                val promoOfferRemove = AncillaryUtils.getGCLCount(bookedGCLCount).toString()
                // Seats and meals are compared with two per non-infant passenger, one for each
                // leg, so 2 adults and 1 child need 6.
                val doublePassengerCount = countPassengers(data.numberOfPassengers, false) * 2
                if (doublePassengerCount == bookedOrPreboardedSeats.toInt()) {
                    filteredOffers.removeAll(PromoOfferOrUrlFunction(0))
                }
                if (doublePassengerCount == bookedOrPreboardedMeals.toInt()) {
                    filteredOffers.removeAll(MultiCaseMapper(1))
                }
                // Cabin luggage counts as complete when the GCL count equals the number of
                // non-infant passengers.
                if (countPassengers(data.numberOfPassengers, false) == promoOfferRemove.toInt()) {
                    filteredOffers.removeAll(SandwichFilter(1))
                }
                filteredOffersAc = filteredOffers
                // Clears the ancillary_updated preference once the holiday counts have been
                // applied.
                SharedPrefUtils.putPref("ancillary_updated", false)

                // Same tagging as the flight branch, plus dr_please taking the insurance count and
                // Experiences the excursion count. Cabin luggage takes the GCL count here.
                for (item in filteredOffers) {
                    when (item!!.type) {
                        "dr_please",
                        -> {
                            item.itemCount = bookedOrPreboardedInsurance
                        }
                        "Experiences",
                        -> {
                            item.itemCount = bookedOrPreboardedExcursion
                        }
                        "baggage",
                        -> {
                            item.itemCount = bookedOrPreboardedBaggage
                        }
                        "insurance",
                        -> {
                            item.itemCount = bookedOrPreboardedInsurance
                        }
                        "meals",
                        -> {
                            item.itemCount = bookedOrPreboardedMeals
                        }
                        "seats",
                        -> {
                            item.itemCount = bookedOrPreboardedSeats
                        }
                        "sandwiches",
                        -> {
                            item.itemCount = bookedOrPreboardedMeals
                        }
                        "Cabin luggage",
                        -> {
                            item.itemCount = promoOfferRemove
                        }
                    }
                }
                filteredOffersAc = filteredOffers
            }
        }
        return filteredOffersAc
    }

    // The flow the HPBS feature config's bus information is loaded into (getBusInformationConfig); null until loaded.
    private val busInformationConfiguration: MutableStateFlow<BusInformation?> = _busInformationData

    /**
     * Written by getBusInformationData: Failure(0, null) when the use case returns null, Success
     * otherwise.
     */
    private val busInfoData: MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>> =
        MutableStateFlow(Resource.Loading)

    /**
     * Written by getCustomerHelperVisitsConfig and exposed read-only by getCustomerConfigData.
     */
    private val customerConfigFlow: MutableStateFlow<CustomerHelper?> = MutableStateFlow(null)

    private val cachedFlightFlow2: MutableStateFlow<LiveFlightUpdateResponseItem?> =
        MutableStateFlow(null)

    /**
     * Returns the view model's own copy, which can differ from the repository's current booking
     * returned by getCurrentBooking.
     */
    fun getBookingData(): SingleAppBooking? {
        return singleAppBooking
    }

    /**
     * The JVM name avoids a clash with getBookingDetails, the getter Kotlin generates for the
     * bookingDetails property.
     */
    @JvmName("getBookingDetailsValue")
    fun getBookingDetails(): StateFlow<Resource<SingleAppBooking?>> {
        return bookingDetails
    }

    fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? {
        return bookingProviderRepository.getBookingByBookingReference(bookingReference)
    }

    fun getBusInformationData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Asks the use case for the view model's booking reference; a null booking passes a
            // null reference.
            val data = busInformationUseCase.invoke(bookingReference = getBookingData()?.bookingReference)
            when (data) {
                null -> {
                    busInfoData.update { Resource.Failure(0, null) }
                }
                else -> {
                    busInfoData.update { Resource.Success(response = data) }
                }
            }
        }
    }

    fun getBusInfoData(): MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>> {
        return busInfoData
    }

    fun getBusInformationConfiguration(): MutableStateFlow<BusInformation?> {
        return busInformationConfiguration
    }

    fun getCurrentBooking(): SingleAppBooking? {
        return bookingProviderRepository.currentBooking
    }

    fun getAllBooking(): ArrayList<SingleAppBooking> {
        return bookingProviderRepository.allBooking
    }

    fun getCurrentBookingState(): String {
        // The status text comes from AnalyticsUtils for the view model's booking copy.
        return AnalyticsUtils.getHBPSBookedStatus(getBookingData())
    }

    fun getCustomerHelperVisitsConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and stores whatever the use case returns, null included.
            customerConfigFlow.value = getCustomerHelperConfigUseCase.invoke()
        }
    }

    fun getCustomerConfigData(): StateFlow<CustomerHelper?> {
        return customerConfigFlow
    }

    /**
     * A JVM name is needed because the boardingPassCount property already generates
     * getBoardingPassCount.
     */
    @JvmName("getBoardingPassCountValue")
    fun getBoardingPassCount(): LiveData<String> {
        return boardingPassCount
    }

    fun getCachedFlightData(): StateFlow<LiveFlightUpdateResponseItem?> {
        return cachedFlightFlow
    }

    fun getCustomerHelperVisitData(): StateFlow<CustomerHelperVisitData?> {
        // asStateFlow wraps the same flow as read-only, so callers see updates but cannot write.
        return customerHelperVisit.asStateFlow()
    }

    /**
     * DayOfReturn shows the inbound flight and every other state the outbound one. Flight-only
     * bookings read flightBookingData, and the rest read the holiday flight summary. The stored
     * text is parsed as yyyy-MM-dd'T'HH:mm and shown as EEE d MMM yyyy.
     */
    fun getDepartureDateFlightStatus(): String {
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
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
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
        }
    }

    /**
     * A non-null argument replaces singleAppBooking before reading, so calling this for another
     * booking changes what every later method sees. Holiday names have line breaks replaced by
     * spaces; flight names are returned as given.
     */
    fun getDepartureDisplayNameFlightStatus(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let {
            singleAppBooking = it
        }
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        getBookingData()?.flightBookingData?.getInboundFlight()?.getDepartureDisplayName()
                    }
                    else -> {
                        getBookingData()?.holidayBookingData?.flightSummary?.inbound?.getDepartureDisplayName()?.replace(
                            "\n",
                            " "
                        )
                    }
                }
            }
            else -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        getBookingData()?.flightBookingData?.getOutboundFlight()?.getDepartureDisplayName()
                    }
                    else -> {
                        getBookingData()?.holidayBookingData?.flightSummary?.outbound?.getDepartureDisplayName()?.replace(
                            "\n",
                            " "
                        )
                    }
                }
            }
        }
    }

    /**
     * Same inbound or outbound choice as getDepartureDateFlightStatus, applied to the arrival
     * date.
     */
    fun getArrivalDateFlightStatus(): String {
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime,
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
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "EEE d MMM yyyy"
                        )
                    }
                }
            }
        }
    }

    /**
     * Same choice as getArrivalDateFlightStatus, formatted as HH:mm.
     */
    fun getArrivalTimeFlightStatus(): String {
        return when (getBookingData()?.bookingState) {
            BookingState.DayOfReturn -> {
                when (getBookingData()?.holidayType) {
                    HolidayType.Flight -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime,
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
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                    else -> {
                        DateUtils.convertDateToString(
                            date = DateUtils.convertStringToDate(
                                stringDate = getBookingData()?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime,
                                format = "yyyy-MM-dd'T'HH:mm"
                            ),
                            format = "HH:mm"
                        )
                    }
                }
            }
        }
    }

    /**
     * function to get departure airport
     */

    fun getDepartureDisplayNameForFlightCard(
        latestBookingData: SingleAppBooking?,
    ): String? {
        // Replaces singleAppBooking when a booking is passed, as the other flight-card getters do.
        latestBookingData?.let {
            singleAppBooking = it
        }
        // Holiday bookings are checked first and get a one-line name. Flight-only bookings add the
        // departure terminal on a new line when it is not blank.
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.getDepartureDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.getDepartureDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            val inboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
            val departureDisplayName = inboundFlightBookingData?.getDepartureDisplayName()
            val terminal = inboundFlightBookingData?.departureAirport?.terminal

            // A name Airport A with terminal North becomes Airport A followed by a space, a line
            // break and North.
            return if (terminal.isNullOrBlank()) departureDisplayName else "$departureDisplayName \n$terminal"
        } else {
            val outboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
            val departureDisplayName = outboundFlightBookingData?.getDepartureDisplayName()
            val terminal = outboundFlightBookingData?.departureAirport?.terminal

            return if (terminal.isNullOrBlank()) departureDisplayName else "$departureDisplayName \n$terminal"
        }
    }

    /**
     * function to get departure time
     */
    fun getDepartureTimeFlightStatus(): String =
        if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            // Reads singleAppBooking as it stands. It takes no booking, so it reflects whichever
            // booking the last setter or getter stored.
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
                        ?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        } else {
            DateUtils.convertDateToString(
                DateUtils.convertStringToDate(
                    singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
                        ?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm"
                ),
                "HH:mm"
            )
        }

    /**
     * function to get duration
     */
    fun getDurationFlightStatus(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let {
            singleAppBooking = it
        }
        // Holiday durations use the hours and minutes fields, and flight durations hr and min.
        // Both render like 2h 45m, and a missing duration gives null.
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            val inboundduration =
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.duration
            inboundduration?.let {
                val hours = it.hours
                val minutes = it.minutes
                "${hours}h ${minutes}m"
            }
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            val duration = singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.duration
            duration?.let {
                val hours = it.hours
                val minutes = it.minutes
                "${hours}h ${minutes}m"
            }
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            val duration = singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
                ?.duration
            duration?.let {
                val hr = it.hr
                val min = it.min
                "${hr}h ${min}m"
            }
        } else {
            val duration = singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
                ?.duration
            duration?.let {
                val hr = it.hr
                val min = it.min
                "${hr}h ${min}m"
            }
        }
    }

    /*
    * function to get destination airport
    * */
    fun getDestinationDisplayNameFlightStatus(latestBookingData: SingleAppBooking?): String? {
        // Replaces singleAppBooking when a booking is passed. Holiday names come from
        // getDesinationDisplayName with line breaks flattened; flight names are returned as given.
        latestBookingData?.let {
            singleAppBooking = it
        }
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.getDesinationDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.getDesinationDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            return singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }?.getDestinationDisplayName()
        } else {
            return singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }?.getDestinationDisplayName()
        }
    }

    fun getDestinationDisplayNameForFlightCard(latestBookingData: SingleAppBooking?): String? {
        // Like getDestinationDisplayNameFlightStatus, but flight-only bookings add the arrival
        // terminal on a new line when it is not blank.
        latestBookingData?.let {
            singleAppBooking = it
        }
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn && singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.getDesinationDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.holidayType != HolidayType.Flight) {
            return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.getDesinationDisplayName()?.replace(
                "\n",
                " "
            )
        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            val inboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getInboundFlight(it) }
            val destinationDisplayName = inboundFlightBookingData?.getDestinationDisplayName()
            val terminal = inboundFlightBookingData?.arrivalAirport?.terminal

            return if (terminal.isNullOrBlank()) destinationDisplayName else "$destinationDisplayName \n$terminal"
        } else {
            val outboundFlightBookingData =
                singleAppBooking?.flightBookingData?.let { getOutboundFlight(it) }
            val destinationDisplayName = outboundFlightBookingData?.getDestinationDisplayName()
            val terminal = outboundFlightBookingData?.arrivalAirport?.terminal

            return if (terminal.isNullOrBlank()) destinationDisplayName else "$destinationDisplayName \n$terminal"
        }
    }

    // Loads the feature configuration, then applies the transfers and bus information settings.
    fun getFeatureConfigData(busInformationEnabled: Boolean?) {
        // The transfers configuration is set before the bus loader starts. busInformationEnabled
        // is passed to that loader in the fromAllBookings position.
        viewModelScope.launch(Dispatchers.IO) {
            val response = hpbsFeatureConfigDataUsecase.invoke()
            transfersConfiguration.value = response?.transfersConfiguration
            getBusInformationConfig(busInformationEnabled)
        }
    }
    /**
     * Written by the four-argument getHPBSConfig, and read by getHpbsConfigResource and
     * getHPBSAllTagsVisibleOnScreen.
     */
    val hpbsConfigMappers = MutableStateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>?>>(Resource.Loading)
    /**
     * Exposed through getHpbsStateTitleResource; starts as Loading.
     */
    val hpbsStateTitle = MutableStateFlow<Resource<HPBSStateTitleModel?>>(Resource.Loading)
    /**
     * Plain flags, read and written through the getters and setters further down.
     */
    private var isTroubleshootUIVisible = false
    private var isVpnDialogVisible = false
    private var isVpnTryAgainCliked = false
    val hpbsTags: LiveData<ArrayList<String>> = MutableLiveData()
    /**
     * Only TravelImminent (outbound) and DayOfReturn (inbound) have a flight number; every other
     * state returns null. A passed booking replaces singleAppBooking first.
     */
    fun getFlightNumber(latestBookingData: SingleAppBooking?): String? {
        latestBookingData?.let { singleAppBooking = it }
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            when (singleAppBooking?.bookingState) {
                is BookingState.TravelImminent -> {
                    return singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                        getOutboundFlight(
                            flightsBookingData
                        )?.flightNumber
                    }
                }
                is BookingState.DayOfReturn -> {
                    return singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                        getInboundFlight(
                            flightsBookingData
                        )?.flightNumber
                    }
                }
                else -> return null
            }
        } else {
            when (singleAppBooking?.bookingState) {
                is BookingState.TravelImminent -> {
                    return singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.number
                }
                is BookingState.DayOfReturn -> {
                    return singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.number
                }
                else -> return null
            }
        }
    }
    @Throws(ParseException::class)
    fun getFlightTimeStatus(): Boolean {
        return if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
            if (singleAppBooking?.holidayType != HolidayType.Flight) DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
            )
            else DateUtils.isWithinTwoHoursBefore(singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                getInboundFlight(
                    flightsBookingData
                )?.departureDateTimeLocal
            })
        } else {
            if (singleAppBooking?.holidayType != HolidayType.Flight) DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
            )
            else DateUtils.isWithinTwoHoursBefore(
                singleAppBooking?.flightBookingData?.let { flightsBookingData ->
                    getOutboundFlight(
                        flightsBookingData
                    )?.departureDateTimeLocal
                })
        }
    }
    /**
     * The two interactor calls run one after the other. The preference and isHpbsConfigCallDone
     * are set only after both have returned.
     */
    fun getHPBSConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.callHPBSConfig()
            homeInteractor.callHPBSFeatureConfig()
            SharedPrefUtils.putPref("hpbs_config_call", true)
            isHpbsConfigCallDone.value = true
        }
    }
    fun getHPBSState(bookedStatus: BookingState?): String {
        return bookingProviderRepository.getHPBSState(bookedStatus)
    }
    /**
     * Holiday bookings: pre-departure shows the hotel name, TravelImminent and InResort show
     * destination and hotel, and DayOfReturn shows the route with terminal names removed.
     * Flight-only bookings show the route only when TravelImminent or DayOfReturn. Every other
     * state gives an empty string.
     */
    fun getHPBSStateSubtitle(): String {
        val subtitle: String
        if (singleAppBooking?.holidayType != HolidayType.Flight) {
            if (singleAppBooking?.bookingState == BookingState.PreDeparture || singleAppBooking?.bookingState == BookingState.InsidePreDeparture) {
                subtitle =
                    singleAppBooking?.holidayBookingData?.hotel?.name ?: ""
            } else if (singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.InResort) {
                subtitle = "${singleAppBooking?.destination}, ${singleAppBooking?.holidayBookingData?.hotel?.name}"
            } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                // No space is written before to here. When the departure name ends with a space
                // and the terminal name, removing the name leaves that space in front of to.
                subtitle = "${getDepartureDisplayNameFlightStatus(singleAppBooking)?.replace(
                        "${singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.departureTerminal?.name}",
                        ""
                    )}to ${getDestinationDisplayNameFlightStatus(singleAppBooking)?.replace(
                        "${singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalTerminal?.name}",
                        ""
                    )}"
            } else return ""
        } else {
            subtitle = if (singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.DayOfReturn)
                "${getDepartureDisplayNameFlightStatus(singleAppBooking)} to ${getDestinationDisplayNameFlightStatus(singleAppBooking)}"
            else return ""
        }
        return subtitle
    }
    fun getHPBSStateTitle(state: String, brand: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs stateTitleConfigLoader on an IO coroutine with state and brand.
            stateTitleConfigLoader(state, brand)
        }
    }
    fun getHPBSStatesCondition(bookingData: SingleAppBooking?, isForAmendment: Boolean): String {
        return bookingProviderRepository.getHPBSStatesCondition(bookingData, isForAmendment)
    }
    fun getHPBSWelcomeHomeCTAConfigData(user: String, brandOrState: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs welcomeHomeCtaLoader on an IO coroutine.
            welcomeHomeCtaLoader(user, brandOrState)
        }
    }
    fun getHpbsCTAConfigResource(): StateFlow<Resource<WelcomeHomeCTAModel?>> = hpbsCtaConfigResource
    fun getHpbsConfigResource(): StateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>?>> = hpbsConfigMappers
    /**
     * The JVM name avoids the getter generated for the hpbsOfferCarouselData property.
     */
    @JvmName("getHpbsOfferCarouselDataValue")
    fun getHpbsOfferCarouselData(): HpbsOfferCarousel? = hpbsOfferCarousel
    fun getHpbsStateTitleResource(): StateFlow<Resource<HPBSStateTitleModel?>> = hpbsStateTitle
    fun getInResortAvailable(): LiveData<String> = availabilityLiveData
    fun getInspirationalBlogAnalyticsData(): State<InspirationalBlogAnalyticsData> = blogAnalyticsState
    fun getIsVpnDialogVisible() = isVpnDialogVisible
    fun getIsTroubleshootUIVisible() = isTroubleshootUIVisible
    fun getIsVpnTryAgainCliked() = isVpnTryAgainCliked

    /**
     * Reads the repository's current booking rather than singleAppBooking, and only its holiday
     * flight summary. Otherwise it returns null.
     */
    fun getInboundDepartureMinus3Hours(): String? {
        val dateToBeSubtracted = bookingProviderRepository.currentBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
        return dateToBeSubtracted?.let { DateUtils.subtractHoursFromDateTime(it, 3) }
    }
    /**
     * Returning states count as coming_back and TravelImminent as going_out. Any other state gives
     * both_ways only when flightBookingData has an inbound flight. When flightBookingData is null
     * or has no inbound flight, the result is going_out.
     */
    fun getJourneyType(): String {
        return when (singleAppBooking?.bookingState) {
            BookingState.OnTrip,
            BookingState.DayOfReturn,
            BookingState.InResort -> {
                "coming_back"
            }

            BookingState.TravelImminent -> {
                "going_out"
            }

            else -> {
                // This local shadows the singleAppBooking property and holds the inbound flight,
                // not a booking.
                val singleAppBooking = singleAppBooking?.flightBookingData?.let {
                    getInboundFlight(it)
                }
                if(singleAppBooking == null) "going_out"
                else "both_ways"
            }
        }
    }

    fun getLanguageTranslator(): StateFlow<Resource<LanguageTranslatorConfig?>> = languageTranslatorConfig

    fun getLatestHolidayBooking(): SingleAppBooking? {
        return bookingProviderRepository.getLatestHolidayBooking()
    }
    /**
     * Uses the same inputs as the lead time in setPromoCarouselData, with two differences. Holiday
     * data is read from singleAppBooking rather than the copied bookingData. Flight-only bookings
     * use DateDifferenceCalculator.calculate.
     */
    fun getLeadTimeForAnalytics(): String {
        return if (singleAppBooking?.holidayType != HolidayType.Flight) {
            daysToDepartureString(
                DateTime(
                    singleAppBooking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString(),
                    DateTimeZone.UTC
                ),
                "toDate(...)",
                DateUtils
            )
        } else {
            val firstDateMS = LocalDate(
                singleAppBooking?.flightBookingData?.bookingStoredTime?.let {
                    Date(
                        it.toLong()
                    )
                }
            )
            val secondDateMS =
                singleAppBooking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
            DateDifferenceCalculator.calculate(secondDateMS, firstDateMS)
        }
    }

    private val _liveFlightUpdates =
        MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)

    //OnBoardingPopup modal
    private var onBoardingOopsPopUpModalData = MutableStateFlow(OnboardingJourneyPushOptPopup())

    private val _liveFlightDataFlow =
        MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.Loading)

    /**
     * Personalised blog posts, exposed through getPersonalisedBlogPost; starts as Loading.
     */
    val blogPosts = MutableStateFlow<Resource<Map<String, BlogPost>?>>(Resource.Loading)

    /*
  * Get the LiveFlight status key used for the config strings*/

    fun getLiveFlightStatus(result: String?): String {
        // Matching is exact and case-sensitive: Delayed gives delayed, while delayed or null gives
        // on_time.
        return when (result) {
            "Cancelled" -> {
                "cancelled"
            }

            "Delayed" -> {

                "delayed"
            }

            "Diverted" -> {

                "diverted"
            }

            "Arrived" -> {

                "arrived"
            }

            "Departed" -> {

                "departed"
            }

            else -> {

                "on_time"
            }

        }


    }

    fun getLiveFlightStatusConfig(): StateFlow<Resource<LiveFlightUpdateDataModel>> =
        liveFlightUpdates

    fun getLiveFlightUpdateConfigData(): LiveFlightUpdateDataModel {
        // Anything other than Success, including Loading, gives an empty LiveFlightUpdateDataModel
        // instead of null.
        return when (val result = getLiveFlightStatusConfig().value) {
            is Resource.Success -> result.response as LiveFlightUpdateDataModel
            else -> LiveFlightUpdateDataModel()
        }
    }

    fun getLiveFlightsUpdateData(): StateFlow<Resource<LiveFlightUpdateResponseItem>> =
        liveFlightDataFlow

    /** Get Live Transfer Available Status Data */

    fun getLiveTransferAvailableResponse(): MutableStateFlow<LiveTransferAvailableResponse?> {
        return liveTransferAvailability
    }


    fun getLiveTransferAvailableStatusData(destinationCode: String) {
        // Unlike getIsLiveTransferAvailableStatusData, this publishes null on an unsuccessful
        // response and returns nothing.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val baseUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/transfer/destination"
                val response = liveTransferAPIImpl.getLiveTransferAvailableStatus(
                    baseUrl, destinationCode
                )
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body() as LiveTransferAvailableResponse
                    liveTransferAvailability.emit(res)
                } else {
                    liveTransferAvailability.emit(null)
                }

            } catch (ex: Exception) {
                // Failures leave the availability state unchanged
            }
        }
    }


    fun getLiveTransferResponse() = liveTransferEvents

    /*
    *
    A function that takes an instance of LiveFlightUpdateResponseItem as an argument and
    returns a string representing the count of messages contained in the messages property of the item
     */

    fun getMessageCount(liveFlightUpdateResponseItem: LiveFlightUpdateResponseItem): String {
        // Null or empty messages give an empty string; three messages give 3.
        return liveFlightUpdateResponseItem.messages?.let {
            if (liveFlightUpdateResponseItem.messages?.isEmpty() == false)
                liveFlightUpdateResponseItem.messages?.size.toString()
            else ""
        } ?: ""
    }

    /**
     * Only a valid rebook card gets a label; otherwise the result is null. Both dates are cut to
     * midnight and compared in whole days with Days.daysBetween. 0 gives Expires today, 1 gives
     * the label with 1 day, 3 gives it with 3 days, and a past date gives an empty string.
     */
    fun getOfferExpiryInDays(): String? {
        if ((rebookCard.value != null) && rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
            val arrivalDate: Date? = DateUtils.convertStringToDate(
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.arrivalDateTimeUtc,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            // When the arrival cannot be converted and a null Date arrives, Joda's DateTime treats
            // null as now, so the result is Expires today.
            val dateTime = DateTime(arrivalDate).withTime(0, 0, 0, 0)
            val currentDateTime = DateTime.now().withTime(0, 0, 0, 0)

            // The label is the trimmed offerExpiryTitle of the first content item.
            val expiryLabel = rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerExpiryTitle?.trim()
            val dayCount = Days.daysBetween(currentDateTime, dateTime).days

            return when {
                dayCount == 0 -> {
                    "Expires today"
                }

                currentDateTime.isBefore(dateTime) -> {
                    if (dayCount == 1) {
                        "$expiryLabel $dayCount day"
                    } else {
                        "$expiryLabel $dayCount days"
                    }
                }
                currentDateTime.isAfter(dateTime) -> {
                    "" // Return an empty string
                }
                else -> {"$expiryLabel $dayCount days"}
            }
        }

        return null
    }


    fun getOnBoardingOopsPopUpModalData(): MutableStateFlow<OnboardingJourneyPushOptPopup> {
        return onBoardingOopsPopUpModalData
    }

    fun getPersonalisedBlogForDestination(destination: String) {
        var blogData: BlogCategory? = null
        viewModelScope.launch(Dispatchers.IO) {
            // PersonalisedBlogLoader receives this view model and the destination and runs on an
            // IO coroutine.
            PersonalisedBlogLoader(this@HPBSViewModel, destination).load()
        }

    }

    fun getPersonalisedBlogPost(): StateFlow<Resource<Map<String, BlogPost>?>> {
        return blogPosts
    }


    /**
     * The JVM name avoids the getter generated for the promoOfferAnalyticsData property; the
     * returned LiveData is distinctEventParams.
     */
    @JvmName("getPromoOfferAnalyticsDataValue")
    fun getPromoOfferAnalyticsData(): LiveData<HashMap<String, Any>> {
        return distinctEventParams
    }

    // PromoOffer Carousels from the single app config
    fun getPromoOfferCarouselConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            // The single app config must be a JsonObject; the carousel is read from its
            // hpbs_offer_carousel_new_v2 member.
            val fileReader = homeInteractor.getSingleAppConfigJson()
            // When that member is absent, getAsJsonObject gives null, Gson returns null for it,
            // and setPromoCarouselData does nothing. Otherwise the parsed carousel is stored and
            // filtered at once for the current booking on this IO coroutine.
            val stringFromFile = fileReader as JsonObject

            // hpbs Promo Offer carousel data Fetching from the config

            hpbsOfferCarousel = (
                Gson().fromJson(
                    stringFromFile.getAsJsonObject("hpbs_offer_carousel_new_v2"),
                    HpbsOfferCarousel::class.java
                )
            )

            // Promo offer Carousel loading for the Promoffer items

            setPromoCarouselData(getHpbsOfferCarouselData())
        }
    }


    fun getPromoOfferCarouselData(): MutableStateFlow<ArrayList<PromoOfferItem>> {
        return promoOfferCarouselData
    }

    // Rebook card Pop up
    @JvmName("getRebookCardDataStateValue")
    fun getRebookCardDataState(): MutableStateFlow<RebookCardAJOData?> {
        // Same flow as rebookCard and rebookCardDataState; the JVM name avoids the getter
        // generated for rebookCardDataState.
        return rebookCard
    }

    fun getRebookCardPersonalisedData() {
        // Personalised propositions are requested only when the airship_adobe_given preference is
        // true. Without it, the card state becomes COOKIES_NOT_ACCEPTED at once.
        val isAirshipOrAdobeGiven =
            SharedPrefUtils.getPref("airship_adobe_given", false)
        if (isAirshipOrAdobeGiven) {

            val personalisedRebookCardState = Surface("#appRebookingOffersCard")
            val rebookCardSurfaces = listOf(personalisedRebookCardState)

            // AjoPropositionCallback receives the surface and this view model.
            // updatePropositionsForSurfaces returns before any answer arrives.
            val rebookCardCallback = AjoPropositionCallback(personalisedRebookCardState, this)

            Messaging.updatePropositionsForSurfaces(rebookCardSurfaces, rebookCardCallback)

        } else {
            rebookCard.update {
                RebookCardAJOData(AdobeResponseStatus.COOKIES_NOT_ACCEPTED, null)
            }
        }

    }
    /**
     * Written by updateNotificationClick.
     */
    var shouldNotShowNotificationCard = MutableStateFlow(false)
    /**
     * Written through the closeButtonClicked alias by updateNotificationCloseClick.
     */
    var isCloseButtonClicked = MutableStateFlow(false)
    val isLanguageTranslatorAvailable get() = languageTranslatorAvailable
    /**
     * Set to true by getHPBSConfig() after both config calls, and also exposed as
     * hpbsConfigCallDone.
     */
    var isHpbsConfigCallDone = MutableStateFlow(false)
    var isPersonalisedBlogCallDone = MutableStateFlow(false)


    /**
     * Read through translationScreenReload.
     */
    var isTranslationScreenReload: Boolean = false

    /**
     * Builds the click analytics for the rebook card. Only a valid response fills the model. The
     * four name fields fall back to the text null, while offerCardAvailable, expiryStatus and
     * copiedCode may stay null. Any other state returns an empty model.
     */
    fun getRebookClickModel(): RebookAJOClickModel {
        return if (rebookCard.value != null) {
            if (rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
                val previousPageName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val placementName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.placementName?.lowercase()
                        ?: "null"
                val treatmentName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.treatmentName?.lowercase()
                        ?: "null"
                val offerName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.itemMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val offerCardAvailable =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.title?.trimLowerCaseReplace()
                val expiryStatus =
                    if (getOfferExpiryInDays() != null) getOfferExpiryInDays()?.trimLowerCaseReplace() else null
                val copiedCode =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerCode?.lowercase()

                return with(RebookAJOClickModel()) {
                    this.activityName = previousPageName
                    this.placementName = placementName
                    this.treatmentName = treatmentName
                    this.offerName = offerName
                    this.offerCardAvailable = offerCardAvailable
                    this.expiryStatus = expiryStatus
                    this.copiedCode = copiedCode
                    return@with this
                }
            } else {
                RebookAJOClickModel()
            }

        } else {
            RebookAJOClickModel()
        }
    }

    /**
     * Mirrors getRebookClickModel for impressions, storing the offer code as offerCode instead of
     * copiedCode.
     */
    fun getRebookImpressionModel(): RebookAJOImpressionModel {
        return if (rebookCard.value != null) {
            if (rebookCard.value?.adobeResponseStatus == AdobeResponseStatus.RESPONSE_IS_VALID) {
                val previousPageName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"

                val placementName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.placementName?.lowercase()
                        ?: "null"
                val treatmentName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.activity?.activityMetaData?.treatmentName?.lowercase()
                        ?: "null"

                val offerName =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.itemMetaData?.name?.trimLowerCaseReplace()
                        ?: "null"
                val offerCardAvailable =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.title?.trimLowerCaseReplace()

                val expiryStatus =
                    if (getOfferExpiryInDays() != null) getOfferExpiryInDays()?.trimLowerCaseReplace() else null

                val offerCode =
                    rebookCard.value?.rebookCardAJOResponse?.content?.items?.firstOrNull()?.experience?.offerCode?.lowercase()

                return with(RebookAJOImpressionModel()) {
                    this.activityName = previousPageName
                    this.placementName = placementName
                    this.treatmentName = treatmentName
                    this.offerName = offerName
                    this.offerCode = offerCode
                    this.offerCardAvailable = offerCardAvailable
                    this.expiryStatus = expiryStatus
                    return@with this
                }

            } else {
                RebookAJOImpressionModel()
            }

        } else {
            RebookAJOImpressionModel()
        }
    }

    /**
     * Cast view of transfersCollectionTime; the flow itself is filled by getTransfersData_2.
     */
    val transfersData
        get() = transfersCollectionTime as StateFlow<Resource<TransfersCollectionTime>?>

    /**
     * Emits the refreshUIState counter.
     */
    val uiRefreshTrigger: StateFlow<Int>
        get() = intCounterFlow

    /**
     * Exposes _flightUpdateResource, which starts as null.
     */
    val uiVisibleLiveFlightData: StateFlow<Resource<LiveFlightUpdateResponseItem>?>
        get() = flightUpdateResourceFlow

    fun getTwilightCheckInPreDeptHours() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing value is treated as 0, and 0 changes nothing: no preference is written and
            // shouldShowTwilightCheckIn keeps its value.
            val twilightCheckInPreDeptHours = configDataUseCase.getTwilightCheckInPreDeptHours() ?: 0
            if (twilightCheckInPreDeptHours != 0) {
                SharedPrefUtils.putPref(
                    "twilight_check_in_pre_dept_hours", twilightCheckInPreDeptHours
                )
                shouldShowTwilightCheckIn.update {
                    // The flag is true only when the repository answers check_in_twilight for the
                    // view model's booking copy.
                    bookingProviderRepository.getTwilightCheckInStatus(
                        this@HPBSViewModel.singleAppBooking,
                        twilightCheckInPreDeptHours
                    ) == "check_in_twilight"
                }
            }
        }
    }

    fun getTwilightCheckInStatus(bookingData: SingleAppBooking?, twilightCheckInPreDeptHours: Int): String {
        return bookingProviderRepository.getTwilightCheckInStatus(
            bookingData,
            twilightCheckInPreDeptHours
        )
    }

    fun isBelfast(): Boolean = bookingProviderRepository.isBelfast()

    /**
     * Missing, blank or unparseable times count as on time or early. Otherwise an equal or earlier
     * arrival counts. Scheduled 14:00 with latest 13:55 gives true; latest 14:05 gives false.
     */
    fun isFlightArrivedOnTimeOrEarly(scheduledArrival: String?, latestArrival: String?): Boolean {

        if (scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()) {
            return true
        } else {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getDefault()
                val scheduledArrivalDate = sdf.parse(scheduledArrival)
                val latestArrivalDate = sdf.parse(latestArrival)
                return if (latestArrivalDate == null) {
                    // No latest arrival time: treated as arrived on time
                    true
                } else latestArrivalDate.before(scheduledArrivalDate) || latestArrivalDate == scheduledArrivalDate
            } catch (e: Exception) {
                // Unparseable dates are treated as arrived on time
                return true
            }
        }
    }

    /**
     * True only at exactly midnight in the device calendar. Seconds are ignored, so 00:00:59 still
     * counts.
     */
    fun isInvalidTimeWith00(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return hour == 0 && minute == 0
    }

    fun isOnlyOneTradeBooking(): Boolean = bookingProviderRepository.isOnlyOneTradeBooking()

    /**
     * Finds the stop whose id equals the response's pickup id. A null list, no such stop, or a
     * serviced value other than TRUE gives false.
     */
    fun isUserPickupDone(pickUpPoints: List<TransferStop>?, transferResponse: LiveTransferResponse): Boolean {
        if (pickUpPoints == null) {
            return false
        } else {
            val pickUpPoint = pickUpPoints.find { stop ->
                stop.id == transferResponse.pickup?.id
            }
            return pickUpPoint?.let {
                it.serviced == ServicedStatus.TRUE
            } ?: false
        }
    }

    val hpbsOfferCarouselData get() = hpbsOfferCarousel

    /**
     * Only swaps singleAppBooking. bookingData, offerCategory and bookingState keep their old
     * values until loadBookingData runs.
     */
    fun setBookingData(booking: SingleAppBooking?) {
        singleAppBooking = booking
    }

    /**
     * Reloads from the repository's current booking and refreshes every copied field. It must run
     * before setPromoCarouselData or filterAncillaryOffers rely on those fields.
     */
    fun loadBookingData() {
        singleAppBooking = bookingProviderRepository.currentBooking
        bookingData = singleAppBooking?.holidayBookingData
        offerCategory = singleAppBooking?.holidayType?.themeName
        bookingState = singleAppBooking?.bookingState
        singleAppBooking?.let {
            it.holidayBookingData?.let { bookingData ->
                val details = if (bookingData.holidayType?.contains("Villa", ignoreCase = true) == true) {
                    // Villa holidays use the villa details link and other holidays the hotel one.
                    // For trade bookings, every occurrence of direct in the link is replaced with
                    // trade.
                    if (bookingData.isTradeBooking == true) {
                        bookingData.mmbLinks?.villaDetails?.replace("direct", "trade")
                    } else {
                        bookingData.mmbLinks?.villaDetails
                    }
                } else {
                    if (bookingData.isTradeBooking == true) {
                        bookingData.mmbLinks?.hotelDetails?.replace("direct", "trade")
                    } else {
                        bookingData.mmbLinks?.hotelDetails
                    }
                }
                bookingData.mmbLinks?.hotelDetailsTabs?.let {
                    // Each tab whose key contains location, ignoring case, overwrites
                    // hotelLocationURL, so the last such tab wins. The URL is the details link, a
                    // slash and the tab value.
                    for(tab in it) {
                        if(tab?.key?.contains("location", true) == true) {
                            hotelLocationURL = "$details/${tab.value}"
                        }
                    }
                }
            }
        }
    }

    fun refreshUIState() {
        intCounter.value = intCounter.value + 1
    }

    /**
     * Written together with isVpnTryAgainCliked by setIsVpnTryAgainCliked; only this class can set
     * it.
     */
    var isVpnTryAgainClicked = false
        private set

    fun setIsVpnDialogVisible(isVisible: Boolean) {
        isVpnDialogVisible = isVisible
    }

    fun setIsTroubleshootUIVisible(isVisible: Boolean) {
        isTroubleshootUIVisible = isVisible
    }

    fun setIsVpnTryAgainCliked(isVisible: Boolean) {
        isVpnTryAgainCliked = isVisible
        isVpnTryAgainClicked = isVisible
    }

    fun removeBookingData(bookingData: SingleAppBooking) {
        viewModelScope.launch(Dispatchers.IO) {
            // The removal runs on IO, and its result is posted together with the booking, so
            // observers know which booking the answer belongs to.
            removeBooking.postValue(Pair(bookingData,
                homeInteractor.removeBookingData(
                    bookingData.bookingReference, bookingData.holidayType == HolidayType.Flight)))
        }
    }

    fun setCurrentBooking(booking: SingleAppBooking?) {
        // Writes the repository only; singleAppBooking picks up the change after loadBookingData.
        bookingProviderRepository.currentBooking = booking
    }

    fun setHpbsConfigOfflineData(
        hpbsConfigOfflineData: String,
        bookingType: String,
        hpbsState: String,
        screen: String,
        brand: String
    ) {
        // Trade bookings use their HPBS state, direct bookings only tell flight from holiday
        val hpbsBookingState = if (singleAppBooking?.isTradeBooking == true) {
            getHPBSState(singleAppBooking?.bookingState)
        } else {
            if (singleAppBooking?.holidayType == HolidayType.Flight) "flight" else "holidays"
        }
        // journeyType is holiday for every non-flight booking and flight otherwise.
        val journeyType = if (singleAppBooking?.holidayType != HolidayType.Flight) "holiday" else "flight"
        viewModelScope.launch(Dispatchers.IO) {
            // Arguments reach HomeInteractor by position in the order data, hpbsState,
            // journeyType, bookingType, screen, brand, hpbsBookingState. This differs from this
            // method's own parameter order.
            homeInteractor.setHpbsConfigOfflineData(
                hpbsConfigOfflineData, hpbsState, journeyType, bookingType, screen, brand, hpbsBookingState
            )
        }
    }
    val rebookCardDataState get() = rebookCard
    val promoOfferAnalyticsData get() = distinctEventParams

    fun setInResortSupportAvailable(available: Boolean) {
        // Uses setValue, so it must be called on the main thread.
        if (available) {
            availabilityLiveData.value = "available"
        } else {
            availabilityLiveData.value = "not_available"
        }
    }

    fun loadBrandNavigationData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The result is exposed through getLiveFlightStatusConfig; a null response becomes
                // Failure with Data not found.
                val response = getLiveFlightUpdateConfigUseCase.invoke()
                if (response != null) {
                    liveFlightUpdates.value = Resource.Success(response)
                } else {
                    liveFlightUpdates.value = Resource.Failure(0, "Data not found")
                }
            } catch (ex: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
                // being reported as a Failure.
                throw ex
            } catch (ex: Exception) {
                liveFlightUpdates.value = Resource.Failure(0, "Data not found")
            }
        }
    }

    fun loadCachedFlightData(context: Context) {
        // A booking without a reference clears the cached flight rather than keeping the previous
        // one.
        cachedFlightFlow.value = singleAppBooking?.bookingReference?.let {
            SharedPrefUtils.getFlightData(it, context)
        }
    }

    fun shouldCallLiveFlightUpdatesAPI(singleAppBooking: SingleAppBooking?): Boolean {
        // Only TravelImminent and DayOfReturn bookings ask for live flight updates.
        return singleAppBooking?.bookingState == BookingState.TravelImminent || singleAppBooking?.bookingState == BookingState.DayOfReturn
    }

    fun shouldShowCustomerHelperSection(showCasbBlockForHolidayTypes: SingleAppBooking?): Boolean {
        // Only these three holiday types can show the section; any other type, or a null booking,
        // returns false.
        val showCASForHolidayTypes = listOf(HolidayType.IndulgentEscapes, HolidayType.Vibe, HolidayType.Beach)
        if (showCasbBlockForHolidayTypes?.holidayType !in showCASForHolidayTypes) {
            return false
        }
        if (showCasbBlockForHolidayTypes?.bookingState == BookingState.DayOfReturn) {
            val inboundDepartureTime =
                showCasbBlockForHolidayTypes?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
            // Times are compared as strings, so both must use the same fixed-width format for the
            // order to hold. With an inbound departure at 18:00, the section shows until 15:00. A
            // missing departure compares as an empty string and hides it.
            val yesCondition =
                (inboundDepartureTime?.let { DateUtils.subtractHoursFromDateTime(it, 3) }
                    ?: "") > DateUtils.getCurrentLocalTimeString()
            if (yesCondition) {
                return true
            }
        } else if (showCasbBlockForHolidayTypes?.bookingState == BookingState.InResort) {
            // InResort always shows the section.
            return true
        } else if (showCasbBlockForHolidayTypes?.bookingState == BookingState.TravelImminent) {
            val outboundArrivalTime =
                showCasbBlockForHolidayTypes?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime
            // TravelImminent shows the section from three hours after the outbound arrival onward.
            val yesCondition =
                outboundArrivalTime?.let { DateUtils.getCurrentLocalTimeString() >= DateUtils.addHoursToDateTime(it, 3) } == true
            return yesCondition
        }
        return false
    }

    fun shouldShowVisit(visit: Visit): Boolean {
        val currentTime = DateUtils.getCurrentLocalTimeString()
        // The cutoff is 15 minutes before the visit ends, so a visit ending at 12:00 shows until
        // 11:45. A visit without an end date compares against an empty string and is never shown.
        val visitEndTimeMinus30 = visit.endDate?.let { DateUtils.subtractMinutesFromDateTime(it, 15) } ?: ""
        return currentTime < visitEndTimeMinus30
    }

    fun sortVisitsByClosestDateTime(visits: List<Visit>?): List<Visit> {
        // Visits are ordered by their endDate strings, which assumes a sortable date-time format.
        // A null list gives an empty list.
        return visits?.filter { shouldShowVisit(it) }
            ?.sortedBy { it.endDate } ?: emptyList()
    }

    /**
     * Calculates date/time comparison details between scheduled and latest flight times.
     *
     * @param scheduledDeparture The initially planned departure date-time string (format: "yyyy-MM-dd'T'HH:mm:ss")
     * @param latestDeparture The most recent/updated departure date-time string (can be null)
     * @param scheduledArrival The initially planned arrival date-time string (format: "yyyy-MM-dd'T'HH:mm:ss")
     * @param latestArrival The most recent/updated arrival date-time string (can be null)
     * @param nextInformation Contains potential next departure/arrival time information (can be null)
     * @param scheduledAirport The initial planned airport code
     * @param latestAirport The updated airport code (can be null)
     * @param status Current flight status
     * @param isDepartureDateTimeTBC Flag indicating if departure date/time is not yet confirmed
     * @param isArrivalDateTimeTBC Flag indicating if arrival date/time is not yet confirmed
     *
     * @return FlightOldNewDateTimes object containing:
     * - Formatted old/new departure dates (null if same)
     * - Formatted old/new arrival dates (null if same)
     * - Formatted old/new departure times (null if same)
     * - Formatted old/new arrival times (null if same)
     * - Boolean flags for date/time/airport changes
     * - Status and TBC flags
     */
    fun updateFlightTimeComparison(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?,
        nextInformation: NextInformation?,
        scheduledAirport: String,
        latestAirport: String?,
        status: String,
        isDepartureDateTimeTBC: Boolean,
        isArrivalDateTimeTBC: Boolean
    ): FlightOldNewDateTimes {
        // Inputs
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

        // Effective latest times handling nulls
        val effectiveLatestDeparture = if (latestDeparture.isNullOrEmpty()) scheduledDeparture else latestDeparture
        // A missing latest time falls back to the scheduled one, which makes that side read as
        // unchanged.
        val effectiveLatestArrival = if (latestArrival.isNullOrEmpty()) scheduledArrival else latestArrival

        // Parse scheduled and latest times
        val scheduledDepartureParsed = scheduledDeparture?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        // Non-empty strings must match the pattern including seconds. parse throws ParseException
        // otherwise, and nothing here catches it.
        val latestDepartureParsed = effectiveLatestDeparture?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        val scheduledArrivalParsed = scheduledArrival?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }
        val latestArrivalParsed = effectiveLatestArrival?.takeIf { it.isNotEmpty() }?.let { inputFormat.parse(it) }

        // Reusable formatters
        val dateFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Date and time parts are compared as formatted text in the device time zone.
        val timeFmt = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Extract dates and times
        val scheduledDepartureDate = scheduledDepartureParsed?.let { dateFmt.format(it) }
        val latestDepartureDate = latestDepartureParsed?.let { dateFmt.format(it) }
        val scheduledDepartureTime = scheduledDepartureParsed?.let { timeFmt.format(it) }
        val latestDepartureTime = latestDepartureParsed?.let { timeFmt.format(it) }

        val scheduledArrivalDate = scheduledArrivalParsed?.let { dateFmt.format(it) }
        val latestArrivalDate = latestArrivalParsed?.let { dateFmt.format(it) }
        val scheduledArrivalTime = scheduledArrivalParsed?.let { timeFmt.format(it) }
        val latestArrivalTime = latestArrivalParsed?.let { timeFmt.format(it) }

        // Comparisons
        val isDepartureDateMatching = scheduledDepartureDate == latestDepartureDate
        // Dates compare as yyyy-MM-dd text. Two missing dates are both null and therefore count as
        // equal.
        val isArrivalDateMatching = scheduledArrivalDate == latestArrivalDate

        val scheduledDepartureDateTime = scheduledDepartureParsed?.time
        val latestDepartureDateTime = latestDepartureParsed?.time
        val scheduledArrivalDateTime = scheduledArrivalParsed?.time
        val latestArrivalDateTime = latestArrivalParsed?.time

        // isSameDepartureTime and isSameArrivalTime compare full instants in milliseconds, not
        // just HH:mm.
        val isDepartureDateTimeMatching = scheduledDepartureDateTime == latestDepartureDateTime
        val isArrivalDateTimeMatching = scheduledArrivalDateTime == latestArrivalDateTime

        // A missing latest airport counts as unchanged.
        val isAriportCodeMatchingWithAPI =
            latestAirport.isNullOrEmpty() || (scheduledAirport == latestAirport)

        // 45 minutes
        val fiveMinutesInMs = 45 * 60 * 1000L
        // The threshold is 45 × 60 × 1000 = 2,700,000 ms. A departure 50 minutes late sets the
        // flag; exactly 45 minutes late, or any earlier departure, does not.
        val isDepartureDateTimeChanged = scheduledDepartureParsed != null && latestDepartureParsed != null &&
                (latestDepartureParsed.time - scheduledDepartureParsed.time) > fiveMinutesInMs

        val isDateTimeTBC = isArrivalDateTimeTBC || isDepartureDateTimeTBC

        // OLD/NEW date fields
        val originalDepDate: String? = if (isDepartureDateMatching) null else scheduledDepartureDate
        // Old and new dates are filled only when they differ; when they match, both are null.
        val updatedDepDate: String? = if (isDepartureDateMatching) null else latestDepartureDate

        val originalArrDate: String? = if (isArrivalDateMatching) null else scheduledArrivalDate
        val updatedArrDate: String? = if (isArrivalDateMatching) null else latestArrivalDate

        // Scheduled 10:00 and latest 11:30 give old 10:00 and new 11:30. Equal HH:mm text leaves
        // both null, even if the seconds differ.
        val originalDepTime: String? = if (scheduledDepartureTime != latestDepartureTime) scheduledDepartureTime else null
        val updatedDepTime: String? = if (scheduledDepartureTime != latestDepartureTime) latestDepartureTime else null

        val originalArrTime: String? = if (scheduledArrivalTime != latestArrivalTime) scheduledArrivalTime else null
        val updatedArrTime: String? = if (scheduledArrivalTime != latestArrivalTime) latestArrivalTime else null

        return FlightOldNewDateTimes(
            departureOldDate = originalDepDate,
            departureNewDate = updatedDepDate,
            arrivalOldDate = originalArrDate,
            arrivalNewDate = updatedArrDate,
            departureOldTime = originalDepTime,
            departureNewTime = updatedDepTime,
            arrivalOldTime = originalArrTime,
            arrivalNewTime = updatedArrTime,
            isSameDepartureDate = isDepartureDateMatching,
            isSameArrivalDate = isArrivalDateMatching,
            isSameDepartureTime = isDepartureDateTimeMatching,
            isSameArrivalTime = isArrivalDateTimeMatching,
            isDepartureDelayedExtra = isDepartureDateTimeChanged,
            isSameDestination = isAriportCodeMatchingWithAPI,
            isTBC = isDateTimeTBC,
            scheduledArrivalTime = scheduledArrivalTime,
            scheduledDepartureTime = scheduledDepartureTime,
            status = status
        )
    }

    fun updateNotificationClick(isClicked: Boolean) {
        shouldNotShowNotificationCard.value = isClicked
    }

    fun updateNotificationCloseClick(isClicked: Boolean) {
        // Writes through the closeButtonClicked alias of isCloseButtonClicked.
        closeButtonClicked.value = isClicked
    }

    fun updateTranslatorSubtitle(subtitle: String) {
        // Skips the write when the value already equals the current one. It uses setValue, so it
        // must run on the main thread.
        if (translatorSubtitle.value != subtitle) {
            mutableTranslatorSubtitle.value = subtitle
        }
    }

    /**
     * Returns the flight last cached in cachedFlightFlow, or null before any is cached.
     */
    fun updateUIDataFromLastSuccess(): LiveFlightUpdateResponseItem? {
        return cachedFlightFlow.value
    }

    fun getHPBSConfig(isTradeUser: String, state: String, conditionKey: String, brand: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null response is reported as Failure with Data not found, and an exception as
                // Failure with its message. getHPBSAllTagsVisibleOnScreen reads the outcome later.
                val response = configDataUseCase.getHPBSConfig(isTradeUser, state, conditionKey, brand)
                if (response != null) {
                    hpbsConfigMappers.value = Resource.Success(response)
                } else {
                    hpbsConfigMappers.value = Resource.Failure(0, "Data not found")
                }
            } catch (e: Exception) {
                hpbsConfigMappers.value = Resource.Failure(0, e.message)
            }
        }
    }

    fun getLanguageTranslator_2() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Same Success and Failure mapping as getHPBSConfig, written to
                // languageTranslatorConfig.
                val response = configDataUseCase.getLanguageTranslatorConfigData();
                if (response != null) {
                    languageTranslatorConfig.value = Resource.Success(response)
                } else {
                    languageTranslatorConfig.value =
                        Resource.Failure(0, "Data not found")
                }
            } catch (e: Exception) {
                languageTranslatorConfig.value = Resource.Failure(0, e.message)
            }
        }
    }

    fun getLiveFlightsUpdateData(booking: SingleAppBooking, isForBoundBound: Boolean?) {
        // The request payload is built on the calling thread, before the coroutine starts.
        val payload = BookedStateUtils.getFlightDetailsForAPI(booking, isForBoundBound)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeInteractor.getLiveFlightsUpdateAPI(payload)
                if (!response.isNullOrEmpty()) {
                    // Only the first flight of the response is used. Its status is capitalised
                    // through CommonUtility before the flight is cached and published.
                    val flight = response[0].copy(
                        status = CommonUtility.capitalizeFirstLetterFlightStatus(response[0].status)
                    )
                    cachedFlightFlow.value = flight // Cache it here
                    liveFlightDataFlow.value = Resource.Success(flight)
                } else {
                    // An empty or null list is reported as Failure 200, and an exception as
                    // Failure 500 with its message.
                    liveFlightDataFlow.value = Resource.Failure(200, "Empty response from API")
                }
            } catch (e: Exception) {
                liveFlightDataFlow.value = Resource.Failure(500, e.localizedMessage ?: "Unknown error")
            }
        }
    }

    fun getTransfersData_2() {
        viewModelScope.launch(Dispatchers.IO) {
            val activeBookingReference = getBookingData()?.bookingReference
            val transfersData = transfersDataUsecase.invoke(activeBookingReference)
            if (transfersData != null) {
                // An error in the response, a missing first collection time, or an empty from, to
                // or meeting point each give Failure(0, null).
                if (transfersData.errors.isNotEmpty()) {
                    transfersCollectionTime.value = Resource.Failure(0, null)
                } else {
                    val collectionTime = transfersData.collectionTimes.firstOrNull()
                    if (collectionTime != null && collectionTime.collectionTimeFrom.isNotEmpty() && collectionTime.collectionTimeTo.isNotEmpty() && collectionTime.meetingPoint.isNotEmpty()) {
                        transfersCollectionTime.value = Resource.Success(transfersData)
                    } else {
                        transfersCollectionTime.value = Resource.Failure(0, null)
                    }
                }
            } else {
                transfersCollectionTime.value = Resource.Failure(0, null)
            }
        }
    }

    /**
     * Theme changes need no handling in this view model.
     */
    override fun handleTheme(holidayType: HolidayType?) {}
}

/**
 * Handles boarding pass data, flight information, and live transfer updates
 */

