/*
 * Dialog button listener that closes the dialog and then posts SharedEvents.OpenHome on the
 * default EventBus.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class DismissAndOpenHomeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
