/*
 * Reads the full feature configuration and returns only its contact-us part, which is null when
 * that data is absent.
 */
package com.callarix.holidays.domain

import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.data_module.FeatureConfigRepository

class GetContactUsConfigUseCase(val featureConfigRepository: FeatureConfigRepository) {

    suspend operator fun invoke(): ContactUsData? {
        return featureConfigRepository.getFeatureConfigData().contactUsData
    }
}
