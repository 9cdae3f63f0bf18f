/*
 * On focus gain, switches the destination screen to its filtering layout: it shows the clear icon
 * and query info label, highlights the filter input, hides the country list, shows the
 * all-destinations list and asks that list's adapter to rebind every row. Focus loss is ignored,
 * so nothing here restores the earlier layout.
 */
package unnamed

import android.view.View
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity

class DestinationFocusListener2 constructor(val activity: DestinationActivity) : View.OnFocusChangeListener {
     override fun onFocusChange(v: View, hasFocus: Boolean) {
          if(hasFocus) {
               with(activity.activityDestinationBinding.imgClear) {
                    // 0 is View.VISIBLE; the 8 further down is View.GONE, which also frees the
                    // hidden list's space.
                    visibility = 0
               }
               with(activity.activityDestinationBinding.lblQueryInfo) {
                    visibility = 0
               }
               with(activity.activityDestinationBinding.textInputTypeFilter) {
                    setBackgroundResource(R.drawable.background_rectangular_highlight)
               }
               with(activity.activityDestinationBinding.recCountryList) {
                    visibility = 8
               }
               with(activity.activityDestinationBinding.rvAllDestinationFilter) {
                    visibility = 0
               }
               activity.allDestinationAdapter.notifyDataSetChanged()
          }
     }
}
