package com.callarix.ui_homescreen.ui.fragment.homev2

import android.content.Context

import androidx.annotation.StringRes

import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_boardingpass.R
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel

import unnamed.BrokenBookingContactListener
import unnamed.BrokenBookingNotNowListener
import unnamed.CancelledBookingContactListener
import unnamed.CancelledBookingOkayListener
import unnamed.PaymentPendingOkayListener
import unnamed.RestrictedBookingContactListener
import unnamed.RestrictedBookingNotNowListener
import unnamed.SplitOrGroupBookingCloseListener
import unnamed.SplitOrGroupBookingContactListener
import unnamed.UnexpectedErrorCloseListener
import unnamed.UnexpectedErrorContactListener
import unnamed.UnknownErrorTryAgainListener

/**
 * Shows one alert dialog per booking error case. Most button listeners get this handler and the
 * booking so they can act on that booking.
 */
class BookingErrorHandler(
    val context: Context,
    val singleAppHomeViewModel: SingleAppHomeViewModel,
    val bookingProviderViewModel: BookingProviderViewModel
) {

    /**
     * Okay is the positive button and Contact the negative one. A null booking still shows the
     * dialog, passing a null destination to the message.
     */
    fun handleBookingCancelError(booking: SingleAppBooking?, isHoliday: Boolean) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_cancelled),
            message = context.getString(
                R.string.booking_cancelled_desc,
                booking?.destination
            ),
            yesButtonTitle = context.getString(com.callarix.ui_homescreen.R.string.okay),
            noButtonTitle = context.getString(R.string.booking_contact),
            yesButtonClickListener = CancelledBookingOkayListener(0, this, booking),
            noButtonClickListener = CancelledBookingContactListener(this, booking, isHoliday))
    }

    /**
     * Uses the same cancelled title as handleBookingCancelError but only one Okay button and no
     * negative listener.
     */
    fun handleBookingPaymentPendingError(booking: SingleAppBooking?) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_cancelled),
            message = context.getString(
                R.string.booking_cancelled_pay_pending_desc,
                booking?.destination
            ),
            yesButtonTitle = context.getString(com.callarix.ui_homescreen.R.string.okay),
            noButtonTitle = null,
            yesButtonClickListener = PaymentPendingOkayListener(this, booking),
            noButtonClickListener = null)
    }

    /**
     * The only dialog here with isSingleButton set. It offers just Try Again, which gets the
     * booking through its listener.
     */
    fun handleUnknownError(booking: SingleAppBooking?) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_unexpected_title),
            message = context.getString(R.string.booking_unknown_desc),
            yesButtonTitle = context.getString(R.string.try_again),
            noButtonTitle = null,
            yesButtonClickListener = UnknownErrorTryAgainListener(this, booking),
            isSingleButton = true,
            noButtonClickListener = null)
    }

    /**
     * isGroup picks title, description and dismiss label together: group gives Close, split gives
     * Not now. Contact is always the positive button here.
     */
    fun handleSplitOrGroupBooking(isGroup: Boolean, booking: SingleAppBooking?) {
        val title = when (isGroup) {
            true -> {
                R.string.booking_group_error_title
            }

            false -> {
                R.string.booking_split_error_title
            }
        }
        val desc = when (isGroup) {
            true -> {
                R.string.booking_group_error_desc
            }

            false -> {
                R.string.booking_split_error_desc
            }
        }
        val cancel = when (isGroup) {
            true -> {
                R.string.close
            }

            false -> {
                R.string.not_now
            }
        }
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(title),
            message = context.getString(desc, booking?.destination),
            yesButtonTitle = context.getString(R.string.booking_contact),
            noButtonTitle = context.getString(cancel),
            yesButtonClickListener = SplitOrGroupBookingContactListener(this, booking),
            noButtonClickListener = SplitOrGroupBookingCloseListener())
    }

    /**
     * The message is a caller-supplied string resource formatted without arguments. It differs
     * from handleBrokenBooking only in its Close label and listeners.
     */
    fun handleUnexpectedError(
        booking: SingleAppBooking?, @StringRes message: Int, isHoliday: Boolean
    ) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_unexpected_title),
            message = context.getString(message),
            yesButtonTitle = context.getString(R.string.booking_contact),
            noButtonTitle = context.getString(R.string.close),
            yesButtonClickListener = UnexpectedErrorContactListener(this, booking, isHoliday),
            noButtonClickListener = UnexpectedErrorCloseListener())
    }

    fun handleBrokenBooking(booking: SingleAppBooking?, @StringRes message: Int, isHoliday: Boolean) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_unexpected_title),
            message = context.getString(message),
            yesButtonTitle = context.getString(R.string.booking_contact),
            noButtonTitle = context.getString(R.string.not_now),
            yesButtonClickListener = BrokenBookingContactListener(this, booking, isHoliday),
            noButtonClickListener = BrokenBookingNotNowListener(0))
    }

    /**
     * Button roles are swapped compared with the other dialogs: Not now is the positive button and
     * Contact the negative one.
     */
    fun handleFlightBookingMMBRestricted(
        booking: SingleAppBooking?, isHoliday: Boolean
    ) {
        Jet2AlertDialog.showErrorDialog(context = context,
            title = context.getString(R.string.booking_restricted_title),
            message = context.getString(
                R.string.booking_restricted_desc, booking?.destination
            ),
            yesButtonTitle = context.getString(R.string.not_now),
            noButtonTitle = context.getString(R.string.booking_contact),
            yesButtonClickListener = RestrictedBookingNotNowListener(0),
            noButtonClickListener = RestrictedBookingContactListener(this, booking, isHoliday))
    }
}
