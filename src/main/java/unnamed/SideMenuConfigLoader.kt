/*
 * Fetches the feature config through the view model's use case and posts two values derived from
 * it to its LiveData.
 */
package unnamed

import com.callarix.holidays.viewmodel.SideMenuViewModel

class SideMenuConfigLoader(private val viewModel: SideMenuViewModel) {
    suspend fun load() {
        val data = viewModel.hpbsFeatureConfigDataUsecase.invoke()
        viewModel.isInboxEnable.postValue(data?.isAirshipMCTouchPointEnable == true)
        viewModel.pairDateTimeChangeData.postValue(Pair(data?.holidayDateChange, data?.holidayFlightsChangeTime))
    }
}
