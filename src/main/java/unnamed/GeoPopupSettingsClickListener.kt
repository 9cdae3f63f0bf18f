/*
 * Handles the settings button of a location dialog. It closes the dialog, logs the choice, opens
 * the system app details screen for a hard-coded package and finishes the activity.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1

class GeoPopupSettingsClickListener(
    private val activity: DepartureSelectorActivityV1,
    private val geoName: String,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        // The brand label sent to analytics is derived from the activity's holiday type.
        activity.searchAnalytics.sendGeoPopupEvent("geo_popup","Search",geoName,"settings_geo",getHolidayType(activity.holidayType).bradNameForAnalytics,"geo")
        val intent = Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.callarix.holidays", null));
        // NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish()
    }
}
