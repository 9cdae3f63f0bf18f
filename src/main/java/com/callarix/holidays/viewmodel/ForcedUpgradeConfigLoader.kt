/*
 * Suspending wrapper that returns the result of mainInteractor.getAppForcedUpgradeConfig().
 */
package com.callarix.holidays.viewmodel

class ForcedUpgradeConfigLoader(private val model: SplashViewModel) {

    suspend fun load() = model.mainInteractor.getAppForcedUpgradeConfig()
}
