/*
 * Dialog button listener that first dismisses the dialog, then sends a group-bookings
 * page-redirect analytics event for guest validation, and finally opens the group booking page at
 * the shared constant URL.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.util.SmartSearchConstant

class GroupBookingClickListener(
    @JvmField val activity: GuestModalActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        GuestModalActivity.sendGuestAnalytics(activity, "group_bookings", "page_view", "page_redirect", "guests_validation", "group_bookings")
        activity.openGroupBookingPage(SmartSearchConstant.GROUP_BOOKING_URL)
    }
}
