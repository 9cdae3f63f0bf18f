/*
 * Gets the destination list for a brand from ResourceDestinationDataRepository, and the @Inject
 * constructor lets the injection framework build it.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.data_module.ResourceDestinationDataRepository
import javax.inject.Inject

class GetDestinationsDataUseCase  @Inject constructor(private val repository: ResourceDestinationDataRepository) {

    /**
     * A null list from the repository reaches the caller unchanged.
     */
    suspend operator fun invoke(brand: String): List<Destination>? {
        return repository.getDestinationsData(brand)
    }
}
