package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter

// A room's close icon in the guests modal (written from its call): the
// room at that position goes, every row is bound again and the add button shows.
class RemoveRoomClickListener(
    private val position: Int,
    private val holder: GuestRoomRecyclerViewAdapter.GuestViewHolder,
    private val adapter: GuestRoomRecyclerViewAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.rooms.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyDataSetChanged()
        (holder.itemView.context as? GuestModalActivity)?.isAddButtonVisible(true)
    }
}
