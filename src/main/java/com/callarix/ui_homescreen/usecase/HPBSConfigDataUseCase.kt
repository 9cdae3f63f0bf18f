/*
 * Gathers the HPBS configuration reads and the offline config write behind one class, with each
 * method forwarding its arguments to HPBSConfigRepository and returning its result unchanged. The
 * getters take user, state, condition and brand keys that select the config entries, while
 * setHPBSConfig stores the offline config.
 */
package com.callarix.ui_homescreen.usecase

import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.data_module.repo.HPBSConfigRepository

class HPBSConfigDataUseCase(private val hpbsConfigRepository: HPBSConfigRepository) {

    /**
     * Returns a non-null list of lists of mappers, grouped exactly as the repository builds them.
     */
    suspend fun getHPBSConfig(
        user: String,
        state: String,
        conditionKey: String,
        brand: String
    ): ArrayList<ArrayList<HPBSConfigMapper>> {
        return hpbsConfigRepository.getHPBSConfigData(user, state, conditionKey, brand)
    }

    /**
     * Takes the offline config as a single String and passes it on without parsing.
     */
    suspend fun setHPBSConfig(hpbsConfigOfflineData: String) {
        hpbsConfigRepository.setHPBSConfigData(hpbsConfigOfflineData)
    }

    suspend fun getHPBSWelcomeHomeCTAConfigData(user: String, brandOrState: String): WelcomeHomeCTAModel? {
        return hpbsConfigRepository.getHPBSWelcomeHomeCTAConfigData(user, brandOrState)
    }

    suspend fun getLanguageTranslatorConfigData(): LanguageTranslatorConfig? {
        return hpbsConfigRepository.getLanguageTranslatorConfig()
    }

    suspend fun getStateTitleConfigData(state: String, brand: String): HPBSStateTitleModel? {
        return hpbsConfigRepository.getHPBSStateTitle(state, brand)
    }

    suspend fun getTwilightCheckInPreDeptHours(): Int? {
        return hpbsConfigRepository.getTwilightCheckInPreDeptHours()
    }

}
