/*
 * Builds the beach search filter model from the app configuration and holds the screen's selection
 * state. advanceSearchConfigData posts Loading, then fetches the config on the IO dispatcher and
 * maps four fixed groups into a Success model: board basis, our rating, TripAdvisor rating and
 * sort by. The first two are checkbox groups and the last two are radio groups. Once a Success is
 * present, initSimilarConfigMap derives a map from each group's url key to its comma-joined
 * values. Each LiveData pair exposes a mutable backing value through a read-only getter: the
 * filter model, clear-selection visibility and the done selection map.
 */
package com.callarix.ui_smart_search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AdvanceBeachSearchFilter
import com.callarix.block_common_models.FilterItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFilterViewModel @Inject constructor() : BaseViewModel(){
    @Inject
    lateinit var webViewRepo: WebViewRepo

    /**
     * Moves from Resource.Loading to Resource.Success through advanceSearchConfigData;
     * initSimilarConfigMap reads its current value.
     */
    var searchFilterModelData =  MutableLiveData<Resource<SearchFilterModel>>()
    val searchFilterModelLiveData: LiveData<Resource<SearchFilterModel>>
        get() = searchFilterModelData

    /**
     * Written only through setClearSelectionVisibility.
     */
    private val selectionDoneData = MutableLiveData<Boolean>()
    // Whether the clear-selection control shows: while any option is selected
    val clearSelectionVisibilityLiveData: LiveData<Boolean>
        get() = selectionDoneData
    // Done posts the selection map here; it comes back to the screen as the selection done
    val selectionIndexEvent = MutableLiveData<HashMap<String, String>>()
    val selectionDoneLiveData: LiveData<HashMap<String, String>>
        get() = selectionIndexEvent
    // The category chosen for the filter model the screen hands back
    val categorySelected = MutableLiveData<String?>()
    /**
     * Within this class it is set only by setNetworkReconnectedAndInitSearchFilterMap.
     */
    var isViewModelAlreadyInit = false
    // Each group's url key with the values it offers, handed back with the filter model
    private val similarConfigMap = HashMap<String, String>()

    /**
     * Returns the map object itself, so a later initSimilarConfigMap clear and refill changes what
     * callers already hold.
     */
    fun getSimilarOptionModel(): HashMap<String, String> = similarConfigMap

    /**
     * If the model is not yet a Success, meaning it is still Loading or was never set, the map
     * stays empty after the clear. For example, a group keyed "a" whose items have values "x" and
     * "y" gives "a" -> "x,y"; a later group with the same key overwrites the earlier one.
     */
    fun initSimilarConfigMap(isNetworkReconnected: Boolean) {
        similarConfigMap.clear()
        (searchFilterModelData.value as? Resource.Success)?.response?.searchFilterGroupList?.forEach { group ->
            similarConfigMap[group.groupUrlKey] = group.searchFilterItemList.joinToString(",") { it.filterValue }
        }
    }

    /**
     * The flag is set before the map is rebuilt, so it is already true while initSimilarConfigMap
     * runs.
     */
    fun setNetworkReconnectedAndInitSearchFilterMap() {
        isViewModelAlreadyInit = true
        initSimilarConfigMap(true)
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it before the Success posted
     * from the IO thread.
     */
    fun advanceSearchConfigData() {
        searchFilterModelData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // A null config or a null advanceBeachSearchFilter still goes on to mapping rather
            // than stopping here.
            val config = webViewRepo.getAppConfig()
            mapConfigDataToSearchFilterModel(config?.advanceBeachSearchFilter)
        }
    }

    /**
     * Group order is fixed. A missing section yields a group with an empty header, an empty url
     * key and no items, so the result always holds four groups.
     */
    private fun mapConfigDataToSearchFilterModel(config: AdvanceBeachSearchFilter?) {
        val groupList = ArrayList<SearchFilterGroup>()
        //Board Basis
        groupList.add(
            SearchFilterGroup(
                groupHeader = config?.boardBasis?.title ?: "",
                groupSelectionType = GroupSelection.CHECKBOX_GROUP,
                groupUrlKey = config?.boardBasis?.keyUrl ?: "",
                searchFilterItemList = buildFilterItemList(config?.boardBasis?.itemList)
            )
        )
        //Our Rating
        groupList.add(
            SearchFilterGroup(
                groupHeader = config?.ourRating?.title ?: "",
                groupSelectionType = GroupSelection.CHECKBOX_GROUP,
                groupUrlKey = config?.ourRating?.keyUrl ?: "",
                searchFilterItemList = buildFilterItemList(config?.ourRating?.itemList)
            )
        )
        //TripAdvisor Rating
        groupList.add(
            SearchFilterGroup(
                groupHeader = config?.tripAdvisorRating?.title ?: "",
                groupSelectionType = GroupSelection.RADIO_GROUP,
                groupUrlKey = config?.tripAdvisorRating?.keyUrl ?: "",
                searchFilterItemList = buildFilterItemList(config?.tripAdvisorRating?.itemList)
            )
        )
        //Sort By
        groupList.add(
            SearchFilterGroup(
                groupHeader = config?.sortBy?.title ?: "",
                groupSelectionType = GroupSelection.RADIO_GROUP,
                groupUrlKey = config?.sortBy?.keyUrl ?: "",
                searchFilterItemList = buildFilterItemList(config?.sortBy?.itemList)
            )
        )
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        searchFilterModelData.postValue(Resource.Success(SearchFilterModel(groupList)))
    }

    companion object {
        /**
         * A null list gives an empty list. Ids are zero-based positions in source order, so three
         * items get ids 0, 1 and 2.
         */
        private fun buildFilterItemList(itemList: List<FilterItem>?): ArrayList<SearchFilterItemData> {
            val temItemList = ArrayList<SearchFilterItemData>()
            var position = 0
            itemList?.forEach {
                temItemList.add(
                    SearchFilterItemData(
                        filterImage = if (it.icon.isNullOrEmpty()) "" else Utils.formatUrl(
                            baseUrl = CommonConstants.HOLIDAY_BASE_URL,
                            url = it.icon
                        ),
                        filterWhiteImage = if (it.whiteIcon.isNullOrEmpty()) "" else Utils.formatUrl(
                            baseUrl = CommonConstants.HOLIDAY_BASE_URL,
                            url = it.whiteIcon
                        ),
                        filterText = it.text,
                        filterValue = it.value,
                        accessibility_text = it.accessibility_text,
                        accessibility_remove_text = it.accessibility_remove_text,
                        analyticsText = it.analytics_text,
                        analyticsRemoveText = it.analytics_remove_text,
                        id = position
                    )
                )
                position+=1
            }
            return temItemList
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * postValue allows calls from any thread; if several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    fun setClearSelectionVisibility(isvisible: Boolean){
        selectionDoneData.postValue(isvisible)

    }
}
