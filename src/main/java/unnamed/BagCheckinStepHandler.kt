/*
 * Runs the bag check-in action for the step number stored in the fragment's arguments, then hands
 * off to one of the callbacks the caller supplied. Step 1 sets the weight-checking loader text and
 * logs an impression before onDefault. Step 3 either restarts weighing for the next bag or calls
 * onNoPassenger once every bag is counted. Step 4 logs a click and then calls onBagDropComplete.
 * Step 5 calls onStepFive.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

class BagCheckinStepHandler(
    private val fragment: WeightYourBagFragment,
    private val onDefault: () -> Unit,
    private val onNoPassenger: () -> Unit,
    private val onBagDropComplete: () -> Unit,
    private val onStepFive: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // A missing arguments bundle gives null, which matches no branch, as does any step other
        // than 1, 3, 4 or 5, so nothing happens.
        when (fragment.arguments?.getInt("bag_checkin_step")) {
            1 -> {
                fragment.loaderText = fragment.getString(R.string.checking_weight_loader_text)
                // Any airport code or booking reference that is missing is sent as the text
                // "null", so the event is still logged.
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Impression",
                    "3_dot_loader_checking_weight",
                    "3_dot_loader_checking_weight",
                    "NULL",
                    airportCode = fragment.dorvoTiaViewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                    bookingReference = fragment.dorvoTiaViewModel.getCurrentBookingRefForAnalytics() ?: "null",
                    pageReferral = fragment.dorvoTiaViewModel.getMultipleBagTitleTextForAnalytics(fragment.titleText)
                )
                onDefault.invoke()
            }

            3 -> {
                // Throws if passenger or either count is null. For example, 1 of 3 bags checked
                // goes back to weighing, while 3 of 3 falls through to onNoPassenger.
                if (fragment.passenger?.multipleBagCheckedCount !!< fragment.passenger?.totalBagsCount!!) {
                    val bundle = Bundle()
                    bundle.putInt("bag_checkin_step", 1)
                    bundle.putInt("multiple_bags", fragment.passenger?.multipleBagCheckedCount!!)
                    bundle.putParcelable("passenger", fragment.passenger)
                    bundle.putString("page_referral", "attach_bag_tag")
                    fragment.trackClickEvent("my_bag_is_tagged",
                        "attach_bag_tag", "bag_checkin")
                    // Navigates from the weighing screen to itself with step 1 and the current
                    // checked count, so the next bag is weighed.
                    NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(R.id.action_weighYourBag_to_weighYourBag, bundle)
                } else
                {
                    onNoPassenger.invoke()
                }
            }

            4 -> {
                fragment.trackClickEvent(
                    "bag_drop_complete",
                    "go_to_bag_drop",
                    "homepage")
                onBagDropComplete.invoke()
            }

            5 -> onStepFive.invoke()
        }
    }

}
