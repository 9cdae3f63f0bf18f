package unnamed

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.callarix.ui_dorvotia.utils.PermissionManager

/**
 * The rationale dialog's positive button: asks again for the manager's permissions.
 */
internal class PermissionPositiveListener(private val permissionManager: PermissionManager) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(
            permissionManager.activity, permissionManager.list.toTypedArray(), permissionManager.code
        )
    }
}
