/*
 * Builds a dialog click handler that abandons a pending booking confirmation by clearing both
 * activity flags, removing the stored booking JSON, closing the dialog and logging an analytics
 * event.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity

fun bookingConfirmationDeclineListener(activity: MainActivity) =
    DialogInterface.OnClickListener { dialog, _ ->
        activity.isBookingConfirmationPending = false
        activity.isSaveBookingDialogShowing = false
        SharedPrefUtils.remove("js_booking_data")
        dialog.dismiss()
        // The same confirmation URL fills both URL arguments, labelled with the NO event name and
        // the activity's tracking value.
        activity.firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "${CommonConstants.HOLIDAY_BASE_URL}/book/confirmation?",
            "${CommonConstants.HOLIDAY_BASE_URL}/book/confirmation?",
            "page_redirect",
            "Booking_Confirmation_SMB_NO",
            activity.bookingTrackingValue
        )
    }
