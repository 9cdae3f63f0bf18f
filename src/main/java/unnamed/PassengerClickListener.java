/*
 * Click listener that toggles a passenger row by calling
 * FlightPassengerAdapter.PassengerViewHolder.toggleExpandCollapse with the stored holder and
 * adapter.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.adapter.FlightPassengerAdapter;

public final class PassengerClickListener implements View.OnClickListener {

    public final FlightPassengerAdapter.PassengerViewHolder viewHolder;
    public final FlightPassengerAdapter adapter;

    public PassengerClickListener(FlightPassengerAdapter.PassengerViewHolder passengerViewHolder, FlightPassengerAdapter flightPassengerAdapter) {
        this.viewHolder = passengerViewHolder;
        this.adapter = flightPassengerAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = FlightPassengerAdapter.PassengerViewHolder.$stable;
        // onClick_enter and onClick_exit bracket the toggle, and the finally block keeps the exit
        // call paired with the enter call even when toggling throws.
        Callback.onClick_enter(view);

        try {
            FlightPassengerAdapter.PassengerViewHolder.toggleExpandCollapse(this.viewHolder, this.adapter);

        } finally {
            Callback.onClick_exit();
        }

    }
}
