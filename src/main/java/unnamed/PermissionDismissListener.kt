package unnamed

import android.content.DialogInterface

/**
 * The rationale dialog closed: the activity's permission result (or none) decides what follows.
 */
class PermissionDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
