/*
 * Runs Hilt injection for the recent-search activity once it reports an available context; the
 * context argument itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_flight_smart_search.ui.recentSearch.Hilt_FlightRecentSearchActivity;

public final class FlightRecentSearchContextListener implements OnContextAvailableListener {
    /**
     * The activity whose inject() is called; it is held for the listener's lifetime.
     */
    public final Hilt_FlightRecentSearchActivity activity;

    public FlightRecentSearchContextListener(Hilt_FlightRecentSearchActivity hilt) {
        this.activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection waits until the activity's context becomes available.
        this.activity.inject();
    }
}
