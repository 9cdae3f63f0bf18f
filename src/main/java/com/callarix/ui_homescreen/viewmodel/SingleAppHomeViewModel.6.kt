package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.home_screen.AemImageAsset
import com.callarix.block_common_models.home_screen.FlightAemData
import com.callarix.block_common_models.recent_viewed.DepartureData
import com.callarix.block_common_models.recent_viewed.DepartureListItemType
import com.callarix.block_common_models.recent_viewed.FlightDestinationLevelOne
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.RecentViewedRepository
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val recentViewedRepository: RecentViewedRepository?,
    private val homePageAEMUseCases: HomePageAEMUseCases,
) : BaseViewModel() {

    private var departures: ArrayList<DepartureData> = ArrayList()

    private var destinationAirports: ArrayList<FlightDestinationLevelOne> = ArrayList()

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * One replayed value plus one extra slot with DROP_OLDEST means an emit never suspends, and a
     * collector that subscribes late still receives the most recent readiness signal.
     */
    private val _readyForAnalytics = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val readyForAnalytics: SharedFlow<Unit> = _readyForAnalytics.asSharedFlow()

    private val _homeLoading = MutableStateFlow(true)
    val homeLoading: StateFlow<Boolean> = _homeLoading.asStateFlow()

    fun getHomePageAEMConfig() {
        _homeLoading.value = false
        val allBooking = BookingProvider.getAllBooking()
        // A user whose only booking is a trade booking is routed straight to that booking, and no
        // home page content is fetched. The loading flag has already been cleared above.
        if (allBooking.size == 1 && allBooking
                .get(0).isTradeBooking()
        ) {
            onBookingSelected(allBooking.get(0))

            return
        }
        viewModelScope.launch(Dispatchers.IO) {

            val response = homePageAEMUseCases.getHomePageAEMData()

            resetRecentlyViewedPagination()

            val list = parseAemResponseToSections(response)

            travelAssistant = response?.data?.homePageByPath?.item?.travelAssistant
            _uiState.update { current ->
                current.copy(
                    initialLoading = false,
                    sections = list
                )
            }
            // Bookings are read again here, and only the first booking's destination drives the
            // hero image. A blank code skips the image load.
            val destinationCode =
                BookingProvider.getAllBooking().firstOrNull()?.getDestinationCode().orEmpty()
            if (destinationCode.isNotBlank()) {
                // This child runs on the viewModelScope default dispatcher, not on IO.
                viewModelScope.launch { heroImageLoader(destinationCode, this) }
            }



            if (list.any { it is HomeSection.Shortlist }) {
                if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                    callMyShortlistedHoliday()
                }
            }
            // Without this consent flag, no personalised content is requested and the featured
            // message card is cleared with null.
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

    fun getHomePageFeaturedMessageCardData() {
        viewModelScope.launch(Dispatchers.IO) {
            homePageAEMUseCases.getHomePagePersonalisedData("#featuredMessageUpsell-HomePage")
                .collectLatest {
                    featuredMessageCoroutine(it)
                }
        }
    }

    fun getHomePagePersonalisationData() {
        val personalisationDataList = listOf(
            "#holidayTypes-HomePage",
            "#generalOffers-HomePage",
            "#limitedOffersCarousel-HomePage",
            "#inspirationalList-HomePage",
            "#myJet2Perks-HomePage"
        )

        // One coroutine per slot, so a slow or failing slot does not hold up the others.
        // collectLatest drops the handling of an older emission when a newer one arrives.
        personalisationDataList.forEach { personalisationName ->
            viewModelScope.launch(Dispatchers.IO) {
                homePageAEMUseCases.getHomePagePersonalisedData(personalisationName)
                    .collectLatest {
                        contentTilesCoroutine(personalisationName, it)
                    }
            }
        }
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

    fun getIdForAnalytics(
        region: StringBuilder,
        area: StringBuilder,
        resort: StringBuilder
    ) {
        // Appends to the caller's builders without clearing them, and adds to departures and
        // destinationAirports until setData is called. With no repository, nothing is changed.
        val ids = recentViewedRepository?.getAllRecentViewedData() ?: return
        // Separator for the area and resort ids; empty until a holiday entry has been added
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
                    separator)
                resort.append(
                    separator)
                // A null id is appended as the text "null", the same placeholder a flight entry
                // writes.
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
                // Each holiday entry adds one placeholder destination and one placeholder
                // departure.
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
                // Flight entries write "null" into all three builders, so a holiday followed by a
                // flight gives "R1|null".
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
                // Departures are copied only when the destination list is present.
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
     * Call this before getIdForAnalytics to avoid appending the same entries twice.
     */
    fun setData() {
        departures = ArrayList()
        destinationAirports = ArrayList()
        travelAssistant = null
    }

    fun FlightAemData?.getImageOrFallbackByDestinationCode(
        destinationCode: String?
    ): AemImageAsset? {
        if (this == null) return null

        // Matching is on the trimmed code and ignores case. If no airport matches, or there is no
        // usable code, the fallback image is returned. If there is no fallback either, the result
        // is null.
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

    private fun clearData() {
        _uiState.value = HomeUiState()
        _homeLoading.value = true
    }

    fun getInspirationalPosition(sequence: ArrayList<String>): Int {
        // Returns -1 when the carousel key is absent.
        return sequence.indexOf("inspiration_carousel_9_1_0")
    }


}
