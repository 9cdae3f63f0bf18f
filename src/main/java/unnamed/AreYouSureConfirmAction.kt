package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Yes" on the are-you-sure dialog ends the bag drop journey.
class AreYouSureConfirmAction(val fragment: BagCheckedInFragment, val onShow: (Boolean) -> Unit, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        fragment.trackAreYouSurePopupClick("yes", "homepage")
        onShow(false)
        exitBagDrop(fragment, "dorvotia_success")
    }
}

// Ends the journey from the checked-in screen: exit event, appliance disconnected, activity finished.
fun exitBagDrop(fragment: BagCheckedInFragment, journey: String) {
    fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsExitTrackEvent("homepage", "bag_checkin", journey)
    val activity = fragment.requireActivity() as DorvotiaActivity
    activity.disconnectDorvotiaDevice()
    activity.finish()
}
