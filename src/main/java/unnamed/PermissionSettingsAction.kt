/*
 * A dialog button that dismisses the dialog and opens the departure activity's app-details
 * settings page.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity

class PermissionSettingsAction(private val activity: DepartureActivity) : DialogInterface.OnClickListener {
    /**
     * Opens the app's settings page, where the location permission can be granted.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI built from the activity's package name makes the settings screen show
        // this app rather than a list of apps.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
