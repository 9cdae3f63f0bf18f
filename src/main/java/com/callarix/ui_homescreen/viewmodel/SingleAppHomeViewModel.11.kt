package com.callarix.ui_homescreen.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AjoHomePageDescription
import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.block_common_models.aem_home_page_config.Message
import com.callarix.block_common_models.aem_home_page_config.TravelAssistant
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.ui.fragment.homev2.FeatureMessageCardUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.FlightStatus
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.PaginationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    private val bookingProviderRepository: BookingProviderRepository,
    private val homeInteractor: HomeInteractor
) : BaseViewModel() {
    
    private val _uiState = MutableStateFlow(HomeUiState())
    
    // PAGINATION STATE
    private var _pagination = PaginationState(1, false, true, 0)
    private var _recentlyViewedPagination = PaginationState(1, false, true, 0)
    /**
     * Being a set, each event key is held once until resetAnalyticsState clears it.
     */
    private val _visibleAnalyticsEvents = mutableSetOf<String>()

    var liveFlightConfigDataValues: LiveFlightUpdateDataModel? = null
    var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
    var travelAssistant: TravelAssistant? = null
    var uploadedDocCount = 0
    var checklist = MutableLiveData<ArrayList<PreDefinedChecklist>>()

    fun removeBooking(booking: SingleAppBooking?) {
        val allBooking = BookingProvider.allBooking
        // The Airship attributes are cleared only when the removed booking is the first entry of
        // its kind in BookingProvider.allBooking. Flight bookings are checked against flights, and
        // everything else against non-flights.
        if (booking != null && booking.holidayType is HolidayType.Flight) {
            val list = allBooking.filter { it.holidayType == HolidayType.Flight }
            if (!list.isNullOrEmpty() && list[0].bookingReference == booking.bookingReference) {
                AirshipAttributeManager.removeFlightsAttribute()
                AirshipAttributeManager.removeFlightEssentialAttributes()
            }
        } else {
            // A null booking also lands here. It only matches list[0] if that entry's
            // bookingReference is null too.
            val list = allBooking.filter { data ->
                data.holidayType!=HolidayType.Flight
            }
            if (!list.isNullOrEmpty() && list[0].bookingReference == booking?.bookingReference) {
                AirshipAttributeManager.removeAttribute()
                AirshipAttributeManager.removeEssentialAttributes()
            }
        }

        // Removal runs on the IO dispatcher. The recently-viewed scroll reset happens on Main, and
        // only when removeBookingData reports success.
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

    var departureAirports = ArrayList<DepartureData>()
    var destinationAirports = ArrayList<FlightDestinationLevelOne>()

    val flightUpdateEvent = SingleLiveEvent<Boolean>()
    /**
     * This returns the same object as flightUpdateEvent, not a copy.
     */
    fun sendRFCIHandyLinkAnalytics(): MutableLiveData<Boolean> = flightUpdateEvent
    var handyLinkDepartureThreshold = 0

    fun shouldCallLiveFlightUpdatesAPI(bookingData: SingleAppBooking?): Boolean {
        // Only these two states qualify. A null booking or a null state gives false.
        return bookingData?.bookingState == BookingState.TravelImminent || bookingData?.bookingState == BookingState.DayOfReturn
    }

    fun showBookingDetails(bookingReference: String) {
        val data = bookingProviderRepository.getBookingByBookingReference(bookingReference)
        val category: String = if (data?.holidayType is HolidayType.Flight) {
            data.flightBookingData?.bookingCategory.toString()
        } else {
            data?.holidayBookingData?.bookingCategory.toString()
        }
        // The check is written as "== false", so a null or true result skips the token refresh. A
        // null bookingCategory becomes the string "null" through toString(), so it never equals
        // "myJet2".
        if (Utils.isMyJet2Disable() == false && category == "myJet2") {
            MyJet2Utils.callMyJet2RefreshTokenAPI(
                "at_click_of_booking_card",
                object : IRefreshToken {
                    // callBookingSummaryAPI runs only from this callback, so the refresh has to
                    // call back before the summary request is made.
                    override fun onRefreshToken() {
                        callBookingSummaryAPI(data)
                    }
                })
        } else {
            callBookingSummaryAPI(data)
        }
    }

    /**
     * This also clears hasShown and sets lastSeenTimeStamp to 0.
     */
    fun resetRecentlyViewScrollPosition() {
        updateRecentlyViewed { state ->
            state.copy(
                scrollPosition = 0,
                scrollOffset = 0f,
                hasShown = false,
                lastSeenTimeStamp = 0L
            )
        }
    }

    fun resetPagination() {
        _pagination = PaginationState(1, false, true, 0)
    }

    fun resetRecentlyViewedPagination() {
        _recentlyViewedPagination = PaginationState(1, false, true, 0)
    }

    fun resetAnalyticsState() {
        _visibleAnalyticsEvents.clear()
    }

    @VisibleForTesting
    internal fun updateHeroImage(imageUrl: String) {
        // A blank url is ignored, so the hero image keeps its previous value.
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

    fun updateFeaturedMessageCard(featuredMessageCardData: FeatureMessageCard?) {
        _uiState.update { state ->
            val currentSections = state.sections
            // The card stays hidden whenever the data is null, whatever
            // shouldShowFeatureMessageCard returns.
            val showFeatureMessageCard =
                featuredMessageCardData != null && shouldShowFeatureMessageCard()
            // An existing feature card section is updated in place. Otherwise a new one is put
            // before all other sections.
            val updatedSections = if (currentSections?.any { it is HomeSection.FeatureMessageCardSection } == true) {
                currentSections.map { section ->
                    if (section is HomeSection.FeatureMessageCardSection) {
                        section.copy(
                            uiState = section.uiState.copy(
                                featureMessageCard = featuredMessageCardData,
                                showCard = showFeatureMessageCard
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
                            showCard = showFeatureMessageCard
                        )
                    )
                ) + state.sections
            }
            // Return updated state
            state.copy(sections = updatedSections)
        }
        // This runs on every update, including when the card is hidden.
        onSectionLoaded("#featuredMessageUpsell-HomePage")
    }

    fun updateLastSeenRecentViewedNew(recentViewedNew: RecentViewedNewModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.updateLastSeenRecentViewed(
                recentViewedNew?.recentViewedData?.createdAt ?: 0L
            )
        }
    }

    var myShortlistHolidayCount = 0
    /**
     * The non-greedy regex strips each tag separately, then each &nbsp; becomes a space. For
     * example, "<p>Hi&nbsp;there</p> " gives "Hi there". linkDescription keeps the raw html.
     */
    fun AjoHomePageDescription.toMessage(): Message = Message(
        linkDescription = html,
        text = html?.replace("<.*?>".toRegex(), "")?.replace("&nbsp;", " ")?.trim()
    )
    /**
     * Matching is exact and case-sensitive. Null or any unlisted text falls back to ON_TIME, so
     * "on time" and "Unknown" both map to ON_TIME.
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

}
