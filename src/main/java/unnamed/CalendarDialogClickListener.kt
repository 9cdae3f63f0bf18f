/*
 * Dialog button listener that dismisses the dialog, asks for the home screen and closes the
 * calendar activity.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity
import org.greenrobot.eventbus.EventBus

class CalendarDialogClickListener(private val activity: FCPCalendarActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Being sticky, the event still reaches subscribers registered after the activity
        // finishes.
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
        activity.finish()
    }
}
