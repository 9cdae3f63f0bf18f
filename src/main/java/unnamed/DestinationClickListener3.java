/*
 * Click handler for a region row that swaps the row's collapse view for its expand view. It clears
 * the expanded flag on the adapter's tracked item and on this destination, then redraws the whole
 * list.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne;
import com.callarix.ui_flight_smart_search.ui.destination.adapter.AllDestinationAdapter;

public final class DestinationClickListener3 implements View.OnClickListener {

    public final AllDestinationAdapter.RegionViewHolder viewHolder;
    public final DestinationLevelOne destination;
    public final AllDestinationAdapter adapter;

    public DestinationClickListener3(AllDestinationAdapter.RegionViewHolder regionViewHolder, AllDestinationAdapter allDestinationAdapter, DestinationLevelOne destinationLevelOne) {
        this.viewHolder = regionViewHolder;
        this.adapter = allDestinationAdapter;
        this.destination = destinationLevelOne;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Paired with onClick_exit in the finally block, so the exit call runs even if a step
        // throws.
        Callback.onClick_enter(view);
        try {
            this.viewHolder.collapseView.setVisibility(8);
            this.viewHolder.expandView.setVisibility(0);
            // -1 means no item is tracked; otherwise the tracked item is collapsed first, then the
            // position is reset so no item stays tracked.
            int i = this.adapter.expandedPosition;
            if (i != -1) {
                this.adapter.destinationList.get(i).setExpanded(false);
            }
            this.adapter.expandedPosition = -1;
            this.destination.setExpanded(false);
            this.adapter.notifyDataSetChanged();
        } finally {
            Callback.onClick_exit();
        }
    }
}
