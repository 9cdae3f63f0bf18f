/*
 * Sends one incoming value to one of five handlers chosen by kind, and each handler casts target
 * to a specific type. Kind 0 turns a booking lookup result into an error dialog on a home panel,
 * and kind 1 applies an inbox configuration and then refreshes the list. Kind 2 writes a Boolean
 * into a state, kind 3 reacts to web view page events, and any other kind updates the smart search
 * destination panels. Nothing checks that target and input match kind, so a caller must pair them
 * correctly or a ClassCastException follows.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.callarix.ui_webviewkit.event.WebEvents
import org.greenrobot.eventbus.EventBus

// One callback shared by several screens; [kind] selects which handler runs for [target].
class EventDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as HomePanelFragment
                val pair = input as Pair<*, *>
                // A null booking skips every dialog, even when the response carries an error code.
                if ((pair.first as SingleAppBooking?) != null) {
                    val bookingResponse = pair.second as BookingResponse?
                    val errorCode = bookingResponse?.errorCode
                    // A null response leaves errorCode null, so it skips every coded branch and
                    // reaches the generic try-again dialog.
                    val bookingData = pair.first as SingleAppBooking?
                    if (errorCode != null && errorCode == 1) {
                        // Codes 1 and 3 build the same cancelled dialog with the booking's
                        // destination. OK goes to BookingCancelListener and the contact button
                        // goes to HpbsDialogClickListener with mode 1.
                        val context = fragment.requireContext()
                        val title = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled)
                        val message = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled_desc, bookingData?.destination)
                        val positiveText = fragment.getString(com.callarix.ui_boardingpass.R.string.ok)
                        val negativeText = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_contact)
                        Jet2AlertDialog.showErrorDialog(context, title, message, positiveText, negativeText, BookingCancelListener(bookingData, fragment), HpbsDialogClickListener(1, bookingData, fragment))
                    } else if (errorCode != null && errorCode == 3) {
                        val context = fragment.requireContext()
                        val title = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled)
                        val message = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled_desc, bookingData?.destination)
                        val positiveText = fragment.getString(com.callarix.ui_boardingpass.R.string.ok)
                        val negativeText = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_contact)
                        Jet2AlertDialog.showErrorDialog(context, title, message, positiveText, negativeText, BookingCancelListener(bookingData, fragment), HpbsDialogClickListener(1, bookingData, fragment))
                    } else if (errorCode != null && errorCode == 11) {
                        // Code 11 shows a single-button dialog with the pay-pending message and
                        // passes no negative button or listener.
                        Jet2AlertDialog.showErrorDialog(fragment.requireContext(), fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled), fragment.getString(com.callarix.ui_boardingpass.R.string.booking_cancelled_pay_pending_desc, bookingData?.destination), fragment.getString(com.callarix.ui_homescreen.R.string.okay), null, DialogButtonListener(1, bookingData, fragment), null)
                    } else if ((errorCode != null && errorCode == 12) || (errorCode != null && errorCode == 2)) {
                        val brokenMessage = fragment.getString(com.callarix.ui_boardingpass.R.string.broken_holiday_booking_message)
                        val context = fragment.requireContext()
                        val title = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_unexpected_title)
                        val positiveText = fragment.getString(com.callarix.ui_boardingpass.R.string.booking_contact)
                        val negativeText = fragment.getString(com.callarix.ui_boardingpass.R.string.not_now)
                        Jet2AlertDialog.showErrorDialog(context, title, brokenMessage, positiveText, negativeText, BookingDialogClickListener(bookingData), DismissDialogClickListener5(1))
                    } else {
                        // Any other code offers only a try-again button, handled by
                        // BookingStatusClickListener2.
                        Jet2AlertDialog.showErrorDialog(fragment.requireContext(), fragment.getString(com.callarix.ui_boardingpass.R.string.booking_unexpected_title), fragment.getString(com.callarix.ui_boardingpass.R.string.booking_unknown_desc), fragment.getString(com.callarix.ui_boardingpass.R.string.try_again), null, BookingStatusClickListener2(bookingData, fragment), null, false, null, true)
                    }
                }
            }
            1 -> {
                val fragment = target as InboxMessageListFragment
                // Only a Success resource updates the configuration, and the list is refreshed
                // after the new configuration is stored. Any other resource, including null, is
                // ignored.
                val resource = input as Resource<*>?
                if (resource != Resource.Loading && resource is Resource.Success<*>) {
                    fragment.optimizationConfig = resource.response as InboxOptimizationConfig?
                    fragment.refreshMessageList(false)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val shouldShowOnboarding = target as MutableState<Boolean>
                // A null input fails this cast, so kind 2 needs a non-null Boolean.
                val value = input as Boolean
                shouldShowOnboarding.value = value
            }
            3 -> {
                val fragment = target as SearchVibeWebViewFragment
                val event = input as WebEvents
                // This event posts a confirmation event on the default EventBus and passes the
                // header brand to the web view interface if one is set. It then marks the popup as
                // shown.
                if (event is WebEvents.BookingConfirmationLoaded) {
                    EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                    fragment.webViewKitInterface?.getBrand(event.headerBrand)
                    fragment.popupShown = true
                } else if (event is WebEvents.PageLoaded) {
                    // A new page shows the busy dialog and a loaded page hides it, so busyDialog
                    // must be set before either event arrives. Other events are ignored.
                    fragment.busyDialog!!.dismiss()
                    // Follow-up work runs in PostPageLoadRunnable on the main looper 50 ms after
                    // the dismissal, not inside this callback.
                    Handler(Looper.getMainLooper()).postDelayed(PostPageLoadRunnable(fragment), 50L)
                } else if (event is WebEvents.NewPageLoaded) {
                    fragment.busyDialog!!.show()
                }
            }
            else -> {
                // Every kind outside 0 to 3 lands here, and input is a pair of destination text
                // and a selected flag. A null pair changes nothing.
                val fragment = target as SmartSearchFragment
                val pair = input as Pair<*, *>?
                if (pair != null) {
                    fragment.destinationSelected = pair.second as Boolean?
                    if (pair.second as Boolean) {
                        fragment.viewBinding?.toPanel?.setDescription(pair.first as String)
                    } else {
                        fragment.viewBinding?.toPanel?.setDescription(fragment.getString(com.callarix.ui_smart_search.R.string.choose_destination_hint))
                    }
                    // Unlike the description update above, these reads need viewBinding to be
                    // non-null.
                    val leavingPanel = fragment.viewBinding!!.leavingPanel
                    val vLeavingNight = fragment.viewBinding!!.vLeavingNight
                    val verticalDivider = fragment.viewBinding!!.verticalDivider
                    // The leaving panel, night view and divider are restyled from the stored
                    // destinationSelected value each time a pair arrives.
                    SmartSearchFragment.updateLeavingPanelState(fragment.destinationSelected, vLeavingNight, verticalDivider, leavingPanel)
                }
            }
        }
    }
}
