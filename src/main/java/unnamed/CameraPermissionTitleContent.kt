/*
 * Shows the camera permission dialog title as plain text, reading the string through the given
 * fragment's resources.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

/**
 * Title of the camera permission dialog.
 */
@Composable
fun CameraPermissionTitleContent(fragment: WeightYourBagFragment) {
    Text(fragment.getString(R.string.camera_permission_dialog_title))
}
