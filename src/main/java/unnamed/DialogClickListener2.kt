/*
 * Dialog button listener that picks its action by variant. Variant 0 dismisses the dialog and asks
 * the booking error handler's view model to remove the given booking. Any other variant dismisses
 * the dialog and sends a geo popup "cancel_geo" analytics event for the departure selector, using
 * the brand name argument and the brand name derived from the activity's holiday type.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1

class DialogClickListener2(
    private val variant: Int,
    private val owner: Any?,
    private val argument: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (variant) {
            0 -> {
                // owner and argument are cast without checks, so pairing a variant with the wrong
                // owner or argument types throws ClassCastException.
                val handler: BookingErrorHandler = this.owner as BookingErrorHandler
                val bookingDataToCompare: SingleAppBooking =
                    this.argument as SingleAppBooking
                dialog.dismiss()
                handler.singleAppHomeViewModel.removeBooking(bookingDataToCompare)
                return
            }

            else -> {
                val activity: DepartureSelectorActivityV1 =
                    this.owner as DepartureSelectorActivityV1
                val brandName: String = this.argument as String
                dialog.dismiss()
                activity.searchAnalytics.sendGeoPopupEvent(
                    "geo_popup", "Search", brandName,
                    "cancel_geo", getHolidayType(activity.holidayType).bradNameForAnalytics, "geo"
                )
                return
            }
        }
    }
}
