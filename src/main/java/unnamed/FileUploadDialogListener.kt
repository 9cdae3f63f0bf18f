/*
 * Handles any button click on a dialog by dismissing that dialog first and then the
 * FileUploadModal it holds.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.FileUploadModal

class FileUploadDialogListener(
    val fragment: FileUploadModal,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.dismiss()
    }
}
