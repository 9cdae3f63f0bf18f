/*
 * Suspending wrapper that returns the view model's mainInteractor.callAppConfig() result.
 */
package com.callarix.holidays.viewmodel

class AppConfigFetcher(private val model: SplashViewModel) {

    suspend fun fetch() = model.mainInteractor.callAppConfig()
}
