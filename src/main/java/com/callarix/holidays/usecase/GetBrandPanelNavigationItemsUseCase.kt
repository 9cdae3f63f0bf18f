/*
 * Wraps the search panel repository so callers always get brand navigation items as a non-null
 * list.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.brandPanelDataModel.BrandNavigationItem
import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetBrandPanelNavigationItemsUseCase @Inject constructor(
    private val repository: SearchPanelRepository
) {
    suspend operator fun invoke(): List<BrandNavigationItem> {
        // A null repository result becomes an empty list.
        return repository.getBrandNavigationItems() ?: emptyList()
    }
}
