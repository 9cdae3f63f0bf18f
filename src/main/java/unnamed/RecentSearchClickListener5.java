/*
 * Click handler shared by two adapters and chosen by type: 0 forwards a child-age row click to
 * ChildAgeAdapter.ViewHolder.handleClick, and any other value deletes a recent flight search. Each
 * branch wraps its work between onClick_enter and onClick_exit, with the exit in finally so it
 * runs on any outcome.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.airship.utils.AirshipTagManager;
import com.callarix.block_flight_search_provider.models.SearchData;
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager;
import com.callarix.block_logger.Jet2Log;
import com.callarix.ui_flight_smart_search.ui.passenger.adapter.ChildAgeAdapter;
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity;
import com.callarix.ui_flight_smart_search.ui.recentSearch.adapter.FlightRecentSearchAdapter;

public final class RecentSearchClickListener5 implements View.OnClickListener {

    public final int type;
    /**
     * Its class depends on type: a ChildAgeAdapter.ViewHolder for 0 and a SearchData otherwise,
     * with adapter matching; a mismatch fails on the cast.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;

    public RecentSearchClickListener5(int type, RecyclerView.Adapter adapter, Object item) {
        this.type = type;
        this.item = item;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChildAgeAdapter.ViewHolder viewHolder = (ChildAgeAdapter.ViewHolder) this.item;
                ChildAgeAdapter childAgeAdapter = (ChildAgeAdapter) this.adapter;
                int i2 = ChildAgeAdapter.ViewHolder.stableFlag;
                Callback.onClick_enter(view);
                try {
                    // Exceptions here are not caught and reach the caller after onClick_exit runs.
                    ChildAgeAdapter.ViewHolder.handleClick(viewHolder, childAgeAdapter);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                SearchData searchData = (SearchData) this.item;
                FlightRecentSearchAdapter flightRecentSearchAdapter = (FlightRecentSearchAdapter) this.adapter;
                int i3 = FlightRecentSearchAdapter.ViewHolder.stableFlag;
                Callback.onClick_enter(view);
                try {
                    try {
                        // Steps run in order: stored data, then the list via its updatedAt key,
                        // then Airship attributes and tag, then the activity flag; if one throws,
                        // the later steps are skipped.
                        FlightSearchDataManager.INSTANCE.removeSearchData(searchData);
                        flightRecentSearchAdapter.listener.removeItemFromList(searchData.getUpdatedAt());
                        AirshipAttributeManager.INSTANCE.removeFlightsRecentSearchAttributes();
                        AirshipTagManager.INSTANCE.removeFlightRecentSearchTag();
                        FlightRecentSearchActivity.Companion.setFromCloseRecentSearch(true);
                    } catch (Exception e) {
                        // An Exception from any step is only logged by its message and is not
                        // rethrown.
                        Jet2Log.Log.e(e.getMessage());
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
