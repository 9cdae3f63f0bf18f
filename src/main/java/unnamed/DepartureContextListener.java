/*
 * Runs Hilt injection on the departure activity once a context is available; the activity is held
 * from construction, and the context argument is ignored.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_flight_smart_search.ui.departure.Hilt_DepartureActivity;

public final class DepartureContextListener implements OnContextAvailableListener {
    public final Hilt_DepartureActivity activity;

    public DepartureContextListener(Hilt_DepartureActivity hilt) {
        this.activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection happens here, not in the constructor, so it waits for the context.
        this.activity.inject();
    }
}
