/*
 * Handles the delete row: it works out a booking state for analytics, sends the popup-menu delete
 * event with a one-based position, then dismisses the menu.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.DialogOptions
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter

/**
 * The delete row of a recently viewed card's menu: reports the delete click (as the share row
 * reports its own) and closes the menu.
 */
class RecentViewDeleteMenuClickListener(
    private val position: Int,
    private val popupWindow: PopupWindow,
    private val item: CarouselContentItem?,
    private val adapter: CarouselContentAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The enter and exit calls bracket the handler for Dynatrace, and finally makes exit run
        // even if the analytics call throws.
        Callback.onClick_enter(view)
        try {
            val bookings = BookingProvider.allBooking
            // With no bookings the state is "no_booking"; otherwise only the first booking's state
            // is mapped.
            val bookingState = if (bookings.isEmpty()) "no_booking"
            else BookingProvider.getBookingStateForEvent(bookings.first().bookingState)
            // A null carouselClick skips the event, but the menu still closes. The position is
            // zero-based, so the first card reports 1.
            adapter.carouselClick?.sendRecentlyViewedPopUpMenuAndDialogAnalytics(
                DialogOptions.POP_UP_MENU_DELETE_CLICK, item?.type, bookingState, "click", position + 1
            )
            popupWindow.dismiss()
        } finally {
            Callback.onClick_exit()
        }
    }
}
