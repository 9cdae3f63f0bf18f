/*
 * Returns the paymentsHpbs section of the config from HPBSFeatureConfigRepository, not the shared
 * FeatureConfigRepository, or null when absent.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.HPBSPayments
import com.callarix.data_module.HPBSFeatureConfigRepository

class GetPaymentConfigUseCase(
    private val featureConfigRepository: HPBSFeatureConfigRepository
) {

    suspend operator fun invoke(): HPBSPayments? =
        featureConfigRepository.getFeatureConfigData().paymentsHpbs
}
