package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.ModalFragment

/** Dismisses the dialog and the modal fragment on click */
public class ModalDismissListener(val fragment: ModalFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // This is reset before both dismiss calls, so they run with it false.
        fragment.allowStateLoss = false
        dialog.dismiss()
        fragment.dismiss()
    }
}
