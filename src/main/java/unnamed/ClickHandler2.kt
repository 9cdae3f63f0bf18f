/*
 * Routes clicks from several screens through one View.OnClickListener, choosing the action by kind
 * and casting target to the type that action needs. Each branch brackets its work between
 * Callback.onClick_enter(v) and Callback.onClick_exit(), with the exit in a finally block so it
 * runs even when the action throws. Kind 0 tracks and dismisses a dialog, 1 forwards the click, 2
 * reports a header button and 3 goes back. Any other value, negative ones included, closes a web
 * content screen.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.fragment.CrossSell2Dialog
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchDateView
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity

class ClickHandler2(
    private val target: Any?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast runs before onClick_enter, so a target of the wrong type throws
                // ClassCastException and neither callback runs.
                val dialog = target as CrossSell2Dialog
                Callback.onClick_enter(v)
                try {
                    dialog.trackSearchHolsMessage("click", "x_click")
                    dialog.dismiss()
                    Unit
                } finally {
                    Callback.onClick_exit()
                }
            }

            1 -> {
                val field = target as FlightSmartSearchDateView
                Callback.onClick_enter(v)
                try {
                    field.performClick()
                    Unit
                } finally {
                    Callback.onClick_exit()
                }
            }

            2 -> {
                val adapter = target as HomeSkeletonAdapter
                Callback.onClick_enter(v)
                try {
                    // The clicked view's id is passed on; when carouselClickListener is null the
                    // safe call skips it and the click does nothing.
                    adapter.carouselClickListener?.onHeaderButtonClickListener(v.id)
                } finally {
                    Callback.onClick_exit()
                }
            }

            3 -> {
                val fragment = target as MyJet2WebModalFragment
                Callback.onClick_enter(v)
                try {
                    fragment.handleBackNavigation()
                    Unit
                } finally {
                    Callback.onClick_exit()
                }
            }

            else -> {
                val activity = target as WebContentModelActivity
                Callback.onClick_enter(v)
                try {
                    // The four launch flags are cleared before the screen closes. The web view is
                    // then destroyed and the activity finished, and the transition is set right
                    // after finish so it applies to this exit.
                    SharedPrefUtils.remove("is_app_launch")
                    SharedPrefUtils.remove("is_app_launch_from_deep_link")
                    SharedPrefUtils.remove("is_app_launch_from_first_onboarding")
                    SharedPrefUtils.remove("is_app_launch_from_re_consent_banner")
                    activity.webview.destroy()
                    activity.finish()
                    activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                    Unit
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
