/*
 * Picks one of five behaviours by kind and returns that branch's value, casting target to the type
 * the branch needs, so a target of the wrong type fails the cast. Kind 0 ends the bag check-in
 * step: it logs a click, sets a journey attribute, disconnects the device through the host
 * DorvotiaActivity and navigates to the weigh-your-bag destination. Kinds 0 and 1 return Unit,
 * kind 2 returns the target's scroll offset, kind 3 returns a configured object, and any other
 * kind returns a message string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator

/** Runs one of several actions on [target]; [kind] selects which one. */
class ActionCallback(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as BagCheckedInFragment
                // A missing IE page click or booking reference is sent as the text "null", and
                // with no selected passenger the page number is 0.
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    "yes_i'm_done",
                    "bag_checkin",
                    "go_to_bag_drop",
                    pageNumber = BagCheckedInFragment.selectedPassenger?.bagTagPrintedCount ?: 0,
                    bagPrintEvent = fragment.dorvoTiaViewModel.checkedInPerPassengerDetails,
                    screenName = "bag_checkin",
                    iePageClick = fragment.dorvoTiaViewModel.getAvailableBagTaggedIEPageClick(false)
                        ?: "null",
                    currentBookingRefForAnalytics = fragment.dorvoTiaViewModel.currentBookingRefForAnalytics
                        ?: "null",
                )
                // The host activity must be a DorvotiaActivity, or the cast on the next line
                // throws.
                AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
                (fragment.requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
                // Arguments for the weigh-your-bag destination: check-in step 4 and the referring
                // page.
                val bundle = Bundle().also {
                    it.putInt("bag_checkin_step", 4)
                    it.putString("page_referral", "bag_checkin")
                }
                // The nav controller comes from the parent fragment, so requireParentFragment
                // throws if this fragment has none.
                NavHostFragment.findNavController(fragment.requireParentFragment())
                    .navigate(com.callarix.dorvotia.R.id.action_bagcheckin_to_weighYourBag, bundle)
                Unit
            }

            1 -> {
                (target as DepartureSelectorActivityV1).confirmDeparture()
                Unit
            }

            2 -> {
                (target as ScrollableStateHolder).scrollState.scrollOffset
            }

            3 -> {
                val itemAnimator = target as MessageListItemAnimator
                // Passes the flip_right_in animator resource id to a, sets c as the target of what
                // it returns, and returns that object.
                val a = itemAnimator.a(com.urbanairship.messagecenter.R.animator.flip_right_in)
                a.setTarget(itemAnimator.c)
                a
            }

            else -> {
                // Target may be null here, since the cast is to String?.
                StringConcat.concat("Operation ", target as String?, " cancelled")
            }
        }
    }
}
