package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AdobeAjoHomePageResponse
import com.callarix.block_common_models.AjoHomePageDescription
import com.callarix.block_common_models.AjoHomePageItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.aem_home_page_config.EmergencyResponseBanner
import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.block_common_models.aem_home_page_config.HandyLink
import com.callarix.block_common_models.aem_home_page_config.Message
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.fragment.homev2.DynamicInfoBarUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.PaginationState
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.TravelAssistanceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * View model for the single-app home screen: tracks which sections have loaded,
 * hides the dynamic banner and feature message card, updates recently viewed,
 * shortlist and travel assistance state, and maps AJO home page data into
 * feature message cards and handy links.
 */
@HiltViewModel
class SingleAppHomeViewModel @Inject constructor() : BaseViewModel() {

    private val bookingProviderRepository = BookingProviderRepository.getInstance()

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: MutableStateFlow<HomeUiState> = _uiState
    private var pagination = PaginationState()
    private var recentlyViewedPagination = PaginationState()
    private val analyticsEvents = mutableSetOf<String>()
    private val refreshEvents = MutableSharedFlow<Unit>()
    private val _homeLoading = MutableStateFlow(false)
    /**
     * Eagerly keeps a collector running from creation, so each emit is received. Because
     * _homeLoading is set before the emit, the mapped value is true; nothing shown resets it to
     * false.
     */
    private val _homeLoaded = refreshEvents
        .map { _homeLoading.value }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var liveFlightConfigDataValues: LiveFlightUpdateDataModel? = null
    /**
     * False while no live flight config is held.
     */
    fun isTravelAssistantEnabled(): Boolean {
        return liveFlightConfigDataValues?.travelAssistantToggle ?: false
    }

    fun onSectionLoaded(sectionId: String) {
        // A set, so repeated loads of one section count once.
        analyticsEvents.add(sectionId)

        val requiredEvents = mutableListOf(
            "#holidayTypes-HomePage",
            "#generalOffers-HomePage",
            "#limitedOffersCarousel-HomePage",
            "#inspirationalList-HomePage",
            "#myJet2Perks-HomePage",
            "#handyLinks-HomePage"
        )
        // The upsell section is only awaited when the card should show; otherwise home completion
        // would wait for an event that never comes.
        if (shouldShowFeatureMessageCard()) requiredEvents.add("#featuredMessageUpsell-HomePage")

        // Runs again for every later section event once all are present; re-emitting true leaves
        // the StateFlow unchanged because equal values are not re-published.
        if (requiredEvents.all { analyticsEvents.contains(it) }) {
            viewModelScope.launch {
                _homeLoading.value = true
                refreshEvents.emit(Unit)
            }
        }
    }

    fun hideDynamicBanner() {
        // Persists the dismissal as well as clearing the banner in the current state.
        SharedPrefUtils.putPref("should_show_dynamic_visible", false)
        _uiState.update { currentState ->
            val currentSections = currentState.sections
            val updatedSections =
                if (currentSections.any { it is HomeSection.DynamicInfoSection }) {
                    currentSections.map { section ->
                        if (section is HomeSection.DynamicInfoSection) {
                            // The banner is replaced by an empty one with both flags false, not
                            // removed, so the section stays in the list.
                            section.copy(uiState = section.uiState.copy(emergencyResponseBanner = EmergencyResponseBanner("",
                                Message("", ""), "", false, false)))
                        } else {
                            section
                        }
                    }
                } else {
                    // With no banner section yet, a hidden one is put at the front of the list.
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
      * Only an existing card section is hidden; none is added if absent.
      */
     fun hideFeatureMessageCard() {
        SharedPrefUtils.putPref("should_show_feature_message_card", false)
        _uiState.update { currentState ->
            currentState.copy(
                sections = currentState.sections.map { section ->
                    if (section is HomeSection.FeatureMessageCardSection) {
                        section.copy(uiState = section.uiState.copy(isVisible = false))
                    } else {
                        section
                    }
                }
            )
        }
    }

    fun onBookingSelected(singleAppBooking: SingleAppBooking?) {
        bookingProviderRepository.setCurrentBooking(singleAppBooking)
        // A null booking takes the holiday branch, posting SetTheme(null). Flight bookings get no
        // theme event.
        if (singleAppBooking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault()
                .post(SharedEvents.OpenFlightHomePanel("_Homepage"))
        } else {
            EventBus.getDefault().post(SharedEvents.SetTheme(singleAppBooking?.holidayType))
            EventBus.getDefault()
                .post(SharedEvents.OpenHolidayHomePanel(actionLocation = "_Homepage"))
        }
    }


    /**
     * Both strings are parsed as device-local time with no zone or offset; text not matching the
     * pattern makes parse throw ParseException rather than return null.
     */
    fun isFlightArrivedOnTimeOrEarly(scheduledArrival: String, latestArrival: String): Boolean {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        val scheduledDate: Date? = sdf.parse(scheduledArrival)
        val latestDate: Date? = sdf.parse(latestArrival)

        // Compare times
        return when {
            // A missing latest arrival counts as on time or early.
            latestDate == null -> true
            latestDate.before(scheduledDate) -> true // Arrived early
            // Date equality compares milliseconds, so identical timestamps count as on time.
            latestDate == scheduledDate -> true // Arrived on time
            else -> false // Arrived late
        }
    }

    private val homeLoaded: StateFlow<Boolean> = _homeLoaded

    /**
     * Updates the single RecentlyViewed section in place, or appends a new one built from the
     * default state when none exists.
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

    /**
     * Same pattern as updateRecentlyViewed: update the Shortlist section in place, or append one
     * built from the default state.
     */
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

    fun updateTravelAssistance(
        link: TravelAssistanceUiState
    ) {
        _uiState.update { currentState ->
           currentState.copy(travelAssistance = link)
        }
    }
    fun loadMoreRecentlyViewedData() {
        // Skips while a page is loading or when the last page has been reached.
        if (recentlyViewedPagination.isLoadingMore || !recentlyViewedPagination.hasMore) return

        recentlyViewedPagination = recentlyViewedPagination.copy(isLoadingMore = true)
        // Pages of five: page 0 requests 0 to 5, page 2 requests 10 to 15.
        val nextSet = getRecentlyViewedData(
            recentlyViewedPagination.page * 5,
            recentlyViewedPagination.page * 5 + 5
        )

        if (!nextSet.isNullOrEmpty()) {
            updateRecentlyViewed { currentState ->
                currentState.copy(recentViewedItems = currentState.recentViewedItems + nextSet)
            }
            recentlyViewedPagination = recentlyViewedPagination.copy(
                page = recentlyViewedPagination.page + 1,
                isLoadingMore = false,
                hasMore = (recentlyViewedPagination.page + 1) * 5 < (CarouselProvider.totalItem ?: 0)
            )
        } else {
            // An empty or null page ends pagination for good.
            recentlyViewedPagination =
                recentlyViewedPagination.copy(isLoadingMore = false, hasMore = false)
        }
    }

    fun loadMoreShortlistedHotels() {
        // Same guard as the recently viewed list: no request while one is loading or after the
        // last page.
        if (!pagination.isLoadingMore && pagination.hasMore) {
            callMyShortlistedHoliday(true)
        }
    }

    /**
     * Requires at least one entry in items, since first() throws on an empty list; a null items
     * list yields null fields instead. A missing description becomes an empty HTML string.
     */
    fun mapAjoFeaturedMessageDataToFeatureMessageCard(response: AdobeAjoHomePageResponse): FeatureMessageCard? {
        return FeatureMessageCard(
            response.content?.activity?.metadata?.placementName,
            response.content?.items?.first()?.experience?.title,
            AjoHomePageDescription(response.content?.items?.first()?.experience?.description?.html ?: "").toMessage(),
            response.content?.items?.first()?.experience?.icon,
            response.content?.items?.first()?.experience?.buttonLabel,
            response.content?.items?.first()?.experience?.buttonUrl,
            response.content?.activity?.metadata?.placementName,
            response.content?.activity?.metadata?.name,
            response.content?.activity?.metadata?.treatmentName,
            response.content?.items?.first()?.metadata?.name
        )
    }


    fun mapAjoHomePageItemToHandyLink(item: AjoHomePageItem): HandyLink {
        return HandyLink(
            redirectionId = "#handyLinks-HomePage",
            title = item.experience?.itemTitle,
            url = item.experience?.itemUrl,
            image = item.experience?.icon,
            hoursUntilOutboundDepartureThreshold = item.experience?.hoursUntilOutboundDepartureThreshold,
            hoursPostOutboundDepartureThreshold = item.experience?.hoursPostOutboundDepartureThreshold,
            j2hBookingOutsideThresholdPosition = item.experience?.j2hBookingOutsideThresholdPosition,
            j2hBookingInsideThresholdPosition = item.experience?.j2hBookingInsideThresholdPosition,
            jet2BookingOutsideThresholdPosition = item.experience?.jet2BookingOutsideThresholdPosition,
            jet2BookingInsideThresholdPosition = item.experience?.jet2BookingInsideThresholdPosition,
            anyBookingPostDepartureThresholdPosition = item.experience?.anyBookingPostDepartureThresholdPosition,
            name = item.metadata?.name,
            offerExpiryDate = item.metadata?.offerExpiryDate,
            shouldShowExpiryTimer = item.metadata?.shouldShowExpiryTimer,
            thresholdToShowExpiryTimerInDays = item.metadata?.thresholdToShowExpiryTimerInDays
        )

    }

    val isHomeLoaded = homeLoaded

}
