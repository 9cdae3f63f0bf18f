/*
 * Contract for loading the brand navigation items shown in the search panel.
 */
package com.callarix.holidays.datasource.repo.repositoryInterface

import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem

interface SearchPanelRepository {
    suspend fun getBrandNavigationItems(): List<BrandNavigationItem>?
}
