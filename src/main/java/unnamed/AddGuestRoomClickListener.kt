package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter

// "Add another room" in the guests modal (written from its call): the
// adapter adds the room and shows or hides the button against the room limit.
class AddGuestRoomClickListener(
    private val adapter: GuestRoomRecyclerViewAdapter,
    private val activity: GuestModalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.addRoom()
    }
}
