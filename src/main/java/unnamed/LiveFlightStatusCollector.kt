/*
 * Suspends while collecting the live flight status config flow, and on each successful emission
 * stores the data on the fragment and rebuilds its view pager.
 */
package unnamed

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.activity.YourTripFragment

class LiveFlightStatusCollector(val fragment: YourTripFragment) {
    suspend fun collectStatus() {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            fragment.flightsViewModel.getLiveFlightStatusConfig().collect {
                when(it){
                    is Resource.Failure -> {
                        //Do Nothing
                    }
                    is Resource.Loading -> {
                        //Do Nothing
                    }
                    is Resource.Success<*> -> {
                        // This cast throws if the success payload has another type, and the data
                        // is assigned before setupViewPager runs.
                        fragment.liveFlightUpdateData =it.response as LiveFlightUpdateDataModel
                        fragment.setupViewPager()
                    }
                }
            }
    }
}
