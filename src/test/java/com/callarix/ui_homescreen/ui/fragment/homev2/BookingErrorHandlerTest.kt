/*
 * Shows the cancelled-booking dialog through BookingErrorHandler on a plain activity. It checks
 * the dialog's title and message, then checks that pressing the positive button asks the home view
 * model to remove that same booking.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.app.Activity
import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookingErrorHandlerTest {
    // A booking the status check finds cancelled: the dialog names its destination, Okay removes it.
    @Test
    fun cancelledBookingDialogRemovesTheBookingOnOkay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = mockk<SingleAppHomeViewModel>(relaxed = true)
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach, destination = "Palma")
        // The third argument is a non-relaxed mockk, so any call the handler made on it would
        // throw.
        BookingErrorHandler(activity, vm, mockk()).handleBookingCancelError(booking, true)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Booking cancelled", shadowOf(dialog).title)
        assertTrue(shadowOf(dialog).message.contains("Palma"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Draining the main looper runs any work the click posted before the verify reads the
        // calls.
        ShadowLooper.idleMainLooper()
        verify { vm.removeBooking(booking) }
    }
}
