/*
 * Contract for loading the feature config, which may be null.
 */
package com.callarix.data_module.repo

import com.callarix.block_common_models.ConfigAndroid

interface FeatureConfigRepository {
    suspend fun getFeatureConfigData(): ConfigAndroid?
}
