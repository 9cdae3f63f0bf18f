/*
 * Handles a hotel search result on the destination screen. It closes the busy dialog and updates
 * the bottom bar. When a result arrived, it either appends the view model's current hotel data to
 * the existing adapter, or builds the adapter and attaches it with a vertical layout. A null
 * result sets the hotel count to zero.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.HotelModel
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.ui.adapter.DestinationHotelsAdapter

class HotelsResultHandler(val activity: SelectDestinationActivity) : Function1<HotelModel?, Unit> {
    override fun invoke(hotelModel: HotelModel?) {
        val activity: SelectDestinationActivity = activity
        activity.jet2BusyDialog.dismiss()
        activity.updateRelBottomVisibility()
        if (hotelModel != null) {

            /* handling hotel data */if (activity.destinationViewModel.hotelModel.value != null) {
                if (activity.destinationHotelsAdapter != null) {
                    val hotelModel2: HotelModel? = activity.destinationViewModel.hotelModel.value as HotelModel?
                    if (hotelModel2 != null) {
                        val destinationHotelsAdapter: DestinationHotelsAdapter? = activity.destinationHotelsAdapter
                        if (destinationHotelsAdapter != null) {
                            val hotelSearchQuery: String? = activity.hotelSearchQuery
                            // A missing search query is passed as an empty string, here and when
                            // the adapter is created.
                            destinationHotelsAdapter.addMoreItems(hotelModel2, hotelSearchQuery ?: "")
                        }
                    }
                } else {
                    val `object`: Any = activity.destinationViewModel.hotelModel.value!!
                    activity.destinationHotelsAdapter = DestinationHotelsAdapter(activity, `object` as HotelModel, activity, activity.hotelSearchQuery ?: "", activity)
                    activity.hotelList.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
                    activity.hotelList.setAdapter(activity.destinationHotelsAdapter)
                }
            }
            // Redraws the list whether it was appended to or newly built, then shows the result's
            // totalMatches.
            activity.destinationHotelsAdapter?.notifyDataSetChanged()
            activity.updateHotelCount(hotelModel.totalMatches)
        } else {
            activity.updateHotelCount(0)
        }
    }
}
