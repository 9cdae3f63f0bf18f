/*
 * Contract for loading the Android feature configuration as a ConfigAndroid.
 */
package com.callarix.data_module

import com.callarix.block_common_models.ConfigAndroid

interface FeatureConfigRepository {
    suspend fun getFeatureConfigData(): ConfigAndroid
}
