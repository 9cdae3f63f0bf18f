package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callarix.block_common_utils.TranslatorHelper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * Receives whether the language model is already on the device. If it is, onSuccess runs at once;
 * otherwise the progress dialog shows while the model downloads, and closes before onSuccess or
 * onError runs.
 */
internal class DownloadModelListener(
    private val dialog: AlertDialog,
    private val onSuccess: () -> Unit,
    private val modelManager: RemoteModelManager,
    private val model: TranslateRemoteModel,
    private val bookingRef: String?,
    private val languageCode: String,
    private val context: Context,
    private val helper: TranslatorHelper,
    private val onError: (Exception) -> Unit,
) : OnSuccessListener<Boolean> {
    override fun onSuccess(isDownloaded: Boolean) {
        if (isDownloaded) {
            onSuccess()
            return
        }
        dialog.show()
        modelManager.download(model, DownloadConditions.Builder().build())
            .addOnSuccessListener {
                dialog.dismiss()
                onSuccess()
            }
            .addOnFailureListener(DialogFailureListener(dialog, onError))
    }
}
