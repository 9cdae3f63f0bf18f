package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/**
 * Dismisses the dialog and asks the app to open the home screen.
 */
class DismissAndOpenHomeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is closed first. OpenHome then reaches every EventBus subscriber registered
        // for it.
        dialog.dismiss()
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
