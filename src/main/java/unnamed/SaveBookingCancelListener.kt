package unnamed

import android.content.DialogInterface
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment

/** "No" of the web view fragment's save-booking dialog: closes it without saving the booking. */
class SaveBookingCancelListener(
    val fragment: WebViewFragment,
    val isFlightBooking: Boolean,
    val referenceNumber: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
