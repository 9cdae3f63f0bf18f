/*
 * Runs one of three click actions, chosen by kind. Kind 0 closes the calendar screen. Kind 1 opens
 * the terms and conditions page in a modal web view, using the flight brand colour. Any other
 * value finishes the URL config setup activity. Each branch first casts activity to the type it
 * needs, so a kind paired with the wrong activity throws ClassCastException before any action
 * starts. Every action sits between Callback.onClick_enter and Callback.onClick_exit, and the exit
 * call is in a finally block, so it still runs when the action throws.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.activity.KSPDetailActivity
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity

/**
 * A View.OnClickListener shared by several activities; kind selects the action.
 */
class ClickActionListener2(
    @JvmField val activity: AppCompatActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast comes before onClick_enter, so a failed cast never leaves an enter call
                // without its exit.
                val calendarActivity = activity as CalendarActivity
                Callback.onClick_enter(view)
                try {
                    CalendarActivity.handleCloseCalendar(calendarActivity)
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                val context = activity as KSPDetailActivity
                Callback.onClick_enter(view)
                try {
                    // The page title comes from this activity's string resources, so the modal is
                    // built on top of KSPDetailActivity.
                    WebContentModelActivity.openModalActivity(
                        context,
                        Constants.T_AND_C_URL,
                        context.getString(R.string.terms_and_conditions_title),
                        HolidayType.Flight.brandColor,
                    )
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val setupActivity = activity as UrlConfigSetupActivity
                Callback.onClick_enter(view)
                try {
                    setupActivity.finish()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
