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

@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val hpbsFeatureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    private val hpbsUseCase: HPBSConfigDataUseCase,
    private val transfersDataUsecase: TransfersDataUseCase,
    private val busInformationUseCase: BusInformationUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val featureConfigDataUsecase: FeatureConfigDataUsecase,
    private val allAirportInformationUseCase: AllAirportInformationUseCase,
    private val getLiveFlightUpdateConfigUseCase: GetLiveFlightUpdateConfigUseCase,
    private val customerHelperDataUsecase: CustomerHelperDataUseCase,
    private val getCustomerHelperConfigUseCase: GetCustomerHelperConfigUseCase
) : BaseViewModel() {
    var hasPendingRefresh:Boolean = false
    var hasPendingReload:Boolean = false
    var hasPendingUpdate:Boolean = false
    var hpbsOfferCarousel:HpbsOfferCarousel? = null
    var bookingData: BookingData? = null
    var offerCategory: String? = null

    private var bookingState: BookingState?=null

    /**
     * This field is injected after the constructor runs, so property initializers must not touch
     * it. Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var liveTransferAPIImpl: LiveTransferAPIImpl
    var translationScreenReload:Boolean = false

    /**
     * currentBooking is read once, when the view model is created.
     */
    private var singleAppBooking: SingleAppBooking? = bookingProviderRepository.currentBooking

    private val plfManager = PLFManager()

    var boardingPassCount: LiveData<String> = plfManager.boardingPassCount

    private var promoOfferCarouselData = MutableStateFlow<ArrayList<PromoOfferItem>>(ArrayList())

    var transfersConfiguration = MutableStateFlow<TransfersConfiguration?>(null)

    private var _busInformationData = MutableStateFlow<BusInformation?>(null)

    val destinations = MutableStateFlow<DestinationsResponse?>(null)

    private val liveFlightUpdates = MutableStateFlow<Resource<LiveFlightUpdateDataModel>>(Resource.Loading)

    private var onBoardingOopsPopUpModalDataState = MutableStateFlow<OnboardingJourneyPushOptPopup?>(null)

    private val analyticsData = MutableLiveData<HashMap<String, Any>>(hashMapOf())

    /**
     * Observers are notified only when the new map differs by equals from the last one. Re-posting
     * an equal map is swallowed.
     */
    @JvmField
    var distinctEventParams: LiveData<HashMap<String, Any>> = analyticsData.distinctUntilChanged()

    @JvmField
    var removeBooking = MutableLiveData<Pair<SingleAppBooking, Boolean>>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    private val _bookingDetails = MutableStateFlow<Resource<SingleAppBooking>>(Resource.Loading)

    private val _liveFlightData = MutableStateFlow<Resource<LiveFlightUpdateResponseItem>>(Resource.Loading)

    val bookingDetails = _bookingDetails.asStateFlow()

    private var shouldNotShowNotificationCardState = MutableStateFlow(false)

    var closeButtonClicked = MutableStateFlow(false)

    var shouldShowTwilightCheckIn = MutableStateFlow(false)

    var languageTranslatorAvailable = MutableStateFlow(false)

    var destinationLanguage = MutableStateFlow("")

    val destinationLanguageCode = MutableLiveData<String>()

    private val _hpbsConfigMappers = MutableStateFlow<Resource<ArrayList<ArrayList<HPBSConfigMapper>>>>(Resource.Loading)

    val hpbsCtaConfigResource = MutableStateFlow<Resource<WelcomeHomeCTAModel>>(Resource.Loading)

    private val _hpbsStateTitle = MutableStateFlow<Resource<HPBSStateTitleModel>>(Resource.Loading)

    val languageTranslatorConfig = MutableStateFlow<Resource<LanguageTranslatorConfig>>(Resource.Loading)

    private val blogPostsFlow = MutableStateFlow<Resource<Map<String, BlogPost>>>(Resource.Loading)

    val liveTransferAvailability =  MutableStateFlow<LiveTransferAvailableResponse?>(null)

    val isTransferLoaded = MutableStateFlow(false)

    val transfersCollectionTime = MutableStateFlow<Resource<TransfersCollectionTime>>(Resource.Loading)

    private val busInformationState =
        MutableStateFlow<Resource<com.callarix.ui_homescreen.model.BusInformation>>(Resource.Loading)

    val customerHelperVisit = MutableStateFlow<CustomerHelperVisitData?>(null)

    val allTagsVisibleOnScreen = MutableLiveData<ArrayList<String>>()

    val distinctDestinationNames: LiveData<ArrayList<String>> = allTagsVisibleOnScreen.distinctUntilChanged()

    /**
     * With no replay or buffer, an emit made while nothing is collecting is lost, and emit
     * suspends until every collector has taken the value.
     */
    private val liveTransferEventsFlow: MutableSharedFlow<Resource<LiveTransferResponse>> = MutableSharedFlow()

    var hpbsConfigCallDone:MutableStateFlow<Boolean> = MutableStateFlow(false)
    var personalisedBlogCallDone:MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _customerConfigData = MutableStateFlow<CustomerHelper?>(null)

    /**
     * asStateFlow gives a read-only view of the same state, so it always holds the latest value of
     * _customerConfigData.
     */
    private val customerConfigData = _customerConfigData.asStateFlow()

    val blogAnalyticsState: MutableState<InspirationalBlogAnalyticsData> =
        mutableStateOf(InspirationalBlogAnalyticsData())

    private val _flightUpdateResource =
        MutableStateFlow<Resource<LiveFlightUpdateResponseItem>?>(null)
    /**
     * This is the same mutable instance, not a read-only view. Writes through either name are seen
     * by both.
     */
    private val flightUpdateResourceFlow = _flightUpdateResource

    val cachedFlightFlow = MutableStateFlow<LiveFlightUpdateResponseItem?>(null)

    /**
     * This is an alias of cachedFlightFlow, which is public, so outside code can change the value
     * read here.
     */
    private val cachedFlightUpdate = cachedFlightFlow

    /**
     * Starts as "not_available" until some other value is posted.
     */
    val availabilityLiveData = MutableLiveData("not_available")

    private val intCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * The same instance as intCounter, so it does not isolate the counter.
     */
    private val intCounterFlow: MutableStateFlow<Int> = intCounter

    var hotelLocationURL: String = ""

    private val mutableTranslatorSubtitle = MutableLiveData<String>()

    val translatorSubtitle: LiveData<String> =
        mutableTranslatorSubtitle.distinctUntilChanged()

    var rebookCard: MutableStateFlow<RebookCardAJOData?> = MutableStateFlow(null)

    // Appends the airport coordinates and the travel dates to the experience URL.
    private fun buildExperienceUrl(
        experienceUrl: String?,
        airportInformation: AirportInformation,
        fromDate: String?,
        toDate: String?
    ): String? {
        // No experience URL means nothing to link to, so the caller gets null rather than a bare
        // query string.
        if (experienceUrl == null) {
            return null
        }
        // appendQueryParameter keeps the existing query and encodes each value. A parameter that
        // is already present gets a second copy instead of being replaced.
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

    companion object {
        // Returns true when one of the language destinations matches the cleaned destination name word by word.
        fun matchesDestination(
            destinationName: String?,
            languageDestinations: List<LanguageDestinations>?
        ): Boolean {
            // Ampersands become "and" and any parenthesised part is cut out with its surrounding
            // spaces, so "Costa Blanca (Benidorm)" is compared as "Costa Blanca".
            val cleanedName = destinationName?.replace("&", "and")
                ?.replace("\\s*\\(.*?\\)\\s*".toRegex(), "")
                ?.trim()
            // Words are split on runs of whitespace and lowercased with Locale.ROOT, so the match
            // does not depend on the device locale. A null name gives a null list.
            val nameWords =
                cleanedName?.split("\\s+".toRegex())?.map { it.trim().lowercase(Locale.ROOT) }
            // A null or empty destination list never matches, so the method returns false.
            languageDestinations?.forEach {
                // split always gives at least one element, so index 0 below is always present.
                val languageDestinationNameWords =
                    it.destination.split("\\s+".toRegex())
                        .map { it.trim().lowercase(Locale.ROOT) }
                // showTag is true when this language destination does not match. The first match
                // ends the loop.
                val showTag = when {
                    // A null name never matches any destination.
                    nameWords.isNullOrEmpty() -> true
                    // A one-word name matches when that word appears anywhere in the destination,
                    // e.g. "majorca" against "majorca island".
                    nameWords.size == 1 -> !languageDestinationNameWords.contains(nameWords[0])
                    // A two-word name is matched on its first word only, so "costa blanca" matches
                    // "costa brava".
                    nameWords.size == 2 -> nameWords[0] != languageDestinationNameWords[0]
                    else -> (nameWords.drop(2) != languageDestinationNameWords.drop(2))
                }
                if (!showTag) {
                    return true
                }
            }
            return false
        }
    }

}
