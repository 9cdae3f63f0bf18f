/*
 * Click handler for one booking row: it reads a stored connectivity flag and passes the booking to
 * the adapter's listener, taking the offline boarding-pass route when the flag is false.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter;

public final class BookingPassClickListener implements View.OnClickListener {
    public final BookingAdapter adapter;
    public final SingleAppBooking booking;

    public BookingPassClickListener(BookingAdapter adapter, SingleAppBooking booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Monitoring enter and exit calls wrap the handler, and the finally block makes exit run
        // even if the listener throws.
        Callback.onClick_enter(view);
        try {
            // The flag defaults to true when unset, so a missing preference takes the online path.
            boolean pref = SharedPrefUtils.INSTANCE.getPref("is_connected", true);
            if (!pref) {
                this.adapter.listener.onViewBoardingPassesOfflineClick(this.booking);
            } else {
                this.adapter.listener.onViewBoardingPassesClick(this.booking);
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
