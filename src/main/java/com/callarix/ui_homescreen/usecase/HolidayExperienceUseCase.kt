/*
 * Suspends while the feature config repository loads its data, then returns only its
 * holidayExperience field.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.data_module.HPBSFeatureConfigRepository

class HolidayExperienceUseCase(private val featureConfigRepository: HPBSFeatureConfigRepository) {
    suspend operator fun invoke() = featureConfigRepository.getFeatureConfigData().holidayExperience

}
