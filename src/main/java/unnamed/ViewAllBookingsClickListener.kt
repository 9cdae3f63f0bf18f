package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/** The view-all link under a logged-in user's booked cards: opens their bookings. */
class ViewAllBookingsClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            EventBus.getDefault().post(SharedEvents.OpenMyJet2Bookings("homepage", true))
        } finally {
            Callback.onClick_exit()
        }
    }
}
