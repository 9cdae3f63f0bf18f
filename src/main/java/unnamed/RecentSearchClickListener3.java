/*
 * Click handler for a recent-search list item. It passes the row binding, adapter, search data and
 * position to RecentSearchAdapter.ViewHolder.updateFilterSection, bracketed by
 * Callback.onClick_enter and onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.databinding.RecentSearchListItemBinding;
import com.callarix.ui_smart_search.model.SearchData;
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter;

public final class RecentSearchClickListener3 implements View.OnClickListener {
    public final RecentSearchListItemBinding binding;
    public final RecentSearchAdapter adapter;
    public final SearchData data;
    public final int position;

    public RecentSearchClickListener3(RecentSearchListItemBinding recentSearchListItemBinding, RecentSearchAdapter recentSearchAdapter, SearchData searchData, int position) {
        this.binding = recentSearchListItemBinding;
        this.adapter = recentSearchAdapter;
        this.data = searchData;
        // The position is captured when the listener is built, so it reflects the row's index at
        // bind time, not at click time.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int viewType = RecentSearchAdapter.ViewHolder.DEFAULT_VIEW_TYPE;
        Callback.onClick_enter(view);
        try {
            // finally pairs the exit callback with the enter one even if updateFilterSection
            // throws.
            RecentSearchAdapter.ViewHolder.updateFilterSection(this.binding, this.adapter, this.data, this.position);
        } finally {
            Callback.onClick_exit();
        }
    }
}
