/*
 * Warms brand data by loading the airport list first, then issuing sector and resource calls one
 * after another, each awaited in turn within the calling coroutine. Sector data is requested for
 * four brands and resource data for three; FCP gets no resource call.
 */
package com.callarix.holidays.viewmodel

import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider

/**
 * Loads all airports, then the sector and resource data for each brand.
 */
internal suspend fun MainViewModel.brandApiPreloaderExec() {
    FlightFlightSmartSearchDataProvider.getAllAirports(true)

                // A null brand is requested first, and every call here passes false then true as
                // its flags.
                searchUseCase.callSectorApibyBrand(null, false, true)
                searchUseCase.callSectorApibyBrand(
                    "Indulgent Escapes",
                    false,
                    true
                )
                searchUseCase.callSectorApibyBrand(
                    "VIBE",
                    false,
                    true
                )
                searchUseCase.callSectorApibyBrand(
                    "FCP",
                    false,
                    true
                )
                // Resource calls repeat the sector pattern, with the null brand first.
                searchUseCase.callResourcesApibyBrand(null, false, true)
                searchUseCase.callResourcesApibyBrand(
                    "Indulgent Escapes",
                    false,
                    true
                )
                searchUseCase.callResourcesApibyBrand("VIBE", false, true)

}
