/*
 * Handles a failed translator download. It first dismisses the dialog, then sends a local
 * broadcast whose failure_reason extra separates storage-full errors from all other errors.
 * Finally it passes the exception to the caller's callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnFailureListener
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_common_utils.TranslatorHelper

class TranslatorDownloadFailureListener(
    val dialog: AlertDialog,
    val translator: TranslatorHelper,
    val context: Context,
    val onFailureCallback: (Exception) -> Unit
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        dialog.dismiss()
        val intent = Intent("language translator file download failure")
        // Only exceptions that Jet2FileUtils classifies as storage-full get "storage_full"; every
        // other exception gets "other".
        if (Jet2FileUtils.isStorageFullError(exception)) {
            intent.putExtra("failure_reason", "storage_full")
        } else {
            intent.putExtra("failure_reason", "other")
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        onFailureCallback(exception)
    }
}
