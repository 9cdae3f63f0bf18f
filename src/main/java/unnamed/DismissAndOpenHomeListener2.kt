/*
 * Dialog button handler that closes the dialog, then posts an OpenHome event to the default
 * EventBus for its subscribers.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class DismissAndOpenHomeListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
