package com.callarix.data_module

import com.google.gson.Gson
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.flow_storage.StorageIntf
import javax.inject.Inject

/**
 * The HPBS feature config stored under "hpbs_feature_config", read as a ConfigAndroid. A missing or
 * unreadable entry gives a default ConfigAndroid, as FeatureConfigRepositoryImpl does.
 */
class HPBSFeatureConfigRepositoryImpl @Inject constructor(
    val storage: StorageIntf
) : HPBSFeatureConfigRepository {

    override suspend fun getFeatureConfigData(): ConfigAndroid = try {
        Gson().fromJson(storage.hpbsFeatureConfig()?.apiValue, ConfigAndroid::class.java) ?: ConfigAndroid()
    } catch (e: Exception) {
        ConfigAndroid()
    }
}
