/*
 * Picks a hotel link or a holiday search URL using the stored recent-search flag, then posts the
 * resulting string, or a fixed failure marker, to deepLinkLiveData.
 */
package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.exception.ApiFailureException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launches a deeplink search. Computes the deeplink URL on an IO thread and publishes it to
 * [HolidaySearchViewModel.deepLinkLiveData]. An API failure is published as "deeplink_api_failure".
 */
internal suspend fun HolidaySearchViewModel.launchDeeplinkSearch(
    flexible: Boolean,
    hotelCode: String,
    regionCode: String,
    airportCode: String,
    departureDate: String,
    nights: Int,
    searchKey: String
) {
    withContext(Dispatchers.IO) {
        try {
            val isFlexibleEnabled = com.callarix.ui_smart_search.provider.SearchDataManager.recentSearchData.isFlexibleSearchChecked
            val flexibleDatesPeriod = com.callarix.ui_smart_search.provider.SearchDataManager.recentSearchData.flexibleDays
            val isHotelSearch = com.callarix.ui_smart_search.provider.SearchDataManager.recentSearchData.isHotelSearch
            val deeplink = if (isHotelSearch) {
                // Flexible dates apply only when the caller's flag and the stored checkbox are
                // both true; flexible=true with the box unchecked gives a fixed-date search.
                val isFlexibleSearch = flexible && isFlexibleEnabled
                getHotelLink(isFlexibleSearch, hotelCode)
            } else {
                holidaySearchUrlUseCase(regionCode, airportCode, departureDate, nights, searchKey,
                    hotelCode,
                    flexible && isFlexibleEnabled,
                    flexibleDatesPeriod)
            }
            // A null deeplink is posted as an empty string, so observers always receive a non-null
            // value.
            deepLinkLiveData.postValue(deeplink ?: "")
        } catch (e: ApiFailureException) {
            // Signal the API failure to any observer of deepLinkLiveData.
            deepLinkLiveData.postValue("deeplink_api_failure")
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // failure by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other exception posts the same marker as an API failure, so observers cannot
            // tell the two apart.
            deepLinkLiveData.postValue("deeplink_api_failure")
        }
    }
}
