/*
 * Loads the stored app config JSON and parses it into ConfigAndroid with Gson, substituting a
 * default ConfigAndroid when that fails.
 */
package com.callarix.data_module.repo

import com.google.gson.Gson
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.flow_storage.StorageIntf

import javax.inject.Inject

class FeatureConfigRepositoryImpl @Inject constructor(
    val storage: StorageIntf

) : FeatureConfigRepository, com.callarix.data_module.FeatureConfigRepository {
    override suspend fun getFeatureConfigData(): ConfigAndroid {
        var res: ConfigAndroid
        val gson = Gson()
        // A null stored config fails at !! and bad JSON fails inside Gson, and either way the
        // catch returns defaults.
        try {
            val response = storage.getAppConfig()
            res =
                gson.fromJson<ConfigAndroid>(response!!.apiValue, ConfigAndroid::class.java)

        } catch (e: Exception) {
            res = ConfigAndroid()
        }
        return res
    }
}
