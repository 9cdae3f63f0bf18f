/*
 * Handles the cancel button of a geo popup. It dismisses the dialog, then sends a cancel_geo
 * analytics event with the geo location and the brand name for the activity's holiday type.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity

class GeoPopupCancelListener(private val activity: DepartureSelectorActivity, private val geoLocation: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, p1: Int) {
        dialog.dismiss()
        activity.searchAnalytics.sendGeoPopupEvent(
            "geo_popup", "Search",
            geoLocation,
            "cancel_geo",
            getHolidayType(
                activity.holidayType
            )
                .bradNameForAnalytics
            , "geo"
        )
    }
}
