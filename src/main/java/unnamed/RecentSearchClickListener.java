/*
 * Click listener for one recent-search list row. It captures the row's binding, its adapter, the
 * SearchData and the adapter position at construction. On click it passes all four to
 * RecentSearchAdapter.ViewHolder.updateFromSection, which means the position is the one captured
 * when the listener was built. Dynatrace's Callback enter and exit hooks wrap that work.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.databinding.RecentSearchListItemBinding;
import com.callarix.ui_smart_search.model.SearchData;
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter;

public final class RecentSearchClickListener implements View.OnClickListener {
    public final RecentSearchListItemBinding binding;
    public final RecentSearchAdapter adapter;
    public final SearchData searchData;
    public final int position;
    public RecentSearchClickListener(RecentSearchListItemBinding binding, RecentSearchAdapter adapter, SearchData searchData, int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.searchData = searchData;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // Records the start of the click before any app code runs.
        Callback.onClick_enter(view);
        try {
            RecentSearchAdapter.ViewHolder.updateFromSection(this.binding, this.adapter, this.searchData, this.position);
        } finally {
            // Sits in finally so every onClick_enter is matched by onClick_exit, even when
            // updateFromSection throws.
            Callback.onClick_exit();
        }
    }
}
