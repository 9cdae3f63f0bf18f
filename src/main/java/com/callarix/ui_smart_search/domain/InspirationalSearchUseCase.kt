/*
 * Wraps InspirationalSearchRepository in two suspend functions. One returns the nullable
 * InspirationalSearch config data, and the other calls the repository's set operation and returns
 * its nullable Int. Because both suspend, callers must run them in a coroutine.
 */
package com.callarix.ui_smart_search.domain

import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.repo.InspirationalSearchRepository

class InspirationalSearchUseCase (private val inspirationalSearchRepository: InspirationalSearchRepository) {

    suspend fun getInspirationalSearchConfig(): InspirationalSearch? =
        inspirationalSearchRepository.getInspirationalSearchConfigData()

    suspend fun setInspirationalSearchConfig(): Int? =
        inspirationalSearchRepository.setInspirationalSearchConfigData()
}
