/*
 * Watches the booking view model's completion flow and closes the web view activity once a booking
 * completes during the on-board journey.
 */
package unnamed

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity

class BookingCompletionObserver(private val activity: MyJet2WebViewActivity) {
    suspend fun observe() {
        activity.myJet2bookingViewModel.myJet2BookingAPICompleted
            .collect { isCompleted ->
                if (isCompleted && activity.fromOnBoardJourney) {
                    // An unset login flag reads as false, so no result 105 is set.
                    if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                        activity.setResult(105, activity.intent)
                    }
                    activity.busyDialog?.dismiss()
                    activity.finish()
                }
            }
    }
}
