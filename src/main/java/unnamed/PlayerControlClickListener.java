/*
 * Click listener for a row of a PlayerControlView view holder. The row's adapter position picks an
 * action on the enclosing view. Dynatrace Callback enter and exit calls bracket the handling.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.util.Assertions;
import androidx.media3.ui.PlayerControlView;

import com.dynatrace.android.callback.Callback;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final PlayerControlView.d viewHolder;

    public PlayerControlClickListener(PlayerControlView.d viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View anchorView;
        // The exit call sits in finally so it runs even when the handling throws.
        Callback.onClick_enter(view);
        try {
            PlayerControlView playerControlView = this.viewHolder.this$0;
            // Positions 0 and 1 each pass a different field, g or i, to c along with anchor view
            // z; checkNotNull throws if z is null.
            int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
            anchorView = playerControlView.z;
            if (bindingAdapterPosition == 0) {
                playerControlView.c(playerControlView.g, Assertions.checkNotNull(anchorView));
            } else if (bindingAdapterPosition == 1) {
                playerControlView.c(playerControlView.i, Assertions.checkNotNull(anchorView));
            } else {
                // Every other position lands here and calls dismiss on k, including
                // RecyclerView.NO_POSITION (-1) for an unbound holder.
                playerControlView.k.dismiss();
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
