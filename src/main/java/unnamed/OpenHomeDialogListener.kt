/*
 * Dismisses the dialog on any button click, then posts SharedEvents.OpenHome on the default
 * EventBus for its subscribers.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class OpenHomeDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
