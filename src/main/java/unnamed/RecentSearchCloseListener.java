/*
 * Closes the recent-searches screen on click. It sends a remove-recent-search analytics event with
 * fixed literal labels, then finishes the activity, all inside Dynatrace enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity;

public final class RecentSearchCloseListener implements View.OnClickListener {
    public final FlightRecentSearchActivity activity;

    public RecentSearchCloseListener(FlightRecentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            activity.getSearchAnalytics().sendRemoveRecentSearchEvent("click", "close_recent_searches", "SampleAirline", "flights_smart_search_panel");
            // Runs only after the event call returns; if sending throws, finish is skipped while
            // onClick_exit still runs.
            activity.finish();
        } finally {
            Callback.onClick_exit();
        }
    }
}
