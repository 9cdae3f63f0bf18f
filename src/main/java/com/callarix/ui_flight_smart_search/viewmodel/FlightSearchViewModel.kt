package com.callarix.ui_flight_smart_search.viewmodel

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.ui_flight_smart_search.usecase.DeleteRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetSearchHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
open class FlightSearchViewModel @Inject constructor(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getRecentSearchUseCase: GetFlightsRecentSearchUseCase,
    private val deleteRecentSearchUseCase: DeleteRecentSearchUseCase,
) : ViewModel() {

    /**
     * Starts at -1 so the first real result, including the 0 posted on an exception, always
     * differs from the initial value.
     */
    val recentSearchDeletedCount = MutableLiveData(-1)
    private val recentSearchHistoryLiveData = MutableLiveData<List<SearchData>>()
    val isRecentSearchDeleted = MutableLiveData(false)

    /**
     * Called with the status code from the delete use case. On 401 it requests a token refresh
     * whose callback retries through deleteFlightsRecentSearch. The code is posted in every case,
     * including 401. postValue keeps this callable off the main thread.
     */
    private fun callDeleteFlightsRecentSearch(data: SearchData) {
        try {
            val accessToken = SharedPrefUtils.getPref(
                "access_token", ""
            ) ?: ""
            // The server keys the entry by its updatedAt in UTC with milliseconds. For example,
            // updatedAt 0 gives "1970-01-01T00:00:00.000Z".
            val callRemove = DateUtils.formatToUTC(
                Date(data.updatedAt),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ).let {
                deleteRecentSearchUseCase.invoke(
                    "Bearer ".plus(accessToken),
                    it
                )
            }
            if (callRemove == 401) {
                MyJet2Utils.performRefreshTokenRequestForAccessToken(
                    DeleteRecentSearchRefreshCallback(
                        this,
                        data
                    )
                )
            }
            recentSearchDeletedCount.postValue(callRemove)
        } catch (e: Exception) {
            Log.d("tag", "deleteFlightRecentSearchCall: ${e.localizedMessage}")
            recentSearchDeletedCount.postValue(0)
        }
    }

    /**
     * The source is only observed, and the use case only invoked, while this mediator has an
     * active observer.
     */
    private var myJet2RecentSearchHistoryLiveData = MediatorLiveData<List<SearchData>>()

    fun getRecentSearchData() {
        myJet2RecentSearchHistoryLiveData.addSource(recentSearchHistoryLiveData) {
            getSearchHistoryUseCase.invoke(it, true)
        }
    }

    /**
     * Newest first, because o2 is compared before o1. updatedAt 200 sorts ahead of 100. The casts
     * throw ClassCastException if T is not SearchData.
     */
    class UpdatedAtDescendingComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as SearchData).updatedAt, (o1 as SearchData).updatedAt)
        }

    }

    /**
     * Holds a strong reference to the view model until the refresh completes.
     */
    private class DeleteRecentSearchRefreshCallback(
        private val model: FlightSearchViewModel, private val data: SearchData
    ) :
        IRefreshToken {
        override fun onRefreshToken() {
            model.deleteFlightsRecentSearch(data)
        }
    }

    private class GetRecentSearchRefreshCallback(private val model: FlightSearchViewModel) :
        IRefreshToken {
        override fun onRefreshToken() {
            model.getMyJet2RecentSearch()
        }
    }

    /**
     * The server delete runs only for a logged-in user. The local list is always pruned and
     * republished, so the entry disappears even when the server call fails. setting value directly
     * requires the main thread.
     */
    private fun removeRecentSearch(data: SearchData) {
        val isLogined = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        if (isLogined) {
            deleteFlightsRecentSearch(data)
        }
        FlightSearchDataManager.removeSearchData(data)
        setRecentViewList(FlightSearchDataManager.getSearchDataList())
        FlightSearchDataManager.setRecentSearchData(FlightSearchDataManager.getSearchDataList())
        isRecentSearchDeleted.value = true
    }

    private suspend fun fetchMyJet2RecentSearch(
        isLoggedIn: Boolean,
        isRecentLoaded: Boolean
    ) {
        when {
            // Guests, or a session where recents are not yet loaded, read local history instead of
            // the server.
            !isLoggedIn || !isRecentLoaded -> {
                getRecentSearchData()
            }

            else -> {
                try {
                    getRecentSearchUseCase.invoke().let {
                        val body = it?.body()
                        when {
                            it != null && it.isSuccessful && body != null -> {
                                body.let { it1 -> updateRecentSearchDB(it1) }
                            }

                            // An expired token triggers a refresh whose callback repeats the whole
                            // fetch. Nothing is posted here.
                            it?.code() == 401 -> {
                                MyJet2Utils.performRefreshTokenRequestForAccessToken(
                                    GetRecentSearchRefreshCallback(
                                        this
                                    )
                                )
                            }

                            else -> {
                                // null tells observers there is no server history and stops the
                                // brand panel shimmer.
                                recentSearchHistoryLiveData.postValue(null)
                                setBrandPanelShimmer(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    recentSearchHistoryLiveData.postValue(null)
                    setBrandPanelShimmer(false)
                }
            }
        }
        // Runs after every branch, including the 401 and exception paths.
        enableShimmerView(false)
    }

}
