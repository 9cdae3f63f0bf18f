package unnamed

import android.content.DialogInterface
import com.callarix.ui_webviewkit.ui.activity.WebViewActivity

/** "No" of the web view screen's save-booking dialog: closes it without saving. */
class SaveBookingNegativeAction(val activity: WebViewActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
