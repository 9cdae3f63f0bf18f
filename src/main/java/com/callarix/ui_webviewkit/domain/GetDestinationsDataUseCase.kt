/*
 * Passes the brand unchanged to the destination repository and returns its possibly null list;
 * Hilt builds it through its @Inject constructor, not through a module provider.
 */
package com.callarix.ui_webviewkit.domain

import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.data_module.ResourceDestinationDataRepository
import javax.inject.Inject

class GetDestinationsDataUseCase @Inject constructor(
    private val repository: ResourceDestinationDataRepository,
) {
    suspend operator fun invoke(brand: String): List<Destination>? {
        return repository.getDestinationsData(brand)
    }
}
