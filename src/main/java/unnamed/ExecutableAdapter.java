/*
 * Wraps one target for two interfaces: get() runs it as a JUnit Executable and returns null, while
 * invoke() reads it as a player State and passes its playerError to the listener's
 * onPlayerErrorChanged. The target's type must match the method called.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.function.ThrowingSupplier;

public final class ExecutableAdapter implements ThrowingSupplier, ListenerSet.Event {
    public final Object target;

    public ExecutableAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object get() throws Throwable {
        ((Executable) this.target).execute();
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) obj).onPlayerErrorChanged(state.playerError);
    }
}
