/*
 * A single click listener shared by three screens. The integer given at construction picks a
 * branch, which casts the held object to that screen's type and runs its action. Each branch sits
 * between Callback.onClick_enter and onClick_exit, and exit is in finally so it still runs if the
 * action throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.holidays.ui.fragment.FlightSearchResumeDialog
import com.callarix.theme.HolidayType
import com.urbanairship.iam.adapter.modal.ModalActivity
import org.greenrobot.eventbus.EventBus

// targetId selects which of the three click handlers runs on self
class ClickActionHandler2(val self: Any, val targetId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (targetId) {
            0 -> {
                // The cast throws ClassCastException if targetId and the type of self disagree.
                // Any id other than 0 or 1 falls through to the side-menu branch.
                val dialog = self as FlightSearchResumeDialog
                Callback.onClick_enter(v)
                try {
                    // Posts on the default bus so a subscriber can open search for the flight
                    // holiday type. The dialog is dismissed and analytics are sent only after the
                    // post returns.
                    EventBus.getDefault()
                        .post(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Flight))
                    dialog.dismiss()
                    dialog.sendAnalyticsEvent("cross_sell_resume_search", "start_again", "click", "continue_search")
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                val activity = self as ModalActivity
                Callback.onClick_enter(v)
                try {
                    // If displayListener is null the notification is skipped, but the activity
                    // still finishes.
                    activity.displayListener?.onUserDismissed()
                    activity.finish()
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val activity = self as SideMenuActivity
                Callback.onClick_enter(v)
                try {
                    activity.viewModel.clearRecentSearchList()
                    // The message view is shown after the recent-search list is cleared, and the
                    // menu event is then tracked with literal "null" strings.
                    activity.binding.txtMessage.visibility = View.VISIBLE
                    activity.trackMenuEvent(0, "clear_recent_searches", "null", "null", false)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
