/*
 * Handles a dialog button press. It dismisses the dialog and logs a geo popup analytics event
 * tagged with the screen name and the holiday type's analytics name. It then opens the system
 * app-details settings screen for a fixed package in a new task and finishes the selector
 * activity.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity

class GeoSettingsClickListener(
    val activity: DepartureSelectorActivity,
    val screenName: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        activity.searchAnalytics.sendGeoPopupEvent(
            "geo_popup",
            "Search",
            screenName,
            "settings_geo",
            activity.holidayType.getHolidayType().bradNameForAnalytics,
            "geo"
        )

        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is a fixed string and is not read from the activity.
        val uri = Uri.fromParts("package", "com.callarix.holidays", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
