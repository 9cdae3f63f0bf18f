/*
 * Contract for HPBS configuration lookups, mostly parameterized by user, state or brand, plus a
 * setter that accepts offline config data as a raw string.
 */
package com.callarix.data_module.repo

import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSStateTitleModel
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig

interface HPBSConfigRepository {
    /**
     * Returns a list of lists of HPBSConfigMapper, so callers handle two levels of grouping.
     */
    suspend fun getHPBSConfigData(user: String, state: String, conditionKey: String, brand: String): ArrayList<ArrayList<HPBSConfigMapper>>
    suspend fun getHPBSStateTitle(state: String, brand: String): HPBSStateTitleModel
    suspend fun getHPBSWelcomeHomeCTAConfigData(user: String, brandOrState: String): WelcomeHomeCTAModel?
    suspend fun setHPBSConfigData(hpbsConfigOfflineData: String)
    suspend fun getTwilightCheckInPreDeptHours(): Int
    suspend fun getLanguageTranslatorConfig(): LanguageTranslatorConfig?
}
