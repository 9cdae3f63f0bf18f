/*
 * Dialog and task callbacks that the departure picker registers for its location prompts; each
 * holds the activity and acts on it directly. The permission dialog's buttons log a geo_popup
 * analytics event. The settings check either tells the activity that GPS is usable or launches the
 * system's resolution prompt.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.geolocation.LocationProvider
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

// Listeners of the departure picker's location prompts (written from
// DepartureSelectorActivityV1's calls as the older picker's GeoSettingsClickListener,
// GeoPopupCancelListener, TaskFailureListener and ResultHandler3 do it).

// "Settings" in the location-permission dialog: opens the app's system settings and closes.
class GoToSettingListener(private val activity: DepartureSelectorActivityV1, private val screenName: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the settings screen starts.
        dialog.dismiss()
        activity.searchAnalytics.sendGeoPopupEvent("geo_popup", "Search", screenName, "settings_geo",
            getHolidayType(SearchDataManager.currentHolidayType).bradNameForAnalytics, "geo")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", "com.callarix.holidays", null))
        // Starts the settings screen in a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        // The picker closes, so returning from settings does not come back to it.
        activity.finish()
    }
}

/**
 * Dismisses the dialog and logs a cancel event, with geoLocation in the screen-name position;
 * nothing else changes.
 */
class CancelLocationPermission(private val activity: DepartureSelectorActivityV1, private val geoLocation: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.searchAnalytics.sendGeoPopupEvent("geo_popup", "Search", geoLocation, "cancel_geo",
            getHolidayType(SearchDataManager.currentHolidayType).bradNameForAnalytics, "geo")
    }
}

class SuccessLocationSettingsListener(private val activity: DepartureSelectorActivityV1) :
    OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse?) {
        // If GPS is not usable, the activity is left as it is.
        if (response?.locationSettingsStates!!.isGpsUsable) activity.onGpsUsable()
    }
}

// Settings the user can change are asked for once; the answer returns under request 38.
class ResolutionRequiredSettingsFailureListener(private val activity: DepartureSelectorActivityV1) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Failures that cannot be resolved are ignored.
        if (e is ResolvableApiException) {
            // The flag is set before the prompt launches, so it stays true even when the intent
            // cannot be sent.
            activity.isLocationSettingsPrompted = true
            try {
                e.startResolutionForResult(activity, LocationProvider.REQUEST_GPS_PERMISSIONS_REQUEST_CODE)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }
    }
}
