package com.callarix.holidays.viewmodel

import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager

/**
 * Refreshes the stored flight search history.
 */
internal suspend fun MainViewModel.flightSearchHistoryRefreshExec() {
    // The returned history is discarded; only the refresh itself is needed here.
    FlightSearchDataManager.refreshAndGetSearchDataHistory()
}
