/*
 * Returns the legacy essentials settings from the app's feature configuration. invoke suspends
 * while getFeatureConfigData runs, casts its result to ConfigAndroid and returns that object's
 * hpbsEssentialsLegacy value, which may be null. A result of any other type makes the cast throw a
 * ClassCastException.
 */
package com.callarix.ui_homescreen.ui.legacy.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.data_module.FeatureConfigRepository

@StabilityInferred(parameters = 0)
public class LegacyGetHpbsEssentialConfigUseCase(featureConfigRepository: FeatureConfigRepository) {
  public final val featureConfigRepository: FeatureConfigRepository

  init {
    this.featureConfigRepository = featureConfigRepository
  }

  public suspend operator fun invoke(): HpbsEssentials? {
    return (this.featureConfigRepository.getFeatureConfigData() as ConfigAndroid).hpbsEssentialsLegacy
  }
}
