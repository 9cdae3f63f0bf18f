/*
 * Handles the Continue button of a remove-booking dialog: it starts observing the removal toast
 * config, removes the booking, closes the dialog and sends analytics. It then clears the Airship
 * tag and attributes that match the booking. The popup label comes through a shared Ref holder, so
 * its value is read at click time, not when the listener is built.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_boardingpass.utils.UserEvent
import kotlin.jvm.internal.Ref

class BookingContinueListener(
    private val fragment: BookingSummaryFragment,
    private val booking: SingleAppBooking?,
    private val index: Int,
    private val popupLabel: Ref.ObjectRef<*>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val summaryFragment = fragment

        // Observes with the fragment as lifecycle owner, so updates stop reaching the observer
        // once the fragment's lifecycle ends.
        summaryFragment.bookingsViewModel.removeBookingToastConfigLiveData.observe(summaryFragment, BookingSummaryFragment.LiveDataObserverAdapter(MultiStepConsumer(summaryFragment, 0)))

        val selectedBooking = booking

        summaryFragment.removeBooking(selectedBooking)

        di.dismiss()

        val position = index

        // The index is zero-based but analytics receives it one-based, e.g. index 0 is sent as 1.
        // A label element that is not a String throws ClassCastException.
        summaryFragment.sendRemoveBookingAnalytics(selectedBooking, position + 1, UserEvent.CONTINUE_CLICK_ON_POP_UP, popupLabel.element as String)

        // Throws NullPointerException if bookingList is null.
        val list = summaryFragment.bookingList!!

        // A tag is removed only while the list has more entries than the index, e.g. index 2 with
        // 3 entries. A null booking takes the Direct Bookers branch.
        if (list.size > position) {
            if (selectedBooking != null && selectedBooking.isTradeBooking) {
                AirshipTagManager.removeTag("Trade Bookers")
            } else {
                AirshipTagManager.removeTag("Direct Bookers")
            }
        }

        // A null booking or any non-flight holiday type takes the general attribute branch.
        if (selectedBooking?.holidayType is HolidayType.Flight) {
            AirshipAttributeManager.removeFlightsAttribute()
            AirshipAttributeManager.removeFlightEssentialAttributes()
        } else {
            AirshipAttributeManager.removeAttribute()
            AirshipAttributeManager.removeEssentialAttributes()
        }
    }
}
