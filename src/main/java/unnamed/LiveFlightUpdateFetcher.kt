package unnamed

import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null response and any thrown exception other than cancellation both post the same Failure(0, "Data not found"), so
 * observers cannot tell them apart.
 */
suspend fun SingleAppHomeViewModel.fetchLiveFlightUpdate() {
    try {
        val response = getLiveFlightUpdateConfigUseCase()
        response?.let {
            liveFlightDataState.postValue(Resource.Success(it))
        } ?: run {
            // No configuration was returned
            liveFlightDataState.postValue(Resource.Failure(0, "Data not found"))
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        // Any failure while loading or posting is reported the same way
        liveFlightDataState.postValue(Resource.Failure(0, "Data not found"))
    }
}
