/*
 * ListenerSet event that calls onIsPlayingChanged on each listener it is delivered to, passing
 * SimpleBasePlayer.o of the state captured at construction.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class IsPlayingChangedEvent2 implements ListenerSet.Event {
    public final SimpleBasePlayer.State state;

    public IsPlayingChangedEvent2(SimpleBasePlayer.State state) {
      this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
      ((Player.Listener) listener).onIsPlayingChanged(SimpleBasePlayer.o(state));
    }
  }
