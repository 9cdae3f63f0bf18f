/*
 * Reads the customer helper section from the HPBS feature configuration.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.CustomerHelper
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetCustomerHelperConfigUseCase(private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke(): CustomerHelper? {
        // The cast throws if the repository returns null or a value that is not ConfigAndroid, and
        // nothing here catches it.
        return (featureConfigRepository.getFeatureConfigData() as ConfigAndroid).customerHelper
    }
}
