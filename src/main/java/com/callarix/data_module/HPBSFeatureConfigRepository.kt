/*
 * A second ConfigAndroid-returning contract that is bound to its own implementation.
 */
package com.callarix.data_module

import com.callarix.block_common_models.ConfigAndroid

interface HPBSFeatureConfigRepository {
    suspend fun getFeatureConfigData(): ConfigAndroid
}
