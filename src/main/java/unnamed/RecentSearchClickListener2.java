/*
 * Click handler for one recent-search row. It keeps the row binding, the adapter, the set of
 * selected ids and the row position given at construction, and on click passes all four to the
 * view holder's static updateToSection.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.databinding.RecentSearchListItemBinding;
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter;

import java.util.HashSet;

public final class RecentSearchClickListener2 implements View.OnClickListener {
    public final RecentSearchListItemBinding binding;
    /**
     * Fixed when the listener is built; if rows move before the click, it can differ from the
     * row's current position.
     */
    public final int position;
    /**
     * Held by reference, not copied, so the click sees the set as it is at click time, not at bind
     * time.
     */
    public final HashSet selectedIds;
    public final RecentSearchAdapter adapter;

    public RecentSearchClickListener2(RecentSearchListItemBinding recentSearchListItemBinding, RecentSearchAdapter recentSearchAdapter, HashSet hashSet, int position) {
        this.binding = recentSearchListItemBinding;
        this.adapter = recentSearchAdapter;
        this.selectedIds = hashSet;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = RecentSearchAdapter.ViewHolder.DEFAULT_VIEW_TYPE;
        // Monitoring enter and exit calls wrap the work, and the finally block makes exit run even
        // if updateToSection throws.
        Callback.onClick_enter(view);
        try {
            RecentSearchAdapter.ViewHolder.updateToSection(this.binding, this.adapter, this.selectedIds, this.position);
        } finally {
            Callback.onClick_exit();
        }
    }
}
