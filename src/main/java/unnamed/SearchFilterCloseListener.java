/*
 * Close button handler for the search filter screen: it sends a click analytics event for the
 * close control on the smart search panel, then finishes the activity, wrapped in Dynatrace enter
 * and exit callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity;

public final class SearchFilterCloseListener implements View.OnClickListener {
    public final SearchFilterActivity activity;

    public SearchFilterCloseListener(SearchFilterActivity searchFilterActivity) {
        this.activity = searchFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        int stable = SearchFilterActivity.$stable;
        Callback.onClick_enter(view);
        try {
            // Tracking comes before finish; if trackEvent throws, finish is skipped while
            // onClick_exit still runs.
            this.activity.trackEvent("click", "close", "hols_smart_search_panel");
            this.activity.finish();
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
