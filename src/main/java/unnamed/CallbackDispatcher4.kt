/*
 * Routes one Function1 callback to six behaviours chosen by caseIndex. Each behaviour casts
 * receiver and the argument to the types that branch expects. Case 0 marks an automation schedule
 * finished, case 1 shows a failure dialog when a search result list is empty, and case 2 sends
 * analytics events for a loaded booking. Case 3 writes a Boolean into a Compose state, case 4
 * hands back the preview view, and every other index records a state read and adds the argument to
 * a scatter set. If caseIndex and receiver do not match, the first cast throws ClassCastException.
 */
package unnamed

import androidx.camera.view.PreviewView
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment
import com.callarix.ui_webviewkit.utils.Resource
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

// Shared callback; caseIndex selects the receiver type and the action taken
class CallbackDispatcher4(val receiver: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val engine = receiver as AutomationEngine
                val data = p1 as AutomationScheduleData
                // The finish time is read from engine.i at the moment the callback runs, and the
                // value finishedExecuting returns is the callback's result.
                data.finishedExecuting(engine.i.currentTimeMillis())
            }
            1 -> {
                val fragment = receiver as FlightSmartSearchFragment
                val list = p1 as List<*>
                // Only an empty list shows the dialog; a non-empty list changes nothing and the
                // case returns Unit.
                if (list.isEmpty()) {
                    Jet2AlertDialog.getDialog(
                        fragment.requireActivity(),
                        com.callarix.ui_flight_smart_search.R.string.flight_smart_search_api_failure_title,
                        com.callarix.ui_flight_smart_search.R.string.flight_smart_search_api_failure_msg,
                        com.callarix.ui_flight_smart_search.R.string.flight_smart_search_api_failure_btn_text,
                        OpenHomeDialogListener2(),
                        false
                    ).also { dialog ->
                        dialog.setOnShowListener(DialogButtonColorListener(dialog, fragment))
                        dialog.show()
                    }
                }
                Unit
            }
            2 -> {
                val fragment = receiver as MyJet2WebModalFragment
                // Error and other non-success resources, and a null response, send no events.
                when (p1) {
                    is Resource.Success<*> -> {
                        (p1.response as BookingData?)?.let { bookingData ->
                            if (bookingData.isMyJet2 == true) {
                                fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(bookingData)
                            }
                            // This is an exact, case-sensitive match on "Yes"; null or any other
                            // value skips the popup event.
                            if (bookingData.optionSelected == "Yes") {
                                bookingData.bookingReference?.let {
                                    fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                        "popup_booking_save", it, bookingData, "manual",
                                        fragment.firebaseAnalyticsHelper
                                    )
                                }
                            }
                            val bookings = (fragment.bookingProviderViewModel.value as BookingProviderViewModel).allBooking
                            // booking_saved fires only when the view model holds two or more
                            // bookings, so a size of 2 fires and a size of 1 or a null list does
                            // not; it also needs a booking reference.
                            if (!bookings.isNullOrEmpty() && bookings.size > 1) {
                                bookingData.bookingReference?.let {
                                    fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                        "booking_saved", it, bookingData, "manual",
                                        fragment.firebaseAnalyticsHelper
                                    )
                                }
                            }
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            3 -> {
                (receiver as MutableState<Boolean>).also {
                    // A non-Boolean argument throws here before the state is written.
                    it.value = p1 as Boolean
                }
                Unit
            }
            4 -> {
                val view = receiver as PreviewView
                // The argument is ignored, and the receiver itself is the result.
                view
            }
            else -> {
                val scatterSet = receiver as MutableScatterSet<Any?>
                // Only StateObjectImpl values get a read recorded with ReaderKind(4). Every
                // argument is then added to the set, and adding a value already present leaves the
                // set unchanged.
                if (p1 is StateObjectImpl) {
                    p1.recordReadIn(ReaderKind(4))
                }
                scatterSet.add(p1)
                Unit
            }
        }
    }

}
