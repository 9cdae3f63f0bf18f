/*
 * Shows the home screen's booking error dialogs, each through a single
 * Jet2AlertDialog.showErrorDialog call built from context strings and button listeners. Each
 * handler picks a title, a message and button texts, and most pass the nullable booking and the
 * handler itself into their listeners. Where a message names the destination, booking?.destination
 * is the format argument, so it is null when there is no booking. Some dialogs put Contact on the
 * positive button and others on the negative one. Dialogs with null negative text also get a null
 * negative listener.
 */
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
 * The three constructor values are public vals, so anything that holds this handler can read them,
 * including the listeners that are given this.
 */
class BookingErrorHandler(
    val context: Context,
    val singleAppHomeViewModel: SingleAppHomeViewModel,
    val bookingProviderViewModel: BookingProviderViewModel
) {

    /**
     * Okay is the positive button and Contact the negative one here, and isHoliday goes only to
     * the contact listener.
     */
    fun handleBookingCancelError(booking: SingleAppBooking?, isHoliday: Boolean) {
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_cancelled),
            dialogMessage = context.getString(
                R.string.booking_cancelled_desc,
                booking?.destination
            ),
            positiveButtonText = context.getString(com.callarix.ui_homescreen.R.string.okay),
            negativeButtonText = context.getString(R.string.booking_contact),
            positiveButtonClickListener = CancelledBookingOkayListener(0, this, booking),
            negativeButtonClickListener = CancelledBookingContactListener(this, booking, isHoliday))
    }

    /**
     * This reuses the cancelled title from handleBookingCancelError but shows the pay-pending
     * description and a single Okay button.
     */
    fun handleBookingPaymentPendingError(booking: SingleAppBooking?) {
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_cancelled),
            dialogMessage = context.getString(
                R.string.booking_cancelled_pay_pending_desc,
                booking?.destination
            ),
            positiveButtonText = context.getString(com.callarix.ui_homescreen.R.string.okay),
            negativeButtonText = null,
            positiveButtonClickListener = PaymentPendingOkayListener(this, booking),
            negativeButtonClickListener = null)
    }

    /**
     * Like the payment-pending dialog it has no negative text. It offers just Try Again, which gets
     * the booking through its listener.
     */
    fun handleUnknownError(booking: SingleAppBooking?) {
        // The title is the unexpected-error title that handleUnexpectedError and
        // handleBrokenBooking also use.
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_unexpected_title),
            dialogMessage = context.getString(R.string.booking_unknown_desc),
            positiveButtonText = context.getString(R.string.try_again),
            negativeButtonText = null,
            positiveButtonClickListener = UnknownErrorTryAgainListener(this, booking),
            negativeButtonClickListener = null)
    }

    /**
     * isGroup selects all three strings together: true gives the group title and description with
     * Close, false gives the split ones with Not now.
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
        // Contact is the positive button for both split and group bookings, and the close listener
        // takes no booking in either case.
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(title),
            dialogMessage = context.getString(desc, booking?.destination),
            positiveButtonText = context.getString(R.string.booking_contact),
            negativeButtonText = context.getString(cancel),
            positiveButtonClickListener = SplitOrGroupBookingContactListener(this, booking),
            negativeButtonClickListener = SplitOrGroupBookingCloseListener())
    }

    /**
     * message is a string resource id read without format arguments, so the caller supplies the
     * complete text.
     */
    fun handleUnexpectedError(
        booking: SingleAppBooking?, @StringRes message: Int, isHoliday: Boolean
    ) {
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_unexpected_title),
            dialogMessage = context.getString(message),
            positiveButtonText = context.getString(R.string.booking_contact),
            negativeButtonText = context.getString(R.string.close),
            positiveButtonClickListener = UnexpectedErrorContactListener(this, booking, isHoliday),
            negativeButtonClickListener = UnexpectedErrorCloseListener())
    }

    /**
     * This has the same layout as handleUnexpectedError, except that the negative button reads Not
     * now and different listener types are used.
     */
    fun handleBrokenBooking(booking: SingleAppBooking?, @StringRes message: Int, isHoliday: Boolean) {
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_unexpected_title),
            dialogMessage = context.getString(message),
            positiveButtonText = context.getString(R.string.booking_contact),
            negativeButtonText = context.getString(R.string.not_now),
            positiveButtonClickListener = BrokenBookingContactListener(this, booking, isHoliday),
            negativeButtonClickListener = BrokenBookingNotNowListener(0))
    }

    fun handleFlightBookingMMBRestricted(
        booking: SingleAppBooking?, isHoliday: Boolean
    ) {
        // Here Not now is the positive button and Contact the negative one, which is the reverse
        // of the split/group dialog, and isHoliday again reaches only the contact listener.
        Jet2AlertDialog.showErrorDialog(context = context,
            dialogTitle = context.getString(R.string.booking_restricted_title),
            dialogMessage = context.getString(
                R.string.booking_restricted_desc, booking?.destination
            ),
            positiveButtonText = context.getString(R.string.not_now),
            negativeButtonText = context.getString(R.string.booking_contact),
            positiveButtonClickListener = RestrictedBookingNotNowListener(0),
            negativeButtonClickListener = RestrictedBookingContactListener(this, booking, isHoliday))
    }
}
