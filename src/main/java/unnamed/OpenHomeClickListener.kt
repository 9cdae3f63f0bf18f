package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

/**
 * Dismisses the dialog and asks the app to open the home screen.
 */
class OpenHomeClickListener : DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface, i: Int) {
        // Dismiss first, then post OpenHome on the default EventBus. The button index is ignored.
        dialog.dismiss()
        EventBus.getDefault().post(SharedEvents.OpenHome)
    }
}
