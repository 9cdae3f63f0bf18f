/*
 * Loads the hotel amend-booking section from the feature config and publishes it through the view
 * model's amendBookingSectionData. A present section is posted as Resource.Success; a missing
 * hotel config or section posts Resource.Failure(0, null).
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.callarix.block_common_models.AmendBookingSection
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.HotelViewModel
import kotlinx.coroutines.CoroutineScope

class HotelAmendBookingLoader(
    private val viewModel: HotelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // The cast throws ClassCastException if the use case returns anything other than
        // ConfigAndroid.
        val config = viewModel.featureConfigDataUsecase.invoke() as ConfigAndroid
        // postValue hands the value to the main thread, so this may run on a background
        // dispatcher.
        if (config.hpbsHotelConfig?.amendBookingSection != null) {
            (viewModel.amendBookingSectionData as MutableLiveData<Resource<AmendBookingSection?>>).postValue(Resource.Success(config.hpbsHotelConfig?.amendBookingSection))
        } else {
            (viewModel.amendBookingSectionData as MutableLiveData<Resource<AmendBookingSection?>>).postValue(Resource.Failure(0, null))
        }
    }
}
