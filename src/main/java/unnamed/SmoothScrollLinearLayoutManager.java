/*
 * Linear layout manager whose smooth scrolls use the density-scaled scroller instead of the
 * default one; each call builds a new scroller, aims it at the given adapter position and starts
 * it.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        DpPerPixelSmoothScroller dpPerPixelSmoothScroller = new DpPerPixelSmoothScroller(recyclerView.getContext());
        dpPerPixelSmoothScroller.setTargetPosition(i);
        startSmoothScroll(dpPerPixelSmoothScroller);
    }

    /**
     * The arguments go straight to LinearLayoutManager as context, orientation and reverse-layout
     * flag.
     */
    public SmoothScrollLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }
}
