/*
 * Handles confirming the save-booking dialog. It dismisses the dialog and records the save choice
 * in shared preferences. It then asks the fragment's web view model for a booking summary, using
 * the flight variant when isFlightBooking is set.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment

class WebViewSaveDialogListener(
    val isDifferentEmail: Boolean?,
    val isFlightBooking: Boolean,
    val fragment: WebViewFragment,
    val referenceNumber: String,
    val lastName: String,
    val emailAddress: String,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SharedPrefUtils.putPref("save_bookings", true)
        SharedPrefUtils.putPref("post_welcome_end_date", "")
        // A null isDifferentEmail counts as false, so the different-email flag is set only for
        // true and is never cleared here.
        if (isDifferentEmail == true) {
            SharedPrefUtils.putPref("save_booking_for_diff_email", true)
        }
        if (isFlightBooking) {
            // A null fromBookingConfirmation is passed as false through the equality check.
            fragment.webViewModel.getFlightBookingSummary(
                referenceNumber,
                lastName,
                emailAddress,
                "Yes",
                fragment.fromBookingConfirmation == true,
                fragment.inspirationBrand,
                "manual"
            )
        } else {
            // Takes the same arguments as the flight call plus a trailing false.
            fragment.webViewModel.getBookingSummary(
                referenceNumber,
                lastName,
                emailAddress,
                "Yes",
                fragment.fromBookingConfirmation == true,
                fragment.inspirationBrand,
                "manual",
                false
            )
        }
    }
}
