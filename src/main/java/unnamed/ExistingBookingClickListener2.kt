/*
 * Handles a dialog button by dismissing the dialog, making the booking current, removing it from
 * the summary fragment, and posting a contact-navigation event on EventBus. When discussBooking is
 * set, that event is a discussion event themed by the booking's holiday type; otherwise it is a
 * fixed flight event.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment

import org.greenrobot.eventbus.EventBus

class ExistingBookingClickListener2(val booking: SingleAppBooking?,val fragment:BookingSummaryFragment,val discussBooking: Boolean) :DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, i: Int) {
		dialog.dismiss()
		BookingProvider.setCurrentBooking(booking)
		val navigation: SharedEvents.OpenContactNavigation?
		fragment.removeBooking(booking)
		if (discussBooking) {
			val bus = EventBus.getDefault()
			val holidayType = booking?.holidayType
			val themeName = holidayType?.themeName
			// Nothing is posted when the booking, its holiday type or its theme name is null.
			navigation = if (booking != null && holidayType != null && themeName != null) {
				SharedEvents.OpenContactNavigation("Discuss an existing booking", themeName)
			} else {
				null
			}
			if (navigation != null) {
				bus.post(navigation)
			}
			return;
		}
		EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
	}
}
