/*
 * An item-click listener for the passenger selection screen. It passes the clicked position to the
 * activity's onItemClicked, between monitoring enter and exit callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers;

public final class PassengerItemClickListener3 implements AdapterView.OnItemClickListener {
    public final ActivitySelectPassengers activity;

    public PassengerItemClickListener3(ActivitySelectPassengers activitySelectPassengers) {
        this.activity = activitySelectPassengers;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int stable = ActivitySelectPassengers.$stable;
        Callback.onItemClick_enter(view, i);
        try {
            // Only the position reaches the activity; the view and position also go to the
            // monitoring enter call.
            ActivitySelectPassengers.onItemClicked(this.activity, i);
            Callback.onItemClick_exit();
            return;
        } catch (Throwable e) {
            // Exit runs on failure too, so the monitoring span is always closed before the
            // throwable is rethrown.
            Callback.onItemClick_exit();
            throw e;
        }
    }
}
