/*
 * Handles a failed Play services task by dismissing the dialog first and then passing the
 * exception to onError.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.OnFailureListener

internal class DialogFailureListener(
    private val dialog: AlertDialog,
    private val onError: (Exception) -> Unit
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        dialog.dismiss()
        onError(exception)
    }
}
