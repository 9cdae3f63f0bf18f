/*
 * Click handler that calls validateAndSearch on the flight smart search fragment, wrapped in
 * Dynatrace Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;

public final class FlightSmartSearchClickListener implements View.OnClickListener {
    public final FlightSmartSearchFragment this$0;

    public FlightSmartSearchClickListener(FlightSmartSearchFragment flightSmartSearchFragment) {
        this.this$0 = flightSmartSearchFragment;
    }

    @Override
    public final void onClick(View it) {
        FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
        Callback.onClick_enter(it);
        try {
            this.this$0.validateAndSearch();
        } finally {
            // Runs in finally, so the exit call always matches the enter call, even when
            // validation throws.
            Callback.onClick_exit();
        }
    }
}
