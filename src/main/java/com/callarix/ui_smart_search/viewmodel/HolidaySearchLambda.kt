/*
 * Runs one holiday search on the IO dispatcher and publishes the resulting link through the view
 * model's deepLink LiveData. Stored flags in SearchDataManager.recentSearchData choose between the
 * view model's hotel-link lookup and its full holiday search use case. The constructor values
 * supply the search parameters.
 */
package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.provider.SearchDataManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LogUtils

class HolidaySearchLambda(
    val viewModel: SmartSearchViewModel,
    val isFlexible: Boolean,
    val hotelCode: String,
    val departure: String,
    val destination: String,
    val date: String,
    val nights: Int,
    val boardType: String
) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            try {
                // The flexible flag passed on is the AND of the constructor's isFlexible and the
                // stored checkbox, so either one being false makes the search non-flexible.
                val flexibleSearch = SearchDataManager.recentSearchData.isFlexibleSearchChecked
                val flexibleDays = SearchDataManager.recentSearchData.flexibleDays
                val correctFlexibleSearch = SearchDataManager.recentSearchData.isHotelSearch

                // isHotelSearch picks the branch; flexibleDays is only used by the use-case
                // branch.
                val deepLink = if (correctFlexibleSearch) {
                    viewModel.getHotelLink( isFlexible && flexibleSearch, hotelCode)
                } else {
                    viewModel.holidaySearchUseCase.invoke(
                        departure,
                        destination,
                        date,
                        nights,
                        boardType,
                        hotelCode,
                        isFlexible && flexibleSearch,
                        flexibleDays
                    )
                }
                // A null result becomes an empty string, so observers always receive a non-null
                // value on success.
                viewModel.deepLink.postValue(deepLink ?: "")
            } catch (e: ApiFailureException) {
                // An API failure posts a marker string for observers. Any other exception is logged
                // and posts the same marker; cancellation is rethrown.
                viewModel.deepLink.postValue("deeplink_api_failure")
                LogUtils.logError("searchHolidayApiCall: ", e.localizedMessage, viewModel.tag)
            } catch (e: CancellationException) {
                // This clause must stay above the generic Exception clause, or a cancelled
                // coroutine would post the failure marker instead of stopping.
                throw e
            } catch (e: Exception) {
                viewModel.deepLink.postValue("deeplink_api_failure")
                LogUtils.logError("searchHolidayApiCall: ", e.localizedMessage, viewModel.tag)
            }
        }
    }
}
