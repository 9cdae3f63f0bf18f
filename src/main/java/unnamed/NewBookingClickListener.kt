/*
 * A click posts a brand navigation request to the default EventBus.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class NewBookingClickListener : View.OnClickListener {
    /**
     * Subscribers get the "manage_booking" key.
     */
    override fun onClick(view: View?) = EventBus.getDefault().post(SharedEvents.OpenBrandNavigation("manage_booking"))
}
