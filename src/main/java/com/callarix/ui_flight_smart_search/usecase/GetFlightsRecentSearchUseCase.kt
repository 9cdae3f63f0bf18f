/*
 * Reads the saved recent searches through invoke and the promo banner data through a second call,
 * both from the injected FlightsSearchData.
 */
package com.callarix.ui_flight_smart_search.usecase

import com.callarix.block_flight_search_provider.listener.FlightsSearchData

class GetFlightsRecentSearchUseCase(private val contract: FlightsSearchData) {

    suspend operator fun invoke() = contract.getRecentSearch()
    suspend fun getPromoBannerData() = contract.getPromoBannerData()

}
