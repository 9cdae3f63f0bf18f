/*
 * Jumps the guest modal's room list to its last room, then posts ScrollRoomListRunnable with that
 * same position to the list's message queue.
 */
package unnamed

import com.callarix.ui_smart_search.ui.activity.GuestModalActivity

class ScrollToLastRoomTask(private val activity: GuestModalActivity) : Runnable {
    override fun run() {
        // With three rooms the target position is 2.
        val lastRoomPosition: Int = activity.rooms.size - 1
        activity.activityGuestModalBinding.rvRoomList.scrollToPosition(lastRoomPosition)

        activity.activityGuestModalBinding.rvRoomList.post(ScrollRoomListRunnable(activity, lastRoomPosition))
    }
}
