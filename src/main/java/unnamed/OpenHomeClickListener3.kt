/*
 * Handles a dialog button press by closing the dialog, posting a sticky OpenHome event on the
 * default EventBus, then finishing the departure selector activity.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import org.greenrobot.eventbus.EventBus

class OpenHomeClickListener3(val departureSelectorActivity: DepartureSelectorActivityV1) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // event.
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
        departureSelectorActivity.finish()
    }
}
