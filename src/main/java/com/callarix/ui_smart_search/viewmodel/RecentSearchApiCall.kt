/*
 * Sends one recent-search record, using the stored access token as a bearer header, and publishes
 * the returned status code through addRecentSearch. On a 401, it requests a token refresh whose
 * callback repeats the add through viewModel.addAPIForRecentSearch with the same arguments.
 * Exceptions are only logged, and nothing is posted.
 */
package com.callarix.ui_smart_search.viewmodel

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.model.SearchData
import unnamed.LogUtils

class RecentSearchApiCall(
    val viewModel: SmartSearchViewModel,
    val recentSearchApiModel: RecentSearchAPIModel,
    val searchData: SearchData,
    val selectedKeys: HashSet<String>,
    val position: Int,
    val searchKey: String
) {

    fun invoke() {
        try {

            // If no token is stored, the header is just "Bearer " with nothing after it.
            val response = viewModel.addRecentSearchUseCase.invoke(
                recentSearchApiModel, "Bearer ${
                    SharedPrefUtils.getPref(
                        "access_token", ""
                    ) ?: ""
                }"
            )
            // The use case returns an Int status code; only 401 triggers the refresh-and-retry
            // path.
            if (response == 401) {
                MyJet2Utils.performRefreshTokenRequestForAccessToken(object :
                    IRefreshToken {
                    override fun onRefreshToken() {
                        viewModel.addAPIForRecentSearch(
                            searchData,
                            selectedKeys,
                            position,
                            searchKey
                        )
                    }
                })
            }
            // This is posted even after a 401, so observers see 401 first and then the result of
            // the retried call.
            viewModel.addRecentSearch.postValue(response)
        } catch (e: ApiFailureException) {
            LogUtils.logError("searchHolidayApiCall: ", e.localizedMessage, viewModel.tag)
        } catch (e: Exception) {
            LogUtils.logError("searchHolidayApiCall: ", e.localizedMessage, viewModel.tag)
        }
    }
}
