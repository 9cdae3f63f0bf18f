/*
 * Keeps a user's recent searches for the search screen and removes entries locally and, when the
 * stored login flag is set, on the server as well. Recent searches are read from SearchDataManager
 * on the IO dispatcher and published in two ways: as a StateFlow list, or as a plain list field
 * plus a LiveData signal that tells observers to read it. Removal drops the entry from
 * SearchDataManager, filters the local list, and posts the manager's remaining list. The server
 * delete sends the stored access token as a Bearer header and, on a 401, asks for a token refresh
 * and runs the delete again from its callback.
 */
package com.callarix.ui_smart_search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.domain.DeleteRecentSearchAPIUseCase
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.LogUtils

@HiltViewModel
class RecentSearchViewModel @Inject constructor(private val deleteRecentSearchAPIUseCase: DeleteRecentSearchAPIUseCase): BaseViewModel() {

    /**
     * Filled by getRecentSearchFromDB before recentSearchListLiveData fires, so observers read
     * this field once the signal arrives.
     */
    var recentViewList: ArrayList<SearchData> = arrayListOf()
    private var searchHistory: ArrayList<SearchData> = arrayListOf()
    val deleteRecentSearchLiveData: MutableLiveData<List<SearchData>> =
        MutableLiveData<List<SearchData>>()
    /**
     * Only ever posted true; it signals that recentViewList has just been reloaded.
     */
    val recentSearchListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var recentSearchDataFlow = MutableStateFlow<List<SearchData>>(listOf())
    var enableShimmerView = MutableStateFlow<Boolean>(false)

    /**
     * The entry is identified to the server by searchData.dateTime. Only a 401 is acted on; other
     * response codes are ignored, and exceptions are logged, not rethrown.
     */
    fun deleteAPIForRecentSearch(searchData: SearchData) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var authToken =SharedPrefUtils.getPref("access_token","") ?: ""
                var responseCode = deleteRecentSearchAPIUseCase.invoke("Bearer $authToken",searchData.dateTime)
                // Unauthorized: refresh the access token, then retry the delete
                if(responseCode == 401){
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(object : IRefreshToken {
                        override fun onRefreshToken() {
                            // The retry goes through this same method, so a second 401 after the
                            // refresh starts another refresh.
                            deleteAPIForRecentSearch(searchData)
                        }
                    })
                }
            } catch (e: ApiFailureException) {
                LogUtils.log("searchHolidayApiCall: ",e.localizedMessage, "tag")
            }catch (e: Exception){
                LogUtils.log("searchHolidayApiCall: ",e.localizedMessage, "tag")
            }

        }
    }

    fun enableShimmerView(isEnable: Boolean){
        enableShimmerView.update{isEnable}
    }

    /**
     * The manager's list is copied into a new ArrayList before it goes on the flow, so the emitted
     * value is this snapshot.
     */
    fun getRecentSearchData(){
        viewModelScope.launch(Dispatchers.IO){
            searchHistory = arrayListOf()
            searchHistory = ArrayList(SearchDataManager.refreshAndGetSearchDataHistory())
            recentSearchDataFlow.value = searchHistory
        }
    }

    fun getRecentSearchFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = SearchDataManager.refreshAndGetSearchDataHistory()
            recentViewList = ArrayList(response)
            recentSearchListLiveData.postValue(true)
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * deleteAPIForRecentSearch starts its own coroutine, so the local removal below does not wait
     * for the server call or its result.
     */
    fun removeItemFromList(searchData: SearchData) {
        viewModelScope.launch(Dispatchers.IO) {
            if(SharedPrefUtils.getPref("is_my_jet2_user_logged_in",false)){
                deleteAPIForRecentSearch(searchData)
            }
            SearchDataManager.removeSearchData(searchData)
            val iterator: MutableIterator<SearchData> = recentViewList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Matching uses updatedAt, so every entry sharing that timestamp is removed.
                if(next.updatedAt == searchData.updatedAt){
                    iterator.remove()
                }
            }
            recentViewList = SearchDataManager.searchDataList
            // An empty remaining list is replaced by one default SearchData, so observers always
            // receive a non-empty list.
            deleteRecentSearchLiveData.postValue(SearchDataManager.searchDataList.ifEmpty { arrayListOf(
                SearchData()
            ) })
        }
    }
}
