/*
 * Dismisses the dialog and opens the system's app-details settings screen for this app's package.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.callarix.ui_homescreen.ui.fragment.TravelDocumentFragment

/** Written from its caller (TravelDocumentFragment's permission dialog): opens the app's settings page. */
class OpenSettingsClickListener(private val fragment: TravelDocumentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" scheme URI with this app's package name points the settings screen at this
        // app; requireContext throws if the fragment is detached.
        intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        fragment.startActivity(intent)
    }
}
