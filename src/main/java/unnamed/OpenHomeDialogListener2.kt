/*
 * Dialog button listener that closes the dialog and posts a sticky open-home event, so subscribers
 * that register afterwards still receive it.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.block_common_models.SharedEvents

import org.greenrobot.eventbus.EventBus

class OpenHomeDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
    }
}
