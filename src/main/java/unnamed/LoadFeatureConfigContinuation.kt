/*
 * Extension that suspends while the view model's HPBS feature config use case runs, and returns
 * its result.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel

object LoadFeatureConfigContinuation {
    suspend fun YourHolidayViewModel.loadFeatureConfig() = hpbsFeatureConfigUsecase.invoke()
}
