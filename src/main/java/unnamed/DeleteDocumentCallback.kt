package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment
import java.io.File

/**
 * Written from its caller (TravelDocumentFragment's delete dialog): deletes the document at [path]
 * and reloads the list through the fragment's refresh result (request code 3).
 */
class DeleteDocumentCallback(private val fragment: TravelDocumentFragment, private val path: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        File(path).delete()
        dialog.dismiss()
        fragment.onDocActionResult(3, Activity.RESULT_OK, null)
    }
}
