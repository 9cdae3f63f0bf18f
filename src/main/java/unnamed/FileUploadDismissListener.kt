/*
 * Dialog button handler that dismisses the dialog before calling finishWithResult on the
 * FileUploadModal.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.FileUploadModal

class FileUploadDismissListener(
    private val fragment: FileUploadModal
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.finishWithResult()
    }
}
