package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/**
 * Dismisses the dialog and posts a sticky event to open the home screen.
 */
class HomeOpenOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The event is sticky, so a subscriber that registers after the dialog closes still gets
        // OpenHome.
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
    }

}
