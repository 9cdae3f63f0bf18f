/*
 * Click handler for a recent-search row. It asks the adapter's search listener to remove the bound
 * item, then clears the recent-search attributes and tag through the Airship manager singletons.
 * Any Exception from these steps is logged under the adapter's tag instead of propagating, and
 * Dynatrace enter and exit callbacks bracket the whole call.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.airship.utils.AirshipTagManager;
import com.callarix.ui_smart_search.model.SearchData;
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter;

public final class RecentSearchClickListener4 implements View.OnClickListener {
    public final RecentSearchAdapter adapter;
    public final SearchData searchData;

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            try {
                this.adapter.searchListener.removeItemFromList(this.searchData);
                // Runs only if removal did not throw; an exception there skips both Airship
                // updates.
                AirshipAttributeManager.INSTANCE.removeRecentSearchAttributes();
                AirshipTagManager.INSTANCE.removeRecentSearchTag();
            } catch (Exception e) {
                // A null localized message means nothing is logged, so such an exception passes
                // silently.
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage != null) {
                    Log.e(this.adapter.tag, localizedMessage);
                }
            }
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }

    public RecentSearchClickListener4(RecentSearchAdapter recentSearchAdapter, SearchData searchData) {
        this.adapter = recentSearchAdapter;
        this.searchData = searchData;
    }

}
