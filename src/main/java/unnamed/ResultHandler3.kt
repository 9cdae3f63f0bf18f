/*
 * A single function object whose behaviour is picked by kind. Each branch casts handler and the
 * argument to the types that branch expects, and a wrong type throws ClassCastException. The
 * branches cancel booking reminders, react to GPS availability, set a flight-from text, set
 * semantics content descriptions, handle guest modal and live flight resources, write a string
 * state and navigate back. Any kind outside 0 to 7 falls through to the last branch, and every
 * call that does not throw returns Unit.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationSettingsResponse
import com.callarix.block_common_models.FcpGuestErrorConfig
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// One shared callback; kind selects which behaviour runs on the captured handler.
class ResultHandler3(
    val handler: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = handler as BookingSummaryFragment
                val list = o as ArrayList<*>
                // The checklist stops being observed for the view lifecycle owner before every
                // reminder in the list is cancelled; a null argument fails the non-null cast.
                fragment.viewModel().checklist.removeObservers(fragment.viewLifecycleOwner)
                ReminderUtils.cancelAllReminders(fragment.context, list)
            }
            1 -> {
                val activity = handler as DepartureSelectorActivityV1
                val response = o as LocationSettingsResponse?
                val states = response?.locationSettingsStates
                // onGpsUsable runs only when the returned settings states report GPS as usable;
                // otherwise nothing happens.
                if (states!!.isGpsUsable) {
                    activity.onGpsUsable()
                }
            }
            2 -> {
                val fragment = handler as FlightsTabFragmentLegacy
                val sequence = o as CharSequence?
                (fragment.viewBinding as FlightsTabFragmentLegacyBinding?)?.inBoundItem?.txtFlightFrom?.text = sequence
            }
            3 -> {
                val model = handler as MyJet2AccountViewModel
                val receiver = o as SemanticsPropertyReceiver
                // The account view model's toast description becomes the node's content
                // description.
                receiver.contentDescription = model.toastContentDescription
            }
            4 -> {
                val activity = handler as GuestModalActivity
                val resource = o as Resource<*>?
                if (resource is Resource.Loading) {
                    activity.activityGuestModalBinding.fcpError.fcpErrorCard.visibility = View.GONE
                } else if (resource is Resource.Success) {
                    if (resource.response != null && activity.fcpErrorCode == 8) {
                        activity.fcpGuestErrorConfig = resource.response as FcpGuestErrorConfig
                    }
                } else if (resource is Resource.Failure) {
                    activity.activityGuestModalBinding.fcpError.fcpErrorCard.visibility = View.GONE
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val state = handler as MutableState<String>
                // The argument must be a non-null String; it replaces the state's value.
                state.value = o as String
            }
            6 -> {
                val ref = handler as Ref.ObjectRef<*>
                val receiver = o as SemanticsPropertyReceiver
                val element: Any?
                val label: String
                // Example: an element of "Offer expired" gives "critical badge Offer expired",
                // while any other element, e.g. "Ends soon", gives "warning badge Ends soon" and a
                // null element gives "warning badge null".
                if (ref.element == "Offer expired") {
                    element = ref.element
                    label = "critical badge "
                } else {
                    element = ref.element
                    label = "warning badge "
                }
                receiver.contentDescription = label + element
            }
            7 -> {
                val fragment = handler as SingleAppHomePanelFragment
                // Only Success does work. The response goes to the view model first, and then
                // LiveFlightConfigBlock is launched in the view lifecycle scope, so the block
                // starts after the values are set and is cancelled with the view's lifecycle.
                when (val resource = o as com.callarix.ui_homescreen.datasource.Resource<*>) {
                    is com.callarix.ui_homescreen.datasource.Resource.Loading -> {}
                    is com.callarix.ui_homescreen.datasource.Resource.Success -> {
                        fragment.viewModel()
                            .setLiveFlightConfigDataValues(resource.response as LiveFlightUpdateDataModel?)
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = LiveFlightConfigBlock(fragment, null)
                        )
                    }
                    is com.callarix.ui_homescreen.datasource.Resource.Failure -> {}
                }
            }
            else -> {
                // Reached by every kind other than 0 to 7.
                val fragment = handler as WeightYourBagFragment
                fragment.navigateBackToBagCheckIn()
            }
        }
        return Unit
    }
}
