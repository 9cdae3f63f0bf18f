/*
 * Handles the confirming button of a boarding-pass popup: it closes this dialog and the fragment's
 * bottom sheet, then sends an "oops_popup_ok" click event built from the fragment's booking
 * reference, outbound count and booking state.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

class BoardingPassOopsClickListener(val fragment: BoardingPassImageFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment?.bottomSheetDialog?.dismiss()
        // The outbound count fills both count arguments, and the brand name is looked up from the
        // same booking reference.
        fragment.firebaseAnalyticsHelper.sendBoardingPassSelectionEvent(
            "Click",
            AnalyticsUtils.getBrandNameByBookingRef(
                fragment.bookingReference
            ),
            "oops_popup_ok",
            "boarding_passes",
            "boarding_passes",
            fragment?.bookingReference.toString(),
            fragment.outBoundCount,
            fragment.outBoundCount,
            fragment.bookingState,
            "boarding_passes"
        )
    }
}
