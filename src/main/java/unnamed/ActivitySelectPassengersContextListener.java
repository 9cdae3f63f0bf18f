/*
 * Lets the passenger selection activity inject itself: when the listener fires, it calls inject on
 * the Hilt base it was given, so injection happens once a context exists.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_flight_smart_search.ui.passenger.Hilt_ActivitySelectPassengers;

public final class ActivitySelectPassengersContextListener implements OnContextAvailableListener {
    public final Hilt_ActivitySelectPassengers activity;

    public ActivitySelectPassengersContextListener(Hilt_ActivitySelectPassengers hilt) {
        this.activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection waits until the activity's context becomes available instead of running at
        // construction.
        this.activity.inject();
    }
}
