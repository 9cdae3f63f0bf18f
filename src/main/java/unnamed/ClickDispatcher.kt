/*
 * Routes one click listener to one of two screens based on the type code. Type 0 dismisses the
 * dialog and records a resume_search tracking event. Any other value records a done event, returns
 * the filter model to the caller as an OK result and finishes the activity. The target must match
 * the type, otherwise the cast throws.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View

import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity

class ClickDispatcher(val target: Any, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0)
            (target as HolidayResumeSearchDialog).apply{
                // Each branch pairs onClick_enter with onClick_exit in a finally block, so the
                // exit is recorded even if dismissing or tracking throws.
                Callback.onClick_enter(v)
                try {
                    dismiss()
                    trackCrossSellResumeSearch("resume_search", "x_click", pageReferral)
                } finally {
                    Callback.onClick_exit()
                }
            }

        else
            (target as SearchFilterActivity).apply{
                Callback.onClick_enter(v)
                try {
                    trackEvent(
                        "click",
                        "done",
                        "hols_smart_search_panel"
                    )
                    val resultIntent = Intent()
                    resultIntent.putExtra("filter_data", searchFilterModel)
                    // The result is set before finish() so that the caller receives the model
                    // under the filter_data key.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                } finally {
                    Callback.onClick_exit()
                }
            }
    }


}
