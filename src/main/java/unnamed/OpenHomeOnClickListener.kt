/*
 * Dialog button listener for the calendar screen that closes the dialog, asks for the home screen,
 * then finishes the activity.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import org.greenrobot.eventbus.EventBus

class OpenHomeOnClickListener(private val activity: CalendarActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Being sticky, the event stays available to subscribers that register after this activity
        // is gone.
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
        activity.finish()
    }
}
