package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

class OpenHomeDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before posting, whichever button was pressed.
        dialog.dismiss()
        // Ask the app to open the Home screen.
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
