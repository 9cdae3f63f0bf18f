/*
 * Builds the in-resort support UI model from the HPBS feature config, keeping only the
 * call-to-action list for the given brand. Each Resource case is mapped: Success becomes a new UI
 * model, Failure keeps its error code and message, and Loading passes through.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel
import com.callarix.ui_homescreen.repo.HPBSFeatureConfigRepositoryV2

class GetInResortSupportConfigUseCase(
    private val hpbsFeatureConfigRepositoryV2: HPBSFeatureConfigRepositoryV2
) {

    suspend operator fun invoke(brand:String?): Resource<InResortSupportConfigUIModel?> {
        val configData = hpbsFeatureConfigRepositoryV2.getHPBSFeatureConfigData()

        when (configData) {
            is Resource.Success -> {
                val dataModel = configData.response.inResortSupport
                // Takes the first touchpoint whose brand equals the argument; a null brand matches
                // only a null-brand touchpoint, and no match leaves the list null.
                val inResortSupportCTAList = dataModel?.touchpoints?.find { it.brand == brand }?.ctaList
                val inResortSupportConfigUIModel = InResortSupportConfigUIModel(
                    dataModel?.description,
                    dataModel?.pageTitle,
                    touchpoints = inResortSupportCTAList
                )
                return Resource.Success(inResortSupportConfigUIModel)
            }

            is Resource.Failure -> {
                return Resource.Failure(configData.errorCode, configData.errorMessage)
            }

            is Resource.Loading -> {
                return Resource.Loading
            }
        }

    }
}
