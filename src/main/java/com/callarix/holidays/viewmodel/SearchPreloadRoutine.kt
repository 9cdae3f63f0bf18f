/*
 * Preloads search data: loads both app configurations first, then requests sector data and
 * resource data for the brand used when none is given, "Indulgent Escapes" and "VIBE", one suspend
 * call after another.
 */
package com.callarix.holidays.viewmodel

internal class SearchPreloadRoutine(
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        viewModel.mainInteractor.callAppConfig()
        viewModel.mainInteractor.callSingleAppConfig()
        viewModel.searchUseCase.callSectorApibyBrand()
        viewModel.searchUseCase.callSectorApibyBrand("Indulgent Escapes")
        viewModel.searchUseCase.callSectorApibyBrand("VIBE")
        viewModel.searchUseCase.callResourcesApibyBrand()
        viewModel.searchUseCase.callResourcesApibyBrand(
            brand = "Indulgent Escapes"
        )
        viewModel.searchUseCase.callResourcesApibyBrand("VIBE")
    }
}
