/*
 * Upgrade flags; isForceUpgrade has no default, so every caller must pass it.
 */
package com.callarix.block_common_models.onBoardingJourneyConfig

data class AppUpgradeConfigModel(
    val isAppUpgradeRequired: Boolean = false,
    val isForceUpgrade: Boolean
)
