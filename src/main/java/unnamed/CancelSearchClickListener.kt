/*
 * Handles the cancel button of a dialog by logging a cancel click for inspirational search on the
 * homepage, with value attached, and then dismissing the dialog.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.holidays.ui.activity.MainActivity

class CancelSearchClickListener(private val activity: MainActivity, private val value: String?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // value must not be null: the !! throws NullPointerException before the event is sent or
        // the dialog is dismissed.
        activity.firebaseAnalyticsHelper.sendPageViewEvent(
            "inspirational_search",
            "click",
            "cancel",
            "homepage",
            value!!,
            "homepage"
        )
        dialog.dismiss()
    }
}
