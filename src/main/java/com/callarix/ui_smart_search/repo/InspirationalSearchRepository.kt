/*
 * Declares suspending reads of inspirational-search config and a refresh call returning a nullable
 * Int.
 */
package com.callarix.ui_smart_search.repo

import com.callarix.block_common_models.InspirationalSearch

interface InspirationalSearchRepository {
    suspend fun getInspirationalSearchConfigData(): InspirationalSearch?
    suspend fun setInspirationalSearchConfigData(): Int?
}
