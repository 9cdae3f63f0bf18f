/*
 * Reports a tap on the close control as a user action tagged with the activity's tag, then
 * finishes the modal activity.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.dynatrace.UserActionHelper
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity

class CloseCtaClickListener(private val activity: GuestModalActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            UserActionHelper.fireUserAction(
                "Touch on Close CTA", activity.tag
            )
            activity.finish()
        } finally {
            // In finally so each onClick_enter is paired with an exit even if reporting or
            // finishing throws.
            Callback.onClick_exit()
        }
    }
}
