/*
 * Forwards list item clicks to ActivitySelectPassengers, passing the clicked position to its
 * selectPassenger handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers;

public final class PassengerItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ActivitySelectPassengers activity;

    public PassengerItemClickListener2(ActivitySelectPassengers activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = ActivitySelectPassengers.$stable;
        // Brackets the handler with Dynatrace item-click callbacks; the exit call sits in finally
        // so it runs even if selection throws.
        Callback.onItemClick_enter(view, i);
        try {
            ActivitySelectPassengers.selectPassenger$lambda$4(this.activity, i);
        } finally {
            Callback.onItemClick_exit();
        }
    }
}
