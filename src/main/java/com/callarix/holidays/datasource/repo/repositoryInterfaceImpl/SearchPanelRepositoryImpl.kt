/*
 * Loads the search brand panel from the API and decides which brand navigation items to show. It
 * returns the API's carousel items only when the panel flag is on, every required brand URL is
 * present, and the stored A/B test value is not variant a. In every other case it returns an empty
 * list.
 */
package com.callarix.holidays.datasource.repo.repositoryInterfaceImpl

import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.api.SearchPanelApi
import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository

class SearchPanelRepositoryImpl(private val api: SearchPanelApi) :
    SearchPanelRepository {

    override suspend fun getBrandNavigationItems(): List<BrandNavigationItem>? {
        // Defaults to an empty string until remote config has written the key, which falls to the
        // else branch and shows the items.
        val abTestValue = SharedPrefUtils.getPref("brand_navigation_panel_ab_test", "")
        val response = api.getSearchBrandPanel()
        val brandPanel = response.data?.searchPanelNativeAppByPath
        val isBrandNavigationEnabled = brandPanel?.item?.isBrandNavigationEnabled ?: false
        val brandItems = brandPanel?.item?.brandNavigationCarouselItems
        val isValid = validateAndFilterBrandItems(brandItems)
        // Never returns null, because a valid result needs a non-null item list and every other
        // path yields an empty list.
        return if (isBrandNavigationEnabled && isValid) {
            when (abTestValue) {
                "search_variant_a" -> emptyList()
                "search_variant_b" -> brandItems
                else -> brandItems
            }
        } else {
            emptyList()
        }
    }

    fun validateAndFilterBrandItems(brandItems: List<BrandNavigationItem>?): Boolean {

        // Required brands
        val requiredBrands = setOf(

            "Jet2Flight",
            "VIBE",
            "IndulgentEscapes",
            "Jet2holidays",
            "Jet2CityBreaks",
            "Jet2Villas"
        )

        // Only non-null URLs count, and duplicates or extra URLs do not matter: all six required
        // names plus one more gives true, missing any one gives false, and a null or empty list
        // gives false.
        brandItems?.mapNotNull { it.itemUrl }?.toSet()?.let {
            return it.containsAll(requiredBrands)
        }
        return false
    }

}
