package unnamed

import android.content.DialogInterface

/** "Cancel" of the download-finished dialog: closes it. */
class DownloadCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
