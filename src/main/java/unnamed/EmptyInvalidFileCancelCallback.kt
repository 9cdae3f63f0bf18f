package unnamed

import android.content.DialogInterface

/** Written from its caller (TravelDocumentFragment's invalid file alert): the empty button closes the alert. */
class EmptyInvalidFileCancelCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
