package unnamed

import android.content.DialogInterface

/** Written from its caller (TravelDocumentFragment's invalid file alert): OK closes the alert. */
class EmptyInvalidFileCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
