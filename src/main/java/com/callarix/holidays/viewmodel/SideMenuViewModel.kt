/*
 * Builds and filters a side menu and answers booking-based visibility questions for its entries.
 * Menu configuration comes from MainInteractor and is held in SideMenuProvider's shared state.
 * This view model copies the menu list, title, exclusion keys, placeholder messages and
 * recent-search limits from that state into LiveData and fields. getSideMenuItems or
 * callSideMenuConfig must run first, because setAdapterForFilter and the recent-search methods
 * filter with those copied values. Date checks read the current booking and
 * pairDateTimeChangeData. The experience helpers turn the offer carousel config and airport data
 * into destination lists and a query-string URL.
 */
package com.callarix.holidays.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.HolidayDateChangeData
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItemType
import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem
import com.callarix.block_common_models.single_app.HpbsOfferCarousel
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import unnamed.SideMenuConfigLoader
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hilt injects the three dependencies through the constructor and the two interactors into fields.
 * The repository may be null; then booking lookups yield null and getOutboundCheckInStatus falls
 * back to 1.
 */
@HiltViewModel
class SideMenuViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    internal val hpbsFeatureConfigDataUsecase: HPBSFeatureConfigDataUsecase,
    private val allAirportInformationUseCase: AllAirportInformationUseCase,
) : BaseViewModel() {

    /**
     * Uses postValue, so it may be called from a background thread.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    /**
     * Both interactors are field-injected after construction, so reading one before Hilt sets it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var mainInteractor: MainInteractor

    private val tag = SideMenuViewModel::class.java.name

    /**
     * Set to true only by callSideMenuConfig, after the config and the menu items have loaded;
     * showErrorMessage is set to true when the config call returns null.
     */
    var isMenuConfigComplete: MutableLiveData<Boolean> = MutableLiveData()
    var isInboxEnable: MutableLiveData<Boolean> = MutableLiveData()
    var showErrorMessage: MutableLiveData<Boolean> = MutableLiveData()
    private val plfManager = PLFManager()
    /**
     * Points at plfManager's own LiveData object rather than a new one, so observers see whatever
     * plfManager posts to it.
     */
    var boardingPassCount: MutableLiveData<String> = plfManager.boardingPassCount
    private val _sideMenuList: MutableLiveData<ArrayList<SideMenuItem>> = MutableLiveData()
    val sideMenuList: LiveData<ArrayList<SideMenuItem>>
        get() = _sideMenuList
    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val showProgress: LiveData<Boolean>
        get() = _showProgress
    /**
     * Keeps "Menu" unless the config supplies a non-empty title.
     */
    private val _menuTitle: MutableLiveData<String> = MutableLiveData("Menu")
    val menuTitle: LiveData<String>
        get() = _menuTitle
    /**
     * The provider's (its defaults until a menu config is read), so that searches restored as the menu opens keep theirs.
     */
    var recentSearchValidity = SideMenuProvider.recentSearchValidity
    var recentSearchLimit = SideMenuProvider.recentSearchLimit
    /**
     * Search text contained in this string, ignoring case, makes setAdapterForFilter return an
     * empty list.
     */
    private var exclusionKeys = ""
    var recentSearchClearText = ""
    private val _placeHolderListData: MutableLiveData<List<MenuItemModel>> = MutableLiveData()
    val placeHolderListData: LiveData<List<MenuItemModel>>
        get() = _placeHolderListData
    private val _defaultMenuList: MutableLiveData<ArrayList<SideMenuItem>> = MutableLiveData()
    val defaultMenuList: LiveData<ArrayList<SideMenuItem>>
        get() = _defaultMenuList
    private val _recentSearchLiveData: MutableLiveData<ArrayList<SideMenuRecentSearchItem>> = MutableLiveData()
    val recentSearchLiveData: LiveData<ArrayList<SideMenuRecentSearchItem>>
        get() = _recentSearchLiveData

    /**
     * Read once when the view model is created, so a booking selected later is not reflected in
     * checkOutboundFlightChangeVisibility.
     */
    private val outboundFlight: FlightData? =
        BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound
    /**
     * first holds the holiday date-change limits and second the flight change times; the
     * date-change checks read whatever was last posted here.
     */
    var pairDateTimeChangeData: MutableLiveData<Pair<HolidayDateChangeData?, FlightsChangeTime?>> = MutableLiveData()

    /**
     * Awaits the config at once, so the steps run in sequence on IO. A null config hides the
     * progress and raises the error flag. Otherwise the booking is looked up by reference and
     * passed to the provider to build the items, and then completion is signalled. _sideMenuList
     * is not published here.
     */
    fun callSideMenuConfig(menuType: Int, bookingRef: String) {

        viewModelScope.launch(Dispatchers.IO) {
            _showProgress.postValue(true)
            val configJsonData = async { mainInteractor.callSideMenuConfig() }
            val sideMenuCall: JsonObject? = configJsonData.await()
            sideMenuCall?.let {
                // The inbox flag and change times are posted before isMenuConfigComplete, so the menu's
                // filter reads them.
                SideMenuConfigLoader(this@SideMenuViewModel).load()
                // Runs after the loader, so the provider builds its items only once the loader's
                // values have been posted.
                async {
                    val booking: SingleAppBooking? =
                        bookingProviderRepository?.getBookingByBookingReference(bookingRef)
                    SideMenuProvider.getSideMenuItems(menuType, booking)
                }.await()
                _showProgress.postValue(false)
                isMenuConfigComplete.postValue(true)
            } ?: run {
                _showProgress.postValue(false)
                showErrorMessage.postValue(true)
            }
        }

    }

    /**
     * Fetches the inbox on IO and turns the inbox flag on if any of the eight message lists has
     * entries.
     */
    private fun callAppConfigData() {
        Log.i(tag, "callAppConfigData: Api call")
        viewModelScope.launch(Dispatchers.IO) {

            val inboxResponse = async {
                mainInteractor.getInboxList()
            }.await()

            inboxResponse?.let {
                if (inboxResponse.dealMessages.isNotEmpty() || inboxResponse.trade2TuiMessages.isNotEmpty()
                    || inboxResponse.trade2UserMessage.data.isNotEmpty() || inboxResponse.hBookingMessages.isNotEmpty()
                    || inboxResponse.msgCenterMessageList.isNotEmpty() || inboxResponse.paymentNotificationList.isNotEmpty()
                    || inboxResponse.upgradeMessage.isNotEmpty() || inboxResponse.carbonOffsetMessages.isNotEmpty()
                ) {
                    // Only true is ever posted, so a flag set earlier stays on even if a later
                    // response is empty or null.
                    isInboxEnable.postValue(true)
                }
            }
        }
    }

    /**
     * The title, exclusion-key and placeholder readers overwrite only with non-empty config
     * values, so an empty config keeps the earlier value.
     */
    private fun getMenuTitleFromConfig() {
        val configMenuTitle = SideMenuProvider.menuTitle
        if (configMenuTitle.isNotEmpty()) {
            _menuTitle.postValue(configMenuTitle)
        }
    }

    private fun getExclusionKeysFromConfig() {
        val configExclusionKeys = SideMenuProvider.exclusionKeys
        if (configExclusionKeys.isNotEmpty()) {
            exclusionKeys = configExclusionKeys
        }
    }

    private fun getPlaceHolderMsgKeysFromConfig() {
        val placeholderGuidanceList = SideMenuProvider.placeholderGuidanceList
        if (placeholderGuidanceList.isNotEmpty()) {
            _placeHolderListData.postValue(placeholderGuidanceList)
        }
    }

    /**
     * Unlike the other readers, this one copies all three values without any emptiness check.
     */
    private fun getRecentSearchParametersFromConfig() {
        recentSearchClearText = SideMenuProvider.recentSearchClearText
        recentSearchValidity = SideMenuProvider.recentSearchValidity
        recentSearchLimit = SideMenuProvider.recentSearchLimit
    }

    /**
     * Returns null when no outbound change time has been posted. Otherwise it returns whether
     * departure minus that many hours is already past. Example: departure tomorrow at 10:00 with a
     * change time of 48 gives yesterday at 10:00, which is before now, so the result is true.
     */
    fun checkOutboundFlightChangeVisibility(): Boolean? {
        return if (pairDateTimeChangeData.value?.second?.outboundChangeFlightTime != null) {
            val change: Int? = pairDateTimeChangeData.value!!.second?.outboundChangeFlightTime?.toInt()
            val departureDate: Date? = DateUtils.convertStringToDate(
                outboundFlight?.localDepartureDateTime,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            val dateTime = DateTime(departureDate)
            dateTime.minusHours(change!!).isBeforeNow
        } else {
            null
        }

    }

    /**
     * True for a non-trade booking whose outbound flight is not fully checked in (status 3) and departs
     * later than the configured number of hours (48 by default).
     */
    fun checkOutboundHolidayDateChangeVisibility(): Boolean {
        var boolean = false
        // With no posted limit the check uses 48. Then a flight 60 hours away gives true and one
        // 30 hours away gives false.
        val outboundRestriction = pairDateTimeChangeData.value?.first?.outboundFlightDepartureTime ?: 48

        val currentFlightBooking = BookingProvider.getCurrentBooking()?.holidayBookingData
        // A null booking or a null trade flag still passes this test, because only an explicit
        // true counts as a trade booking.
        if (currentFlightBooking?.isTradeBooking != true && 3 != currentFlightBooking?.checkInStatus?.outboundFlight?.checkedIn) {

            val currentFlightTime = DateUtils.convertStringToDate(
                BookingProvider.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime,
                "yyyy-MM-dd'T'HH:mm:ss"
            )?.let { DateUtils.getHoursToDeparture(it) }

            // A departure string that does not convert gives a null hour count, so the result
            // stays false.
            if (currentFlightTime != null && currentFlightTime > outboundRestriction) {
                boolean = true
            }
        }
        return boolean
    }

    /**
     * True when the given departure date-time is less than 72 hours away.
     */
    fun hideChangeAccommodation(date: String?): Boolean {

        val currentFlightTime = DateUtils.convertStringToDate(
            date, "yyyy-MM-dd'T'HH:mm:ss"
        )?.let { DateUtils.getHoursToDeparture(it) }

        // If the date does not convert, the result is false, so a missing date never hides the
        // option.
        return currentFlightTime != null && currentFlightTime < 72
    }

    /**
     * Reads the repository's latest holiday booking, while the other checks use BookingProvider's
     * current booking. Returns 1 when the repository, booking or status is missing.
     */
    fun getOutboundCheckInStatus(): Int? {
        val outboundCheckIn = bookingProviderRepository?.getLatestHolidayBooking()?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn
        return if(outboundCheckIn != null)
            return outboundCheckIn
        else 1
    }

    fun getLatestHolidayBookingData(): BookingData? {
        return BookingProvider.getCurrentBooking()?.holidayBookingData
    }

    fun getBoardingPassCount(menuType: Int, bookingRef: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // menuType 1 is passed as the first flag; any other value passes false.
            plfManager.calculateBoardingPassCount(menuType == 1, bookingRef, true)
        }
    }

    /**
     * SideMenuProvider's list serves as a cache. When it is empty, the config is fetched on IO and
     * the results are published on Main. Otherwise the cached values are published at once on the
     * calling thread. Either path then starts the inbox check.
     */
    fun getSideMenuItems(menuType: Int, bookingRef: String) {
        if (SideMenuProvider.sideMenuList.isEmpty()) {
            _showProgress.postValue(true)
            viewModelScope.async(Dispatchers.IO) {
                val sideMenuConfig = mainInteractor.callSideMenuConfig()
                if (sideMenuConfig != null) {
                    SideMenuProvider.getSideMenuItems(menuType, bookingProviderRepository?.getBookingByBookingReference(bookingRef))
                    getMenuTitleFromConfig()
                    getExclusionKeysFromConfig()
                    getPlaceHolderMsgKeysFromConfig()
                    getRecentSearchParametersFromConfig()
                    // LiveData.value may only be set on the main thread, hence the switch to Main.
                    // The inbox check starts only after both lists are published.
                    viewModelScope.launch(Dispatchers.Main) {
                        _showProgress.postValue(false)
                        _sideMenuList.value = SideMenuProvider.sideMenuList
                        _defaultMenuList.value = SideMenuProvider.defalutMenuListData
                        callAppConfigData()
                    }
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        _showProgress.postValue(false)
                        showErrorMessage.postValue(true)
                    }
                }
            }
            // Returns so that the cached branch below does not run while the fetch is still
            // pending.
            return
        }
        // Assigns LiveData.value directly, so this path must be entered on the main thread.
        getMenuTitleFromConfig()
        getExclusionKeysFromConfig()
        getPlaceHolderMsgKeysFromConfig()
        getRecentSearchParametersFromConfig()
        _sideMenuList.value = SideMenuProvider.sideMenuList
        _defaultMenuList.value = SideMenuProvider.defalutMenuListData
        callAppConfigData()
    }

    /**
     * Posts a fresh empty list rather than clearing the list observers already hold.
     */
    fun clearRecentSearchList() {
        val recentSearchList = ArrayList<SideMenuRecentSearchItem>()
        _recentSearchLiveData.postValue(recentSearchList)
    }

    /**
     * Builds the experiences URL for the booking's outbound destination, adding its coordinates and travel dates.
     * A one-way booking ends a configurable number of days (7 by default) after departure.
     */
    suspend fun evaluateExperienceURL(booking: SingleAppBooking?, flightWebUrl: String?): String? =
        withContext(Dispatchers.IO) {
            val arrivalCode = booking?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code
            val outboundDeparture = booking?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
            val inboundDeparture = booking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
            val oneWayDaysToAdd = SharedPrefUtils.getPref("one_way_days_to_add", 7)
            if (arrivalCode == null || outboundDeparture == null) {
                return@withContext null
            }
            val airportInformation = allAirportInformationUseCase.getAllAirportRepository()
                ?.firstOrNull { it.code == arrivalCode }
            if (airportInformation != null) {
                val fromDate = DateUtils.convertFlightDateChangeToDateFormat(outboundDeparture)
                val toDate = inboundDeparture?.let { DateUtils.convertFlightDateChangeToDateFormat(it) }
                    ?: DateUtils.convertFlightDateChangeToDateFormat(
                        DateUtils.addDaysToDate(outboundDeparture, oneWayDaysToAdd) ?: ""
                    )
                buildExperienceUrl(flightWebUrl, airportInformation, fromDate, toDate)
            } else {
                null
            }
        }

    private fun buildExperienceUrl(
        flightWebUrl: String?,
        airportInformation: AirportInformation,
        fromDate: String?,
        toDate: String?
    ): String? {
        if (flightWebUrl == null) {
            return null
        }
        return Uri.parse(flightWebUrl).buildUpon()
            .appendQueryParameter("msm_int_coords_latitude", airportInformation.geolocation?.latitude?.toString())
            .appendQueryParameter("msm_int_coords_longitude", airportInformation.geolocation?.longitude?.toString())
            .appendQueryParameter("msm_int_from_date", fromDate)
            .appendQueryParameter("msm_int_to_date", toDate)
            .build()
            .toString()
    }

    /**
     * Null or empty input posts an empty list. Otherwise the method sets elapsedDays on the
     * caller's own items, drops those older than recentSearchValidity days, sorts newest first and
     * posts at most recentSearchLimit items.
     */
    fun setRecentSearchList(recentPlacesList: ArrayList<SideMenuRecentSearchItem>?) {
        if (recentPlacesList.isNullOrEmpty()) {
            _recentSearchLiveData.postValue(ArrayList())
        } else {
            recentPlacesList.forEach { recentPlace ->
                recentPlace.elapsedDays = elapsedDaysSince(recentPlace.savedAt)
            }
            // Example: with a validity of 30, an item saved 31 days ago is dropped and one saved
            // today (0 days) is kept.
            var sortedList = recentPlacesList.filter { recentPlace ->
                recentPlace.elapsedDays <= recentSearchValidity
            }
            sortedList = sortedList.sortedByDescending {
                it.savedAt
            }
            // toMutableList returns an ArrayList, which lets this cast succeed.
            sortedList = sortedList.toMutableList() as ArrayList<SideMenuRecentSearchItem>
            val newLimitedList = ArrayList<SideMenuRecentSearchItem>()
            // With a limit of 3 and 5 valid items, only the 3 newest are kept.
            val size = if (sortedList.size > recentSearchLimit) recentSearchLimit else sortedList.size
            val limitedList = sortedList.subList(0, size)
            newLimitedList.addAll(limitedList)
            _recentSearchLiveData.postValue(newLimitedList)
        }
    }

    /**
     * Does nothing until a list has been posted, or when the keyword is shorter than 3 characters.
     * A keyword already present is replaced by a fresh item stamped with the current time, which
     * moves it to the top after sorting. A new keyword is appended as given. The list inside the
     * LiveData is changed in place before the trimmed copy is posted.
     */
    fun updateRecentSearchList(newRecentPlace: SideMenuRecentSearchItem) {
        val recentPlacesList = _recentSearchLiveData.value
        if (null == recentPlacesList || newRecentPlace.keyword.length < 3) {
            return
        }
        if (recentPlacesList.any { it.keyword == newRecentPlace.keyword }) {
            for (i in 0 until recentPlacesList.size) {
                if (recentPlacesList[i].keyword == newRecentPlace.keyword)
                    recentPlacesList[i] = SideMenuRecentSearchItem(newRecentPlace.keyword, System.currentTimeMillis(), 0)
            }
        } else {
            recentPlacesList.add(newRecentPlace)
        }
        // The validity filter, newest-first sort and limit below work the same way as in
        // setRecentSearchList.
        recentPlacesList.forEach { recentPlace ->
            recentPlace.elapsedDays = elapsedDaysSince(recentPlace.savedAt)
        }
        var sortedList = recentPlacesList.filter { recentPlace ->
            recentPlace.elapsedDays <= recentSearchValidity
        }
        sortedList = sortedList.sortedByDescending {
            it.savedAt
        }
        sortedList = sortedList.toMutableList() as ArrayList<SideMenuRecentSearchItem>
        val newLimitedList = ArrayList<SideMenuRecentSearchItem>()
        val size = if (sortedList.size > recentSearchLimit) recentSearchLimit else sortedList.size
        val limitedList = sortedList.subList(0, size)
        newLimitedList.addAll(limitedList)
        _recentSearchLiveData.postValue(newLimitedList)
    }

    /**
     * Keeps the offers typed "Experiences" and joins their flight destination lists, counting a
     * null list as empty. The result goes to SideMenuProvider, or null if the carousel or its
     * offers are missing. Any exception is swallowed and the provider is left as it was.
     */
    fun getDestinationListForExperiences() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val config = homeInteractor.getSingleAppConfigJson()
                val offerCarousel = Gson().fromJson(
                    config.getAsJsonObject("hpbs_offer_carousel_new_v2"), HpbsOfferCarousel::class.java
                )

                SideMenuProvider.setDestinationListForExperience(
                    offerCarousel?.offers?.filter { it.type == "Experiences" }?.flatMap {
                        val destinationListFlight = it.destinations?.destinationListFlight
                        destinationListFlight ?: listOf()
                    }?.let { ArrayList(it) }
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Same steps as getDestinationListForExperiences, but it collects the holiday destination
     * lists and stores them with the holiday setter.
     */
    fun getDestinationListForExperiencesHoliday() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val config = homeInteractor.getSingleAppConfigJson()
                val offerCarousel = Gson().fromJson(
                    config.getAsJsonObject("hpbs_offer_carousel_new_v2"), HpbsOfferCarousel::class.java
                )
                SideMenuProvider.setDestinationListForExperienceHoliday(
                    offerCarousel?.offers?.filter { it.type == "Experiences" }?.flatMap {
                        val destinationListHoliday = it.destinations?.destinationListHoliday
                        destinationListHoliday ?: listOf()
                    }?.let { ArrayList(it) }
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Returns the message of the first placeholder whose action contains the tag. Returns null
     * when none matches or no placeholders have been posted.
     */
    fun getGuidanceMessageForSearch(actionTag: String): String? {
        val tripGuidanceSearch =
            placeHolderListData.value?.filter { it.action.contains(actionTag) }
        tripGuidanceSearch?.firstOrNull()?.let {
            return it.message
        }
        return null
    }

    /**
     * Returns an empty list when the search text is among the exclusion keys. Otherwise it
     * collects matching child and top-level items, keeps one item per lowercased title and puts
     * direct matches ahead of alias-only matches. isAlias is reset and set on the shared item
     * objects themselves.
     */
    fun setAdapterForFilter(searchText: String): ArrayList<SideMenuItem> {
        val filteredList: ArrayList<SideMenuItem> = ArrayList()
        if (!exclusionKeys.contains(searchText.toString(), true)) {
            sideMenuList.value?.let {
                for (sideMenuTitle: SideMenuItem in it) {
                    sideMenuTitle.isAlias = false
                    //if item title is the navigation
                    if (sideMenuTitle.headerItem.isNotEmpty()) {
                        for (navigationItem: SideMenuItem in sideMenuTitle.headerItem) {
                            navigationItem.isAlias = false
                            // Checks title, then subtitle, then alias, and the first match wins.
                            // isAlias becomes true only when the alias alone matches.
                            when {
                                navigationItem.title.lowercase(Locale.ROOT)
                                    .contains(searchText.toString(), true) -> {
                                    filteredList.add(navigationItem)
                                }

                                navigationItem.sub_title.lowercase(Locale.ROOT)
                                    .contains(searchText.toString(), true) -> {
                                    filteredList.add(navigationItem)
                                }

                                navigationItem.alias.lowercase(Locale.ROOT)
                                    .contains(searchText.toString(), true) -> {
                                    navigationItem.isAlias = true
                                    filteredList.add(navigationItem)
                                }
                            }
                        }
                    }
                    val isTitleExists =
                        sideMenuTitle.title.lowercase(Locale.ROOT)
                            .contains(searchText.toString(), true)
                    val isSubTitleExists =
                        sideMenuTitle.sub_title.lowercase(Locale.ROOT)
                            .contains(searchText.toString(), true)
                    //if item title is not navigation and only available for  combination of title and subtitle
                    if ((isTitleExists || isSubTitleExists) && sideMenuTitle.itemType != SideMenuItemType.TravelAware && sideMenuTitle.itemType != SideMenuItemType.GeneralTitle && sideMenuTitle.itemType != SideMenuItemType.MainTitle) {
                        filteredList.add(sideMenuTitle)
                    } else if (sideMenuTitle.alias.lowercase(Locale.ROOT)
                            .contains(searchText.toString(), true)
                    ) {
                        sideMenuTitle.isAlias = true
                        filteredList.add(sideMenuTitle)
                    }
                }
            }
            // Keeps the first item seen for each lowercased title, so a child found earlier wins
            // over a later item with the same title.
            val set: MutableSet<String> = HashSet()
            val newList: MutableList<SideMenuItem> = ArrayList()
            for (item: SideMenuItem in filteredList) {
                val name: String = item.title.lowercase(Locale.ROOT)
                if (set.add(name)) {
                    newList.add(item)
                }
            }
            filteredList.clear()
            filteredList.addAll(newList)
            if (filteredList.size > 1) {
                // sortBy is stable and false sorts before true, so direct matches keep their order
                // ahead of alias matches. Example: for "bag", a "Baggage" item comes before an
                // item matched only by the alias "bag".
                filteredList.sortBy { it.isAlias }
            }
            return filteredList
        }
        return filteredList
    }

    companion object {
        // Whole days from the given epoch millis to today, or 0 if it lies in the future.
        private fun elapsedDaysSince(epoch: Long): Int {
            // Both times are truncated to midnight, so the count is in calendar days. Example:
            // saved yesterday at 23:00 and checked today at 01:00 gives 1.
            var startTime: DateTime = DateTime().withMillis(epoch).withTime(0, 0, 0, 0)
            var recentSearchValidityDateTime: DateTime = DateTime.now().withTime(0, 0, 0, 0)
            if (recentSearchValidityDateTime >= startTime) {
                return TimeUnit.MILLISECONDS.toDays(recentSearchValidityDateTime.millis - startTime.millis).toInt()
            } else {
                return 0
            }

        }
    }
}
