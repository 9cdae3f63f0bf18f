package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter

// The add-room grid cell of the guests modal (written from its call,
// kind 1): the whole cell adds a room as its round button does.
class ViewClickListener4(private val adapter: GuestRoomRecyclerViewAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.addRoom()
    }
}
