/*
 * Forwards a click on a booking row to the adapter's listener as a manage-booking request, passing
 * the bound booking and its position. Dynatrace click enter and exit callbacks bracket the call.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter;

public final class BookingClickListener implements View.OnClickListener {
    public final BookingAdapter adapter;
    public final SingleAppBooking booking;
    public final int position;

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.adapter.listener.onManageBookingClick(this.booking, this.position);
            Callback.onClick_exit();
        } catch (Throwable e) {
            // Exit is also reported when the listener throws, so every enter is paired with an
            // exit before the throwable propagates.
            Callback.onClick_exit();
            throw e;
        }
    }

    public BookingClickListener(BookingAdapter bookingAdapter, SingleAppBooking singleAppBooking, int position) {
        this.adapter = bookingAdapter;
        this.booking = singleAppBooking;
        this.position = position;
    }

}
