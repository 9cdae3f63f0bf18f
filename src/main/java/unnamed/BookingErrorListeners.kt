package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler

// The buttons of BookingErrorHandler's dialogs (written from its calls): each does what the
// booking summary's dialog buttons do, on the home view models.

/** Okay on a cancelled booking: closes the dialog and removes the booking. */
class CancelledBookingOkayListener(val case: Int, val handler: BookingErrorHandler, val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        handler.singleAppHomeViewModel.removeBooking(booking)
    }
}

/** Okay on a cancelled booking with a payment pending: removes the booking, then closes. */
class PaymentPendingOkayListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.singleAppHomeViewModel.removeBooking(booking)
        dialog.dismiss()
    }
}

/** Try again: checks the booking's status again, then closes. */
class UnknownErrorTryAgainListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.singleAppHomeViewModel.checkBookingStatus(booking)
        dialog.dismiss()
    }
}

class CancelledBookingContactListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?, val isHoliday: Boolean) :
    DialogInterface.OnClickListener by BookingSelectionClickListener(booking, isHoliday)

class BrokenBookingContactListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?, val isHoliday: Boolean) :
    DialogInterface.OnClickListener by BookingSelectionClickListener(booking, isHoliday)

class UnexpectedErrorContactListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?, val isHoliday: Boolean) :
    DialogInterface.OnClickListener by ExistingBookingClickListener(booking, isHoliday)

class RestrictedBookingContactListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?, val isHoliday: Boolean) :
    DialogInterface.OnClickListener by ExistingBookingClickListener(booking, isHoliday)

class SplitOrGroupBookingContactListener(val handler: BookingErrorHandler, val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener by BookingContactClickListener3(booking)

class SplitOrGroupBookingCloseListener : DialogInterface.OnClickListener by DismissClickListener()

class UnexpectedErrorCloseListener : DialogInterface.OnClickListener by DismissClickListener()

class BrokenBookingNotNowListener(val case: Int) : DialogInterface.OnClickListener by DismissClickListener()

class RestrictedBookingNotNowListener(val case: Int) : DialogInterface.OnClickListener by DismissClickListener()
