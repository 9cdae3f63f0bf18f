package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.callarix.ui_homescreen.ui.compose_screens.Chip
import com.callarix.ui_homescreen.ui.compose_screens.PermissionType
import com.callarix.ui_homescreen.ui.compose_screens.setEnabled
import com.callarix.ui_homescreen.ui.compose_screens.setExpanded
import com.callarix.ui_homescreen.ui.compose_screens.setVisible

/**
 * Listens to lifecycle resume events and handles permission results.
 *
 * This observer is responsible for updating the UI based on the result of a permission request.
 * It relies on `awaitingPermissionResult` being set to true before the permission is requested.
 */
class PermissionResumeObserver(
    /** The context used to check permissions. */
    private val context: Context,
    /** The permission checked for the image gallery. */
    private val permission: String,
    /** The launcher that opens the image picker. */
    private val permissionLauncher: ManagedActivityResultLauncher<String, *>,
    /** A flag to indicate if the observer is waiting for a permission result. */
    private val awaitingPermissionResult: MutableState<Boolean>,
    /** The type of permission being handled (Camera or Gallery). */
    private val permissionType: MutableState<PermissionType>,
    /** Controls the visibility of the source dialog. */
    private val showSourceDialog: MutableState<Boolean>,
    /** The currently selected chip. */
    private val selectedChip: MutableState<Chip>,
    /** Controls the enabled state of the text input field. */
    private val showTextInput: MutableState<Boolean>,
    /** Indicates whether the UI is currently in image selection mode. */
    private val isImageMode: MutableState<Boolean>,
    /** Controls the visibility of the camera-specific dialog. */
    private val showCameraDialog: MutableState<Boolean>
) : LifecycleEventObserver {
    /**
     * Called when the lifecycle state of the observed component changes.
     * This method specifically listens for the [Lifecycle.Event.ON_RESUME] event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Acts only on the first resume after a permission request. Ordinary resumes do nothing
        // because the flag is false. Clearing it first means a later resume cannot repeat the
        // outcome.
        if (event == Lifecycle.Event.ON_RESUME && awaitingPermissionResult.value) {
            // Reset the flag to ensure the logic runs only once after a permission request.
            awaitingPermissionResult.value = false

            // Check the current status of the required permissions.
            val permissionGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            // Both permissions are read on every pass, but each branch uses only the one that
            // matches permissionType.
            val cameraGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

            // Handle the outcome based on which permission type was being requested.
            when (permissionType.value) {
                // Outcome for a Camera permission request.
                PermissionType.CAMERA -> {
                    // A camera grant only switches the UI to image mode. Nothing is launched from
                    // here, and showCameraDialog is left as it is.
                    if (cameraGranted) {
                        // Success: switch to image input.
                        selectedChip.value = Chip.IMAGE
                        isImageMode.value = true
                        setEnabled(showTextInput, false)
                        setExpanded(showSourceDialog, false)
                    } else {
                        // Failure: Fall back to text-only input.
                        selectedChip.value = Chip.TEXT
                        // A denial restores text input and hides both dialogs, so the user is
                        // never left in image mode without access.
                        setEnabled(showTextInput, true)
                        isImageMode.value = false
                        setVisible(showCameraDialog, false)
                        setExpanded(showSourceDialog, false)
                    }
                }
                // Outcome for an Image Gallery permission request.
                PermissionType.GALLERY -> {
                    // This branch decides on the gallery permission alone; the camera result does
                    // not matter here.
                    if (permissionGranted) {
                        // Success: Open the image gallery picker.
                        permissionLauncher.launch("image/*")
                        // The picker result comes back through the launcher's callback. On success
                        // this observer does not change selectedChip or isImageMode.
                        setExpanded(showSourceDialog, false)
                    } else {
                        // Failure: Fall back to text-only input.
                        selectedChip.value = Chip.TEXT
                        setEnabled(showTextInput, true)
                        isImageMode.value = false
                        setVisible(showCameraDialog, false)
                        setExpanded(showSourceDialog, false)
                    }
                }
            }
        }
    }
}
