/*
 * Handles a dialog button click: it dismisses the dialog, logs the click, then asks the activity's
 * web view model to call the booking pass API with the booking, passenger and id values and the
 * answer "Yes".
 */
package unnamed

import android.content.DialogInterface
import android.util.Log
import com.callarix.ui_webviewkit.ui.activity.WebViewActivity

class BookingPassConfirmListener(val activity: WebViewActivity, val bookingId: String?, val passengerId: String?, val id: String?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val tAG = WebViewActivity.defaultValue
        dialog.dismiss()
        Log.d(activity.logTag, "on yes save button click")
        activity.webViewViewModel.callBookingPassAPI(bookingId, passengerId, id, "Yes")
    }
}
