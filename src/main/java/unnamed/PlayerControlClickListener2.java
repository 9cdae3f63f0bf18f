/*
 * Click listener that calls PlayerControlView.e() inside Dynatrace enter and exit callbacks.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.dynatrace.android.callback.Callback;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    public final PlayerControlView playerControlView;

    public PlayerControlClickListener2(PlayerControlView a) {
        this.playerControlView = a;
    }

    public final void onClick(View v) {
        int i = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
        Callback.onClick_enter(v);
        try {
            this.playerControlView.e();
        } finally {
            // Because it sits in finally, the exit callback runs even if e() throws, so every
            // enter is matched by an exit.
            Callback.onClick_exit();
        }
    }
}
