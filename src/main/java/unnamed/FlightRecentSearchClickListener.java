/*
 * Click handler for one row of the recent flight searches list: it captures the row's view holder,
 * adapter, search data and position when created and hands all four to
 * ViewHolder.updateFromSection when tapped, inside Dynatrace enter and exit callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_flight_search_provider.models.SearchData;
import com.callarix.ui_flight_smart_search.ui.recentSearch.adapter.FlightRecentSearchAdapter;

public final class FlightRecentSearchClickListener implements View.OnClickListener {
    public final FlightRecentSearchAdapter.ViewHolder holder;
    public final FlightRecentSearchAdapter adapter;
    public final SearchData searchData;
    /**
     * Fixed when the listener is created; a later change to the list does not update it.
     */
    public final int position;

    public FlightRecentSearchClickListener(FlightRecentSearchAdapter.ViewHolder viewHolder, FlightRecentSearchAdapter flightRecentSearchAdapter, SearchData searchData, int position) {
        this.holder = viewHolder;
        this.adapter = flightRecentSearchAdapter;
        this.searchData = searchData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // onClick_exit runs on success and before any throwable is rethrown, so each enter is
        // paired with one exit.
        Callback.onClick_enter(view);
        try {
            FlightRecentSearchAdapter.ViewHolder.updateFromSection(this.holder, this.adapter, this.searchData, this.position);
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
