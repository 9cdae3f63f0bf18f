/*
 * A click listener for the search-dates control. It records an analytics click event, then
 * constructs a SearchBaseActivity from the fragment, then opens CalendarActivity from the
 * fragment's host activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity;
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;

public final class SearchDatesClickListener implements View.OnClickListener {
    public final FlightSmartSearchFragment fragment;

    public SearchDatesClickListener(FlightSmartSearchFragment flightSmartSearchFragment) {
        this.fragment = flightSmartSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
        // onClick_enter and the onClick_exit in finally bracket the handler, so exit runs even if
        // a step throws.
        Callback.onClick_enter(view);
        try {
            this.fragment.getFirebaseAnalyticsHelper().sendClickEvent("Choose_dates", "page_redirect", "Search_dates", "Search");
            new SearchBaseActivity(this.fragment);
            Context activity = this.fragment.getActivity();
            // getActivity returns null while the fragment is not attached to an activity, and then
            // no screen is opened.
            if (activity != null) {
                activity.startActivity(new Intent(activity, CalendarActivity.class));
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
