/*
 * One callback object serves three unrelated interfaces. Each method casts target to a different
 * type, so target must match the interface the instance is used through. The activity-result path
 * handles a gallery permission result for ChatFragment. When the permission is granted, it opens
 * the system document picker for PDFs and images. When it is denied after an earlier request and
 * there is no rationale to show, it offers a dialog leading to app settings.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.block_sprinklr.viewmodel.ChatViewModel
import org.junit.jupiter.api.extension.Extension
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor

class GalleryPermissionCallback(private val target: Any) : ActivityResultCallback<Boolean>, DoubleFunction,
    JupiterTestDescriptor.b {

    /**
     * target must be an ExtensionContext; the throwable is passed on as a before-each method
     * failure.
     */
    override fun a(extension: Extension, throwable: Throwable) {
        val extensionContext = target as ExtensionContext
        val handler = extension as LifecycleMethodExecutionExceptionHandler
        handler.handleBeforeEachMethodExecutionException(extensionContext, throwable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(double: Double): Double {
        // target must be a function whose result is a Number; for example, an Int 3 comes back as
        // 3.0.
        val function = target as (Double) -> Any?
        return (function(double) as Number).toDouble()
    }

    override fun onActivityResult(granted: Boolean) {
        val fragment = target as ChatFragment
        val chatViewModel: ChatViewModel = fragment.viewModel
        val galleryPermission = fragment.galleryPermission
        // This runs on every result before the grant check, so the view model records the request
        // whether or not it was granted.
        chatViewModel.markGalleryRequested()
        if (granted) {
            val extraMimeTypes = arrayOf("application/pdf", "image/*")

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type lets EXTRA_MIME_TYPES narrow the picker to PDFs and images.
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
            }
            fragment.attachmentLauncher.launch(intent)
            fragment.viewModel.resetGalleryPermissions()
        } else {
            // A fragment without an activity counts as needing no rationale.
            val shouldShowRationale = fragment.activity?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it,
                    galleryPermission
                )
            } ?: false

            // The dialog appears only if a request was already recorded, no rationale should be
            // shown and the permission is still not granted; otherwise a denial does nothing here.
            if (fragment.viewModel.galleryPermissionRequested && !shouldShowRationale && ContextCompat.checkSelfPermission(fragment.requireContext(), galleryPermission) != PackageManager.PERMISSION_GRANTED)
            {
                    // User has previously denied and selected "Don't ask again":
                    // Show dialog to take user to settings
                val alertDialog = AlertDialog.Builder(fragment.requireContext())
                alertDialog.setTitle(fragment.requireContext().getString(R.string.permission_needed))
                alertDialog.setMessage(fragment.requireContext().getString(R.string.permission_rationale_chat))
                alertDialog.setPositiveButton(fragment.requireContext().getString(R.string.open_settings), OpenAppSettingsClickListener(fragment))
                alertDialog.setNegativeButton(fragment.requireContext().getString(R.string.cancel_dialog), DismissDialogListener6(2))
                alertDialog.create().show()
            }

        }

    }

}
