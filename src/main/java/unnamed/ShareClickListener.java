/*
 * A click listener for one boarding pass item that reports the item's position to the adapter's
 * share listener.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassImageAdapter;

public final class ShareClickListener implements View.OnClickListener {
    public final BoardingPassImageAdapter adapter;
    /**
     * Captured when the listener is built, so it is the position at bind time, not one looked up
     * again at click time.
     */
    public final int position;

    public ShareClickListener(BoardingPassImageAdapter boardingPassImageAdapter, int position) {
        this.adapter = boardingPassImageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The enter and exit calls bracket the click.
        Callback.onClick_enter(view);
        try {
            this.adapter.listener.onShareClick(this.position);
        } finally {
            // Runs even if onShareClick throws, so each enter is matched by an exit.
            Callback.onClick_exit();
        }
    }
}
