package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter

// Done in the guests modal (written from its call, kind 1): validates the
// rooms and hands them on through GuestModalActivity.onDoneClicked.
class BookingButtonClickListener(
    private val kind: Int,
    private val adapter: GuestRoomRecyclerViewAdapter,
    private val activity: GuestModalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        GuestModalActivity.onDoneClicked(adapter, activity)
    }
}
