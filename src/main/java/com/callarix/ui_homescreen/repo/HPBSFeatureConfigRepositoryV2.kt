/*
 * Supplies the HPBS feature configuration, wrapped in a Resource success or failure.
 */
package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.HPBSFeatureConfigResponseModel
import com.callarix.ui_homescreen.datasource.Resource

interface HPBSFeatureConfigRepositoryV2 {

    suspend fun getHPBSFeatureConfigData(): Resource<HPBSFeatureConfigResponseModel>

}
