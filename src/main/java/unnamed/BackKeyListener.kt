package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.callarix.ui_homescreen.ui.fragment.ModalFragment

/** Back key of a file-upload modal: a released back key closes the modal. */
class BackKeyListener(private val fragment: ModalFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.dismissAllowingStateLoss()
            return true
        }
        return false
    }
}
