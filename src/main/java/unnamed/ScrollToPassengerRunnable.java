/*
 * Smooth-scrolls the RecyclerView that holds a passenger row to the adapter's expanded position
 * when run. It does nothing if the row has no parent or sits in a parent that is not a
 * RecyclerView.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter;

public final class ScrollToPassengerRunnable implements Runnable {
    public final PassengerDetailsAdapter.PassengerItemViewHolder $holder;
    public final PassengerDetailsAdapter this$0;

    public ScrollToPassengerRunnable(final PassengerDetailsAdapter.PassengerItemViewHolder $holder, final PassengerDetailsAdapter this$0) {
        this.$holder = $holder;
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        final ViewParent parent = this.$holder.getBinding().getRoot().getParent();
        if (parent != null) {
            RecyclerView view;
            if (parent instanceof RecyclerView) {
                view = (RecyclerView)parent;
            }
            else {
                view = null;
            }
            if (view != null) {
                // The expanded position is read when this runs, not when the runnable was created,
                // so a change made before the run takes effect.
                view.smoothScrollToPosition(this.this$0.getExpandedPosition());
            }
        }
    }
}
