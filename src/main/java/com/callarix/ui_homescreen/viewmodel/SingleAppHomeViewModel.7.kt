package com.callarix.ui_homescreen.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.aem_home_page_config.TravelAssistant
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.resources.DestinationLevel2
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.RecentViewedRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Holds the home screen's live flight, carousel, shortlist and recently viewed
// state, plus the helpers that build recently viewed items and look up
// destination coordinates for bookings.
@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val recentViewedRepository: RecentViewedRepository?,
    private val getDestinationsDataUseCase: GetDestinationsDataUseCase,
) : BaseViewModel() {

    var liveFlightConfigDataValues: LiveFlightUpdateDataModel? = null
        private set
    var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
        private set
    var travelAssistant: TravelAssistant? = null
        private set
    var myShortlistHolidayCount: Int = 0
        private set
    var uploadedDocCount: Int = 0
        private set

    val notifyAdapter: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val notifyInspirationalAdapter: SingleLiveEvent<ArrayList<HomeCarousel>> = SingleLiveEvent()
    val liveFlightsUpdateData: MutableLiveData<Resource<LiveFlightUpdateResponseItem>> = MutableLiveData()
    val liveFlightsConfigData: MutableLiveData<Resource<LiveFlightUpdateDataModel>> = MutableLiveData()

    private var carouselEvents: SingleLiveEvent<ArrayList<HomeCarousel>>? = null
    private val progressLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    private val recentViewedEvent: SingleLiveEvent<List<RecentViewedNewModel>> = SingleLiveEvent()
    private val myShortListEvent: SingleLiveEvent<List<ShortlistResponseItems>> = SingleLiveEvent()
    private val myShortlistsAllData: SingleLiveEvent<Pair<List<ShortlistResponseItems>, Boolean>> = SingleLiveEvent()

    /**
     * Fills latitude and longitude on the given bookings in place, on the IO dispatcher, and posts
     * nothing, so callers only see the values once this coroutine has run.
     */
    fun getLatLongOfDestination(destinations: ArrayList<SingleAppBooking>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The beach destination list is fetched on every call, even when the list is null or
            // empty or holds only flight bookings.
            var response = getDestinationsDataUseCase.invoke(HolidayType.Beach.brandName)
            destinations?.let { booking ->
                if (booking.isNotEmpty()) {
                    for (data in booking) {
                        // Flight bookings are skipped and keep whatever coordinates they already
                        // had.
                        if (data.holidayType != HolidayType.Flight) {
                            // City break and indulgent escape bookings are matched by area against
                            // level-one destinations; all other holiday types are matched by
                            // resort against level-two destinations.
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
                                        // Only the candidate name is stripped, to letters, digits
                                        // and whitespace, so "Cala d'Or" matches a resort stored
                                        // as "Cala dOr"; the booking's resort is compared exactly
                                        // as stored.
                                        Regex("[^a-zA-Z0-9\\s]")
                                            .replace(it.name, "") == destinationName
                                    }
                                // A booking with no match gets 0.0 for both coordinates, not null.
                                data.holidayBookingData?.latitude = resultValue?.latitude?:0.0
                                data.holidayBookingData?.longitude = resultValue?.longitude?:0.0
                            }else{
                                val destinationName = data.holidayBookingData?.area
                                val all: ArrayList<DestinationLevel1> = ArrayList()
                                response?.forEach {
                                    all.addAll(it.destinations)
                                }
                                // Area names must match exactly, with no punctuation stripping.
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
        return myShortlistsAllData
    }

    /**
     * Returns one page of recently viewed items for indexes start up to but not including end, or
     * null when there is no repository, no data, start is past the end, or the page is empty.
     */
    fun getRecentlyViewedData(start: Int, end: Int): ArrayList<RecentViewedNewModel>? {
        var recentlyViewedData = recentViewedRepository?.getAllRecentViewedData()
        var recentViewedArrayList = ArrayList<RecentViewedNewModel>()
        if (recentlyViewedData != null && recentlyViewedData.isNotEmpty()) {
            try {
                // Flight searches with an empty destination list are dropped before counting; a
                // null list is kept.
                recentlyViewedData.removeIf {
                    it.isFlights && it.flightSearchData?.destinationDataList?.size == 0
                }
            } catch (e: Exception) {
                Log.e("recentViewCarouselList", "" + e.localizedMessage)
            }
            // The count after filtering is written to the shared CarouselProvider, so other
            // readers see the filtered total, not the stored one.
            CarouselProvider.totalItem = recentlyViewedData?.size
            var endIndex: Int
            // With 7 items, start 5 and end 10, the end is clamped to 7 and the page holds items 5
            // and 6.
            if (CarouselProvider.totalItem != null && end > CarouselProvider.totalItem as Int) {
                endIndex = CarouselProvider.totalItem as Int
            } else {
                endIndex = end
            }
            var startIndex = start
            // start must not be negative; slice throws for an index below zero.
            if (start < (CarouselProvider.totalItem ?: 0)) {
                recentlyViewedData = ArrayList(recentlyViewedData.slice(startIndex until endIndex))
                if (recentlyViewedData != null && !recentlyViewedData.isEmpty()) {
                    for (data in recentlyViewedData) {
                        if (data.isFlights) {
                            val newModel = RecentViewedNewModel()
                            if (data.flightSearchData?.isReturn != null && data.flightSearchData?.isReturn == true) {
                                // One destination gives "Return flights to X"; three give "Return
                                // flights to X +2 other destinations". A return search with no
                                // destinations keeps the default title.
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
                            // Location and image are only set when there is at least one
                            // destination, and both come from the first one.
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
                            // createdAt and the source record are copied so each item can be
                            // traced back to its stored entry.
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
        return myShortListEvent
    }

    fun getShowLoader(): MutableLiveData<Boolean> {
        return progressLiveData
    }

    fun getSkeletonList(): MutableLiveData<ArrayList<HomeCarousel>>? {
        // Created on first call; every later call returns the same instance.
        if (carouselEvents == null) {
            carouselEvents = SingleLiveEvent()
        }
        return carouselEvents
    }

    fun getPromoBannerType() = CarouselProvider.promoBannerType
}
