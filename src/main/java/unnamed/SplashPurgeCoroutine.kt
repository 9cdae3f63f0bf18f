/*
 * Suspending wrapper that asks the splash view model's search use case to update its purge
 * timestamp.
 */
package unnamed

import com.callarix.holidays.viewmodel.SplashViewModel

class SplashPurgeCoroutine(private val viewModel: SplashViewModel) {

    suspend fun purge() {
        viewModel.searchUseCase.updateTimeStampForPurge()
    }
}
