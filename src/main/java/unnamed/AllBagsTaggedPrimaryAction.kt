package unnamed

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Go to bag drop" once every bag is tagged: the journey is marked a success, the appliance let go,
// and the weigh screen opens at its bag drop step (4).
class AllBagsTaggedPrimaryAction(val fragment: BagCheckedInFragment, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        val model = fragment.getDorvoTiaViewModel()
        fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
            "Click", "yes_i'm_done", "bag_checkin", "go_to_bag_drop",
            null, BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
            model.getCheckedInPerPassengerDetails(), null, model.getCurrentBookingRefForAnalytics() ?: "null",
            "bag_checkin", model.getAvailableBagTaggedIEPageClick(false) ?: "null"
        )
        AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
        (fragment.requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
        val bundle = Bundle().also {
            it.putInt("bag_checkin_step", 4)
            it.putString("page_referral", "bag_checkin")
        }
        NavHostFragment.findNavController(fragment)
            .navigate(com.callarix.dorvotia.R.id.action_bagcheckin_to_weighYourBag, bundle)
    }
}
